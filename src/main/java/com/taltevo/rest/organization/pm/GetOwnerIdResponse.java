/*
 * One page of owner ids with a paging anchor and a total count, rendered as JSON by toString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * <p>获取owner</p>
 * <ul>
 *     <li>ids:ownerids</li>
 *     <li>pageAnchor:页码</li>
 *     <li>totalNum:总数</li>
 * </ul>
 */
public class GetOwnerIdResponse {
    /**
     * The setter stores the caller's list and the getter returns that same reference, so later
     * changes to it show up in this response.
     */
    private List<Long> ids;
    /**
     * pageAnchor and totalNum are nullable Longs; this class does not derive either one from ids.
     */
    private Long pageAnchor;
    private Long totalNum;

    public List<Long> getIds() {
        return ids;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
