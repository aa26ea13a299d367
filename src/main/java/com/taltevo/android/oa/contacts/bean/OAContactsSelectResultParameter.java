/*
 * Holds the settings that the mixed selection screen is opened with. It is a plain setter and
 * getter holder, with no checks and no copies. Its mode, selectType and preprocessList have the
 * same names and types as those in OAContactsSelectParameter, so they can be passed on unchanged
 * to each picker the screen opens.
 */
package com.taltevo.android.oa.contacts.bean;

import java.util.List;

/**
 * What the mixed selection screen starts with: its title, the types of entries that can be added (1 department, 2
 * label, 3 employee, 4 job level, 5 job position), the pickers' mode and the selection so far.
 */
public class OAContactsSelectResultParameter {
    private long organizationId;
    private long appId;
    private String title;
    /**
     * The same array reference is stored and returned, so changing it after setStyleTypes changes
     * what getStyleTypes gives. Its codes match OAContactsSelected.getType, the order that
     * OAContactsSelectedOrderCollections sorts by.
     */
    private int[] styleTypes;
    private int mode;
    private int selectType;
    private List<OAContactsSelected> preprocessList;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int[] getStyleTypes() {
        return styleTypes;
    }

    public void setStyleTypes(int[] styleTypes) {
        this.styleTypes = styleTypes;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
