/*
 * Holds one order's fields as public, mutable members with no checks; timestamp and randomNum are
 * boxed, so either may be null.
 */
package com.taltevo.android.pay;

/**
 * A signed order handed to the pay SDK, filled from the server's order.
 */
public class ZlPayOrderInfoDTO {
    public String orderType;
    public String subject;
    public String body;
    public String totalFee;
    public String orderNo;
    public String signature;
    public String appKey;
    public Long timestamp;
    public Integer randomNum;
}
