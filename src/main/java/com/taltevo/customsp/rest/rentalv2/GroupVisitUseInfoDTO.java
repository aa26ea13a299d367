/*
 * Read-only fields filled from a bill's custom object; any of them may be null.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A group visit's use information, kept in its bill's custom object.
 */
public class GroupVisitUseInfoDTO {
    /**
     * An Integer, unlike the text fields around it.
     */
    private Integer visitorSpec;
    private String visitReason;
    private String recommandOrg;
    private String chargeName;
    private String chargePhone;
    private String visitPlan;
    private String remark;

    public Integer getVisitorSpec() {
        return visitorSpec;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getRecommandOrg() {
        return recommandOrg;
    }

    public String getChargeName() {
        return chargeName;
    }

    public String getChargePhone() {
        return chargePhone;
    }

    public String getVisitPlan() {
        return visitPlan;
    }

    public String getRemark() {
        return remark;
    }
}
