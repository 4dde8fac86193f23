package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Paging and filter parameters. pageSize has a setter but no getter, so it is read back only
 * through toString or reflection.
 */
public class ListAdminAesUserKeyCommand {

    private String keyword;
    private Long pageAnchor;
    private Integer pageSize;
    /**
     * Byte, so it is null when unset.
     */
    private Byte rightRemote;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Byte getRightRemote() {
        return rightRemote;
    }

    public void setRightRemote(Byte rightRemote) {
        this.rightRemote = rightRemote;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
