/*
 * Reads the TRUE/FALSE flags on general-approval fields; both helpers treat a null or non-TRUE
 * flag as false.
 */
package com.taltevo.android.vendor.module.approval;

import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Helpers of the general-approval forms.
 */
public final class ApprovalUtils {

    private ApprovalUtils() {
    }

    /** The content a field starts with: its value where the server fills it in for the user (a dynamic field). */
    public static String getDynamicFieldContent(GeneralFormFieldDTO fieldDTO) {
        // A field that is not dynamic starts with null content, whatever value it carries.
        return TrueOrFalseFlag.TRUE.getCode().equals(fieldDTO.getDynamicFlag()) ? fieldDTO.getFieldValue() : null;
    }

    public static boolean isRequired(Byte requiredFlag) {
        return TrueOrFalseFlag.TRUE.getCode().equals(requiredFlag);
    }
}
