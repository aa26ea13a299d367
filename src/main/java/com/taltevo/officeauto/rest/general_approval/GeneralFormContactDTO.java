/*
 * Holds four Strings with getters only, so code here reads them but cannot set them; an absent
 * part is null rather than an empty string.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The extra of a contact field of a general form, and its value: the company, building, contact person and phone
 * number.
 */
public class GeneralFormContactDTO {
    private String enterpriseName;
    private String buildingName;
    private String contactName;
    private String phoneNumber;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
