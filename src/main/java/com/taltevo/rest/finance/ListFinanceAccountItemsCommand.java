/*
 * Holds parameters for a finance account item query. These are the owner and organization scope,
 * the current type id together with a list of ids, a type level, and paging by size and page
 * number. It is a plain mutable bean with no validation. Each field is a boxed type, String or
 * List, so any value never set is null.
 */
package com.taltevo.rest.finance;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * <ul>
 * <li>ownerId: 项目Id</li>
 * <li>ownerType: EhNamespaces</li>
 * <li>ids: 指定onclick传递过来的financeAccountType的id列表</li>
 * <li>typeId: 当前onclick传递过来的financeAccountType的id</li>
 * <li>pageNum: pageAnchor</li>
 * <li>pageSize : pageSize</li>
 * <li>namespaceId : namespaceId</li>
 * <li>organizationId : organizationId</li>
 * <li>typeLevel : 财务账目的类型(0:科目，1:子科目 2:科目项目3:自定义项目" )</li>
 * </ul>
 */
public class ListFinanceAccountItemsCommand {
    private Long ownerId;
    
    private String ownerType;
    
    /**
     * typeId and ids are separate fields, and the class keeps no link between them, so a caller
     * may send either one, both or neither.
     */
    private Long typeId;
    
    @ItemType(Long.class)
    private List<Long> ids;
    
    private Integer pageSize;
    
    /**
     * pageNum is an Integer, the same type as nextPageNum in ListFinanceAccountItemsResponse, so a
     * returned value can be sent back unchanged.
     */
    private Integer pageNum;
    
    private Integer namespaceId;
    
    private Long organizationId;
    
    /**
     * The setter accepts any Byte, including values outside the documented 0 to 3, so range checks
     * must happen wherever typeLevel is read.
     */
    private Byte typeLevel;

    public List<Long> getIds() {
        return ids;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getTypeId() {
        return typeId;
    }

    public Byte getTypeLevel() {
        return typeLevel;
    }


    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getIds.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeLevel(Byte typeLevel) {
        this.typeLevel = typeLevel;
    }

    /**
     * Hands the whole object to StringHelper.toJsonString instead of formatting the fields by
     * hand.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
