/*
 * Request input that names an organization by id and carries filter and paging options. These are
 * three Byte flags, privilege ids, a namespace, keywords, an app id, group types, a page anchor
 * and a page size. Only id is marked @NotNull. Every other field is boxed and stays null when
 * unset, so consumers must treat null as absent. toString emits JSON through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>id: 机构id</p>
 */
public class ListAllChildrenOrganizationsCommand {
    @NotNull
    private Long id;

    /**
     * simpleFlag, naviFlag and privilegeFilterFlag accept any byte value, and this class defines
     * no constants or allowed range for them.
     */
    private Byte simpleFlag;

    private Byte naviFlag;

    /**
     * The flag and privilegeIds are set independently, so nothing here requires a non-empty id
     * list when filtering is requested.
     */
    private Byte privilegeFilterFlag;
    private List<Long> privilegeIds;

    private Integer namespaceId;

    private String keywords;

    private Long appId;

    /**
     * pageAnchor and pageSize are separate optional values. This class applies no default page
     * size and no upper bound.
     */
    private Long pageAnchor;

    private Integer pageSize;

    @ItemType(String.class)
    private List<String> groupTypes;

    public Long getAppId() {
        return appId;
    }

    public List<String> getGroupTypes() {
        return groupTypes;
    }

    public Long getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Byte getNaviFlag() {
        return naviFlag;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getPrivilegeFilterFlag() {
        return privilegeFilterFlag;
    }

    public List<Long> getPrivilegeIds() {
        return privilegeIds;
    }

    public Byte getSimpleFlag() {
        return simpleFlag;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setGroupTypes(List<String> groupTypes) {
        this.groupTypes = groupTypes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNaviFlag(Byte naviFlag) {
        this.naviFlag = naviFlag;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrivilegeFilterFlag(Byte privilegeFilterFlag) {
        this.privilegeFilterFlag = privilegeFilterFlag;
    }

    public void setPrivilegeIds(List<Long> privilegeIds) {
        this.privilegeIds = privilegeIds;
    }

    public void setSimpleFlag(Byte simpleFlag) {
        this.simpleFlag = simpleFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
