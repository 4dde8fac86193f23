/*
 * Holds the parameters for listing a device category tree: a keyword, a depth and a tree type,
 * each null until set. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class ListDeviceCategoryTreeCommand {
    private String keyword;

    /**
     * Because this is a Byte, any depth value lies between -128 and 127.
     */
    private Byte treeDepth;

    private Byte treeType;

    public String getKeyword() {
        return keyword;
    }

    public Byte getTreeDepth() {
        return treeDepth;
    }

    public Byte getTreeType() {
        return treeType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTreeDepth(Byte treeDepth) {
        this.treeDepth = treeDepth;
    }

    public void setTreeType(Byte treeType) {
        this.treeType = treeType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
