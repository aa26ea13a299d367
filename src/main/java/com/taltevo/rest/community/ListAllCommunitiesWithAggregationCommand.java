/*
 * Mutable command with a getter and setter for each field; all three fields start null, and a
 * caller fills only those the query needs before sending it.
 */
package com.taltevo.rest.community;

/**
 * Lists the communities, of one namespace or of all (aggregation flag).
 */
public class ListAllCommunitiesWithAggregationCommand {
    private Byte aggregationFlag;
    private Integer namespaceId;
    private Integer pageSize;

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

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
