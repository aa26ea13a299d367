/*
 * Read-only per-day bean; decode exceptionStatus with ExceptionStatus.fromCode and ruleType with
 * PunchRuleType.fromCode, both of which return null for null or unknown codes.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * One day of a month's attendance: the time rule that applies (id 0 for a rest day), its name and type, and
 * whether the day's punches were normal.
 */
public class MonthDayStatusDTO {
    private Long punchDate;
    private String timeRuleName;
    /**
     * Boxed Long: test for a rest day with a null check and longValue() == 0, not ==, which
     * compares references.
     */
    private Long timeRuleId;
    private Byte exceptionStatus;
    private Byte ruleType;

    public Long getPunchDate() {
        return punchDate;
    }

    public String getTimeRuleName() {
        return timeRuleName;
    }

    public Long getTimeRuleId() {
        return timeRuleId;
    }

    public Byte getExceptionStatus() {
        return exceptionStatus;
    }

    public Byte getRuleType() {
        return ruleType;
    }
}
