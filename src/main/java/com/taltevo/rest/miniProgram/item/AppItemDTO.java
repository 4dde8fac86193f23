/*
 * Flat data holder for one app item as handed to a client. It names the app, module, community and
 * namespace the item belongs to, how it is routed, its icon and its width and height. Every field
 * is a nullable wrapper or String behind a plain getter and setter, so a missing value stays null
 * rather than becoming zero. Unlike the command classes and MiniProgramItemDTO in this package, it
 * does not implement Serializable; its toString returns the JSON form built by StringHelper.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

public class AppItemDTO {

    /**
     * Raw Byte, like the other type and status fields of this class; no enum in this package maps
     * its values.
     */
    private Byte accessControlType;

    private Long appId;

    private String appName;

    private Byte clientHandlerType;

    /**
     * The community is described three ways here: id, name and alias. The two strings are
     * independent of communityId, and nothing here keeps them in step.
     */
    private String communityAlias;

    private Long communityId;

    private String communityName;

    private Long entryId;

    private Long groupId;

    private String iconUrl;

    /**
     * Free-form configuration text; this class neither parses nor validates it.
     */
    private String instanceConfig;

    /**
     * Height and width are separate nullable Integers, so a caller can receive one without the
     * other.
     */
    private Integer itemHeight;

    private Long itemId;

    private Integer itemWidth;

    private Long moduleId;

    private String moduleName;

    private String name;

    private Integer namespaceId;

    /**
     * The route is carried whole and also as separate path and query strings. Nothing here derives
     * one from the others, so they can disagree if only one is set.
     */
    private String router;

    private String routerPath;

    private String routerQuery;

    /**
     * Scope is given as a code string plus a numeric id; the class ties neither to communityId or
     * namespaceId.
     */
    private String scopeCode;

    private Long scopeId;

    /**
     * Another raw Byte status whose allowed values are not defined in this class.
     */
    private Byte webStatus;

    /**
     * Explicit no-argument constructor; every field starts as null and is filled afterwards
     * through the setters.
     */
    public AppItemDTO() {
    }

    public Byte getAccessControlType() {
        return accessControlType;
    }

    public Long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Byte getClientHandlerType() {
        return clientHandlerType;
    }

    public String getCommunityAlias() {
        return communityAlias;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getEntryId() {
        return entryId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInstanceConfig() {
        return instanceConfig;
    }

    public Integer getItemHeight() {
        return itemHeight;
    }

    public Long getItemId() {
        return itemId;
    }

    public Integer getItemWidth() {
        return itemWidth;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getRouter() {
        return router;
    }

    public String getRouterPath() {
        return routerPath;
    }

    public String getRouterQuery() {
        return routerQuery;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public Long getScopeId() {
        return scopeId;
    }

    public Byte getWebStatus() {
        return webStatus;
    }

    public void setAccessControlType(Byte accessControlType) {
        this.accessControlType = accessControlType;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setClientHandlerType(Byte clientHandlerType) {
        this.clientHandlerType = clientHandlerType;
    }

    public void setCommunityAlias(String communityAlias) {
        this.communityAlias = communityAlias;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEntryId(Long entryId) {
        this.entryId = entryId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    public void setItemHeight(Integer itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setRouterPath(String routerPath) {
        this.routerPath = routerPath;
    }

    public void setRouterQuery(String routerQuery) {
        this.routerQuery = routerQuery;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    public void setScopeId(Long scopeId) {
        this.scopeId = scopeId;
    }

    public void setWebStatus(Byte webStatus) {
        this.webStatus = webStatus;
    }

    @Override
    public String toString() {
        // The text comes from StringHelper.toJsonString rather than a field-by-field build, so
        // added fields need no change here.
        return StringHelper.toJsonString(this);
    }
}
