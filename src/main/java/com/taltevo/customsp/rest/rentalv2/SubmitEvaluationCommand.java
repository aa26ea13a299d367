/*
 * Plain mutable command with a getter and setter for each field; this class does not check the
 * range of the score or whether content is empty.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Submits the evaluation of a reservation order: the resource, the order, a score (stars) and a text.
 */
public class SubmitEvaluationCommand {
    private Long resourceId;
    private Long orderId;
    /**
     * Boxed Integer, so an unset score is null rather than 0.
     */
    private Integer score;
    private String content;

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
