/*
 * A read-only order as issued: its type, subject, body, total fee and order number, with the
 * signature and the app key, timestamp and random number that go with it. There are no setters, so
 * the signed values cannot be changed through this class. totalFee is a BigDecimal, which keeps
 * the amount exact.
 */
package com.taltevo.rest.order;

import java.math.BigDecimal;

/**
 * An order to pay through the pay SDK, signed by the server.
 */
public class CommonOrderDTO {
    private String orderType;
    private String subject;
    private String body;
    private BigDecimal totalFee;
    private String orderNo;
    private String signature;
    private String appKey;
    private Long timestamp;
    private Integer randomNum;

    public String getOrderType() {
        return orderType;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSignature() {
        return signature;
    }

    public String getAppKey() {
        return appKey;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getRandomNum() {
        return randomNum;
    }
}
