/*
 * Holds the settings that one contact picker is opened with, filled by setters and read back by
 * getters with no checks. The preprocessList reference is stored as given, so later changes to
 * that list show through getPreprocessList.
 */
package com.taltevo.android.oa.contacts.bean;

import java.util.List;

/**
 * What a contact picker starts with: the organization (and app), the selection so far (preprocessList; entries of
 * select status 3 stay chosen), mode 0 to pick one or 1 several, at most maxSelectNum, and the request code it
 * answers to.
 */
public class OAContactsSelectParameter {
    private long organizationId;
    private long appId;
    private int selectType;
    /**
     * Null until set. ListUtils.setListByItemStatus can stamp one status on every entry before the
     * list is set here.
     */
    private List<OAContactsSelected> preprocessList;
    /**
     * Zero until set; this class enforces no range on it.
     */
    private int maxSelectNum;
    private boolean canChooseUnSignup;
    /**
     * Any int is stored as given; only the two values named above carry a meaning.
     */
    private int mode;
    private int requestCode;

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public List<OAContactsSelected> getPreprocessList() {
        return preprocessList;
    }

    public void setPreprocessList(List<OAContactsSelected> preprocessList) {
        this.preprocessList = preprocessList;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public boolean isCanChooseUnSignup() {
        return canChooseUnSignup;
    }

    public void setCanChooseUnSignup(boolean canChooseUnSignup) {
        this.canChooseUnSignup = canChooseUnSignup;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
