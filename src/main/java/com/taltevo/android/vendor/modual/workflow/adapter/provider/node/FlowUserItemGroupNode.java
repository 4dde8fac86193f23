package com.taltevo.android.vendor.modual.workflow.adapter.provider.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taltevo.android.vendor.modual.workflow.FlowUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A heading over the candidates of one kind (departments, positions, persons, others); groups are
 * listed in the order of Type.
 */
public class FlowUserItemGroupNode extends BaseNode {

    public enum Type {
        DEPARTMENT, STATION, PERSON, OTHER
    }

    private final Type type;
    private final List<BaseNode> childNode = new ArrayList<>();

    /**
     * The selection type is turned into a Type once and cannot change.
     */
    public FlowUserItemGroupNode(int selectionType) {
        this.type = change2Type(selectionType);
    }

    /**
     * Any selection type other than department, position or person maps to OTHER.
     */
    public static Type change2Type(int selectionType) {
        switch (selectionType) {
            case FlowUserUtils.ITEM_DEPARTMENT:
                return Type.DEPARTMENT;
            case FlowUserUtils.ITEM_STATION:
                return Type.STATION;
            case FlowUserUtils.ITEM_PERSON:
                return Type.PERSON;
            default:
                return Type.OTHER;
        }
    }

    public Type getType() {
        return type;
    }

    /**
     * Children keep the order they were added in. Unlike FlowUserItemNode.addChild, no parent is
     * set on them.
     */
    public void addChild(BaseNode node) {
        childNode.add(node);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Never null, possibly empty.
        return childNode;
    }
}
