/*
 * Keeps a list of selected FlowUserItemNode entries over a two-level tree, where a parent in the
 * list means all of its children are selected. addSelected folds the children into the parent once
 * every child is present, and the four-argument removeSelected unfolds a selected parent back into
 * its remaining children. getSelectedType turns the list into ALL, PART or NONE for a group.
 */
package com.taltevo.android.vendor.modual.workflow;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public class FlowUserUtils {
    public static final int LEVEL_0 = 0;

    public static final int ITEM_GROUP = 0;
    public static final int ITEM_DEPARTMENT = 1;
    public static final int ITEM_PERSON = 2;
    public static final int ITEM_STATION = 3;
    public static final int ITEM_OTHER = 4;
    public static final int ITEM_SEARCH_GROUP = 5;
    public static final int ITEM_SEARCH_GROUP_DIVIDER = 6;

    /**
     * Adds addItem once, then checks whether every child of parent is in the list; if so,
     * addAllSelected replaces the parent and its children with the parent alone. Example: children
     * A and B with A selected; adding B gives [parent]. Any null argument or an empty child list
     * does nothing.
     */
    public static void addSelected(List<FlowUserItemNode> mSelectedList, FlowUserItemNode parent, List<BaseNode> allChild, FlowUserItemNode addItem) {
        if (mSelectedList == null || parent == null || CollectionUtils.isEmpty(allChild) || addItem == null) {
            return;
        }
        if (!mSelectedList.contains(addItem)) {
            mSelectedList.add(addItem);
        }
        boolean isAllSelect = true;
        for (BaseNode baseNode : allChild) {
            // Each child must be a FlowUserItemNode, otherwise the cast throws.
            if (!mSelectedList.contains((FlowUserItemNode) baseNode)) {
                isAllSelect = false;
                break;
            }
        }
        if (isAllSelect) {
            addAllSelected(mSelectedList, parent);
        }
    }

    /**
     * Removes the node and its direct children before adding the node, so the node appears once
     * and children are not listed beside it.
     */
    public static void addAllSelected(List<FlowUserItemNode> mSelectedList, FlowUserItemNode flowUserItemNode) {
        if (mSelectedList == null || flowUserItemNode == null) {
            return;
        }
        removeSelected(mSelectedList, flowUserItemNode);
        mSelectedList.add(flowUserItemNode);
    }

    /**
     * When parent is selected (ALL), it is replaced by every child except removeItem: [P] with
     * children A, B, C, removing B, gives [A, C]. PART removes only removeItem, and NONE changes
     * nothing.
     */
    public static void removeSelected(List<FlowUserItemNode> mSelectedList, FlowUserItemNode parent, List<BaseNode> allChild, FlowUserItemNode removeItem) {
        if (mSelectedList == null || parent == null || removeItem == null || CollectionUtils.isEmpty(allChild)) {
            return;
        }
        SelectedType selectedType = mSelectedList.contains(parent) ? SelectedType.ALL
                : (mSelectedList.contains(removeItem) ? SelectedType.PART : SelectedType.NONE);
        if (selectedType == SelectedType.ALL) {
            removeSelected(mSelectedList, parent);
            for (BaseNode baseNode : allChild) {
                FlowUserItemNode item = (FlowUserItemNode) baseNode;
                if (!item.equals(removeItem)) {
                    mSelectedList.add(item);
                }
            }
        } else if (selectedType == SelectedType.PART) {
            mSelectedList.remove(removeItem);
        }
    }

    public static void removeSelected(List<FlowUserItemNode> mSelectedList, FlowUserItemNode parent) {
        if (mSelectedList == null || parent == null) {
            return;
        }
        Iterator<FlowUserItemNode> iterator = mSelectedList.iterator();
        while (iterator.hasNext()) {
            FlowUserItemNode item = iterator.next();
            // Matches the node itself or any entry whose getParent equals it, which covers one
            // level below the node.
            if (Objects.equals(item, parent) || Objects.equals(item.getParent(), parent)) {
                iterator.remove();
            }
        }
    }

    /**
     * Looks at the node's parent when it has one, otherwise at the node itself. The result is ALL
     * if that node is in the list, PART if some entry has it as parent, and NONE otherwise or when
     * the list is null or empty.
     */
    public static SelectedType getSelectedType(List<FlowUserItemNode> mSelectedList, FlowUserItemNode flowUserItemNode) {
        if (flowUserItemNode == null) {
            return SelectedType.NONE;
        }
        FlowUserItemNode currentNode = flowUserItemNode;
        if (flowUserItemNode.getParent() != null) {
            currentNode = flowUserItemNode.getParent();
        }
        boolean find = false;
        if (CollectionUtils.isNotEmpty(mSelectedList) && currentNode != null) {
            if (mSelectedList.contains(currentNode)) {
                find = true;
            } else {
                for (FlowUserItemNode selectedNode : mSelectedList) {
                    if (currentNode.equals(selectedNode.getParent())) {
                        return SelectedType.PART;
                    }
                }
            }
        }
        return find ? SelectedType.ALL : SelectedType.NONE;
    }

    public enum SelectedType {
        ALL, PART, NONE
    }
}
