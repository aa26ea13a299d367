/*
 * Evaluation record that can be both set and read, used both in the evaluation pages and as a
 * single result.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A user's evaluation of one reservation order: waiting to be written, or written with its score and text.
 */
public class RentalEvaluationDTO {
    private Long id;
    /**
     * The order is known both by its id and, when the server includes it, as a full
     * RentalOrderDTO; the two fields are set separately, and nothing keeps them in agreement.
     */
    private Long orderId;
    private Byte status;
    /**
     * An Integer that stays null while the evaluation is waiting to be written.
     */
    private Integer score;
    private String content;
    private RentalOrderDTO order;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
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

    public RentalOrderDTO getOrder() {
        return order;
    }

    public void setOrder(RentalOrderDTO order) {
        this.order = order;
    }
}
