package com.taltevo.android.vendor.modual.workflow.adapter.provider.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taltevo.android.vendor.modual.workflow.FlowUserUtils;
import com.taltevo.rest.flow.FlowEntityType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A processor candidate of a flow node: a person, or a department or position whose members can be
 * chosen one by one (its children). Nodes travel between screens as JSON, so two nodes are the
 * same when their entity type and id are; the children are not serialized (they point back here).
 */
public class FlowUserItemNode extends BaseNode {

    private Long id;
    private FlowEntityType entityType;
    private String title;
    private String avatar;
    private String description;
    /** FlowUserUtils.ITEM_DEPARTMENT, ITEM_PERSON, ITEM_STATION or ITEM_OTHER */
    private int selectionType = FlowUserUtils.ITEM_OTHER;
    /**
     * Serialized with the node. Its children are transient, so following this link cannot loop.
     */
    private FlowUserItemNode parent;
    /**
     * Null until the first child is added, so getChildNode returns null for a leaf. Transient
     * keeps JSON from following children back through their parent links.
     */
    private transient List<BaseNode> childNode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public FlowEntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(FlowEntityType entityType) {
        this.entityType = entityType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public FlowUserItemNode getParent() {
        return parent;
    }

    public void setParent(FlowUserItemNode parent) {
        this.parent = parent;
    }

    public void addChild(FlowUserItemNode child) {
        if (childNode == null) {
            childNode = new ArrayList<>();
        }
        // A child added to a second node keeps only the last parent.
        child.setParent(this);
        childNode.add(child);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowUserItemNode)) {
            return false;
        }
        FlowUserItemNode that = (FlowUserItemNode) o;
        // Title, avatar, description and parent are ignored. Two nodes with null ids and the same
        // type are equal.
        return Objects.equals(id, that.id) && entityType == that.entityType;
    }

    @Override
    public int hashCode() {
        // Matches equals. Changing the id or entity type while the node is in a hashed collection
        // makes it unfindable there.
        return Objects.hash(id, entityType);
    }
}
