/*
 * Holds only the enterprise id; it has a setter and no getter, so nothing here reads it back.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * Asks where the user of an enterprise may punch the clock.
 */
public class ListPunchSupportiveAddressCommand {
    private Long enterpriseId;

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
