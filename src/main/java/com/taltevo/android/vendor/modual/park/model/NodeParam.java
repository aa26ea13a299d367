/*
 * nodeType is exposed read-only; the class offers no way to set it.
 */
package com.taltevo.android.vendor.modual.park.model;

/**
 * The parameters of a workflow node that a button carries: the node's type.
 */
public class NodeParam {
    private String nodeType;

    public String getNodeType() {
        return nodeType;
    }
}
