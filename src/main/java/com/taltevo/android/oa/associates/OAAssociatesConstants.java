/*
 * String keys, a list-end tip, server error codes, activity request codes and tag filter flags for
 * the associates feature, all held as constants in one class.
 */
package com.taltevo.android.oa.associates;

public class OAAssociatesConstants {
    // 内容
    public static final String MOMENT_DTO = "momentDto";
    // 企业同事圈标签
    public static final String MOMENT_TAG_LIST = "momentTagList";

    public static final String MOMENT_TAG_DTO = "moment_tag_dto";
    public static final String ENTERPRISE_MOMENT_ID = "enterpriseMomentId";
    public static final String OA_ASSOCIATES_DETAIL_FLAG = "oa_associates_detail_flag";
    public static final String OA_ASSOCIATES_SELECTED_TAG_ID = "oa_associates_selected_tag_id";
    public static final String OA_ASSOCIATES = "oa_associates";
    public static final String IS_ADMIN = "is_admin";

    /**
     * Footer text the main adapter passes to its loading holder once every page has been loaded.
     */
    public static final String LOAD_END_TIP = "- 没有更多内容 -";
    public static final String IS_ACTIVITY_FOR_RESULT = "is_activity_for_result";
    public static final String IS_NEW_MSG = "is_new_msg";

    /**
     * Error codes compared against server responses; the two 4xxxx values concern permissions, the
     * 1xxxx values concern a moment's state or content.
     */
    public static final int ERROR_PRIVILEGE = 40001;
    public static final int ERROR_WHEN_DELETE_COMMENT_OF_OTHERS = 40002;
    public static final int ERROR_NO_MOMENT = 10001;
    public static final int ERROR_MOMENT_DELETED = 10002;
    public static final int ERROR_MOMENT_CONTENT_BLANK = 10003;
    public static final int ERROR_INVALID_PARAMETER = 506;

    /**
     * Request codes for activities started for a result; they share numbers with the 1xxxx error
     * codes, so each set must be read only in its own context.
     */
    public static final int REQUESE_CODE_EDIT_DYNMAIC = 10001;
    public static final int REQUESE_CODE_OA_ASSOCIATES_TAG_MANAGE = 10002;
    public static final int REQUESE_CODE_OA_ASSOCIATES_FILTER = 10003;
    /**
     * Byte flags for tag filtering: 0 covers all moments, 1 only those with the tag.
     */
    public static final byte TAG_ONLY_FLAG_ALL = 0;
    public static final byte TAG_ONLY_FLAG_ONLY = 1;
}
