/*
 * Describes one priced time unit through read-only boxed fields, each null when unset.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/**
 * A bookable time unit of a resource: its date, half-day or begin and end time, price and status.
 */
public class RentalSiteRulesDTO {
    private Long id;
    /**
     * Byte code that SiteRuleStatus.fromCode takes directly; 1 gives OPEN and null gives null.
     */
    private Byte status;
    private Byte exclusiveFlag;
    private BigDecimal price;
    private Long ruleDate;
    /**
     * The same Byte code that TimeIntervalDTO pairs with a display name.
     */
    private Byte amorpm;
    private Long beginTime;
    private Long endTime;

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getExclusiveFlag() {
        return exclusiveFlag;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getRuleDate() {
        return ruleDate;
    }

    public Byte getAmorpm() {
        return amorpm;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
