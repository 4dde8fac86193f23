package com.taltevo.android.vendor.modual.park.model;

/**
 * The JSON param of a flow node or button; its node type names the special screen the node needs.
 */
public class NodeParam {

    /**
     * Null unless set; the getter returns it unchanged.
     */
    private String nodeType;

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }
}
