/*
 * Plain mutable request holder with three boxed fields, each null until set. Every field has a
 * getter and a setter, and no setter checks its value, so any mix of flag, namespace and user can
 * be sent, including none.
 */
package com.taltevo.aggregation.rest;

/**
 * Lists the addresses related to a user, of one namespace or of all (aggregation flag).
 */
public class GetUserRelatedAddressesCommand {
    private Byte aggregationFlag;
    private Integer namespaceId;
    private Long userId;

    public Byte getAggregationFlag() {
        return aggregationFlag;
    }

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
