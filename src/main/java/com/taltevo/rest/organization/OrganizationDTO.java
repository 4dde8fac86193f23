/*
 * Tree node for an organization hierarchy: each instance holds descriptive fields and a
 * `childrens` list, and recursive methods walk that list to mark selection by path, prune
 * unselected branches, find a node by id, and attach member lists with counts. The public
 * treeSelectedFlagMark(Collection) runs the private marking pass before the pruning pass, because
 * pruning reads the selectedFlag values that marking writes. Every recursive method takes a
 * stackSize counter, increments it on entry and stops once it passes maxStack. The counter is
 * passed by value, so it measures depth: siblings share the same value, and wide trees are never
 * cut off. toString renders the node through StringHelper.toJsonString.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.acl.admin.AclRoleDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.neworganization.OrganizationMemberDetailDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class OrganizationDTO {

    /**
     * Depth limit shared by all recursive methods. Once the counter passes it, each method returns
     * a fallback: pruning treats the node as hidden, marking stops, lookup returns null, and
     * member counting returns 0. Starting from 1, the root sees 2, so a node at depth d (root at
     * 0) sees 2 + d and is cut off when d reaches 9999.
     */
    private static final int maxStack = 10000;

    /**
     * Key used by checkoutOrganizationById for matching and by putMemberList to look up this
     * node's members.
     */
    private Long id;
    private String mobile;
    private String name;
    private String displayName;
    private Long groupId;
    private String groupType;
    private Long parentId;
    private String parentName;
    /**
     * Compared by exact string equality against the orgIds collection in the marking pass; the id
     * plays no part in selection.
     */
    private String path;
    private String pathName;
    private Integer level;
    private Long communityId;
    private String communityName;
    private String communityAliasName;
    private Integer errorCode;
    @ItemType(AddressDTO.class)
    private List<AddressDTO> addresses;
    private Byte communityType;
    private Long directlyEnterpriseId;
    private String description;
    private String address;
    private Long addressId;
    /**
     * Child nodes forming the tree. All four recursive methods walk this list, and the pruning
     * pass replaces it on kept nodes with a filtered copy.
     */
    @ItemType(OrganizationDTO.class)
    private List<OrganizationDTO> childrens;
    private Byte status;
    private Byte memberStatus;
    private Timestamp createTime;
    private Timestamp applyTime;
    private Long creatorUid;
    private Timestamp updateTime;
    private Long operatorUid;
    /**
     * Written by putMemberList as the member count summed over this node and its whole visited
     * subtree.
     */
    private Integer memberTotalCount;
    private Byte platformFlag;
    /**
     * Filled by putMemberList from the values of this node's entry in the member map, when that
     * entry is non-empty.
     */
    private List<OrganizationMemberDetailDTO> memberList;
    private String avatarUri;
    private String avatarUrl;
    private Long provinceId;
    private String provinceName;
    private Long cityId;
    private String cityName;
    private Long areaId;
    private String areaName;
    private Byte showFlag;
    private Byte managerFlag;
    /**
     * Written by putMemberList with the number of members attached to this node alone, and only
     * when it has some.
     */
    private Integer currentMemberCount;
    private String memberRange;
    private String contact;
    private String capitalPinyin;  //首字母
    private String fullPinyin; //全拼
    private String code;
    private Long defaultForumId;
    private Long feedbackForumId;
    private Byte operatorFlag;
    private Byte enterpriseType;    
    private Integer namespaceId;
    private String namespaceName;
    private String namespaceOrganizationToken;
    private String namespaceOrganizationType;
    private String namespaceOrganizationParam;
    private Integer order;
    private String enterpriseContactor;
    private String website;
    private String emailDomain;
    private Byte pmFlag;

    private String adminContactToken;
    private Long   adminTargetId;
    private String organizationType;
    private Byte adminStatus;
    private Byte setAdminFlag;
    @ItemType(OrganizationContactDTO.class)
    private List<OrganizationContactDTO> managerList;
    private Integer size;
    private Long superiorDetailId;
    private String superiorName;
    private Long managerDetailId;
    private String managerName;
    private Byte userIsManage;

    private String emailContent;
    private Long integralTag1;
    private Long integralTag2;
    private Long integralTag3;
    private Long integralTag4;
    private Long integralTag5;
    private String stringTag1;
    private String stringTag2;
    private String stringTag3;
    private String stringTag4;
    private String stringTag5;

    @ItemType(AclRoleDTO.class)
    private List<AclRoleDTO> roles;
    @ItemType(OrganizationManagerDTO.class)
    private List<OrganizationManagerDTO> managers;

//    是否被选中标志
    private Byte selectedFlag = TrueOrFalseFlag.TRUE.getCode();
//    机构编号
    private String orgNo;
    private Byte projectManageFlag;
    private Integer projectsCount;
    private String departmentType;
    private String sourceType;
    private String unifiedSocialCreditCode;
    private Byte serviceSupportFlag;
    private Byte organizationUserGroupType;
    private Byte workPlatformFlag;


    //    子节点为空 && 未被选中, 隐藏此节点
    private boolean hideNoteWithChildrenAllUnSelected(OrganizationDTO organizationDTO , int stackSize) {
        // Returning true beyond the limit means the caller drops this deep subtree instead of
        // recursing further.
        if (++stackSize > maxStack) return true;
//        选中则不被隐藏
        if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(organizationDTO.getSelectedFlag())) return false;
//        未选中且子节点为空, 被隐藏
        if (CollectionUtils.isEmpty(organizationDTO.getChildrens())) return true;

//        过滤掉被隐藏的子节点
        ArrayList<OrganizationDTO> organizationDTOS = new ArrayList<>();
        // Each child is pruned recursively first, so its own child list is already rewritten by
        // the time this node decides whether the child survives.
        for (OrganizationDTO subOrgDTO : organizationDTO.getChildrens()) {
            boolean isSubHidden = hideNoteWithChildrenAllUnSelected(subOrgDTO , stackSize);
            if (!isSubHidden) {
                organizationDTOS.add(subOrgDTO);
            }
        }

        // Replaces the child list with a new ArrayList rather than removing in place, so the old
        // list object keeps all entries while the node now points at the filtered one. Example: an
        // unselected root with a selected child A and an unselected leaf B ends with [A] and is
        // kept.
        organizationDTO.setChildrens(organizationDTOS);
        // An unselected node survives only if at least one descendant survived. This is how
        // ancestors of a selected node stay in the tree even though their own flag is FALSE.
        return CollectionUtils.isEmpty(organizationDTOS);

    }

    /**
     * 标记选中状态, 父节点被选中则子节点也被选中
     */
    private void treeSelectedFlagMark(Collection<String> orgIds, boolean parentSelected, int stackSize){
        // Past the limit the node is not reset and keeps whatever flag it already had. That may be
        // the TRUE default from the field initializer. The pruning pass stops at the same depth
        // and hides such nodes anyway.
        if (++stackSize > maxStack) return;

        // The flag is reset to FALSE first so that flags left over from an earlier call with
        // different orgIds are cleared on every visited node.
        setSelectedFlag(TrueOrFalseFlag.FALSE.getCode());
        boolean selected = true;
        // A node is selected when its parent was selected or when its own path appears in orgIds.
        // Example: with orgIds {"/1/5"}, the node with path "/1/5" and all its descendants become
        // TRUE. Its ancestors stay FALSE.
        if (!(parentSelected || orgIds.contains(this.getPath()))) selected = false;
        if (selected) setSelectedFlag(TrueOrFalseFlag.TRUE.getCode());

        // A leaf ends the walk. A null child list is handled the same way as an empty one.
        if (CollectionUtils.isEmpty(this.getChildrens())) return;
        for (OrganizationDTO organizationDTO : this.getChildrens()) {
            // Passing this node's result as parentSelected pushes selection downward only; a
            // selected child never marks its parent.
            organizationDTO.treeSelectedFlagMark(orgIds , selected, stackSize);
        }
    }

    /**
     * 从树中查找出指定id的节点
     */
    public OrganizationDTO checkoutOrganizationById(Long organizationId, int stackSize) {
        // Hitting the limit returns null, which the caller cannot tell apart from "not found".
        if (++stackSize > maxStack) return null;

        // Pre-order check: this node is tested before its children. The id of every visited node
        // must be non-null, since equals is called on it. A null organizationId never matches, so
        // it returns null.
        if (this.id.equals(organizationId)) return this;

        if (CollectionUtils.isEmpty(this.getChildrens())) return null;

        for (OrganizationDTO organizationDTO : this.getChildrens()) {
            // Search stops at the first match in depth-first order, so with duplicate ids the
            // earliest one in pre-order is returned.
            OrganizationDTO snapshot = organizationDTO.checkoutOrganizationById(organizationId , stackSize);
            if (snapshot != null) return snapshot;
        }

        return null;
    }

    public String getAddress() {
        return address;
    }

    public Long getAddressId() {
        return addressId;
    }

    public List<AddressDTO> getAddresses() {
        return addresses;
    }

    public String getAdminContactToken() {
        return adminContactToken;
    }

    public Byte getAdminStatus() {
        return adminStatus;
    }

    public Long getAdminTargetId() {
        return adminTargetId;
    }

    public Timestamp getApplyTime() {
        return applyTime;
    }

    public Long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    /**
     * Returns the live list. After the pruning pass this is the filtered copy, not the list
     * originally set.
     */
    public List<OrganizationDTO> getChildrens() {
        return childrens;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public String getCommunityAliasName() {
        return communityAliasName;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public String getContact() {
        return contact;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Integer getCurrentMemberCount() {
        return currentMemberCount;
    }

    public Long getDefaultForumId() {
        return defaultForumId;
    }

    public String getDepartmentType() {
        return departmentType;
    }

    public String getDescription() {
        return description;
    }

    public Long getDirectlyEnterpriseId() {
        return directlyEnterpriseId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailContent() {
        return emailContent;
    }

    public String getEmailDomain() {
        return emailDomain;
    }

    public String getEnterpriseContactor() {
        return enterpriseContactor;
    }

    public Byte getEnterpriseType() {
        return enterpriseType;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Long getFeedbackForumId() {
        return feedbackForumId;
    }

    /**
     * Backed by the fullPathName field declared near the end of the class.
     */
    public String getFullPathName() {
        return fullPathName;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public Long getId() {
        return id;
    }

    public Long getIntegralTag1() {
        return integralTag1;
    }

    public Long getIntegralTag2() {
        return integralTag2;
    }

    public Long getIntegralTag3() {
        return integralTag3;
    }

    public Long getIntegralTag4() {
        return integralTag4;
    }

    public Long getIntegralTag5() {
        return integralTag5;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getManagerDetailId() {
        return managerDetailId;
    }

    public Byte getManagerFlag() {
        return managerFlag;
    }

    public List<OrganizationContactDTO> getManagerList() {
        return managerList;
    }

    public String getManagerName() {
        return managerName;
    }

    public List<OrganizationManagerDTO> getManagers() {
        return managers;
    }

    public List<OrganizationMemberDetailDTO> getMemberList() {
        return memberList;
    }

    public String getMemberRange() {
        return memberRange;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public Integer getMemberTotalCount() {
        return memberTotalCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getNamespaceName() {
        return namespaceName;
    }

    public String getNamespaceOrganizationParam() {
        return namespaceOrganizationParam;
    }

    public String getNamespaceOrganizationToken() {
        return namespaceOrganizationToken;
    }

    public String getNamespaceOrganizationType() {
        return namespaceOrganizationType;
    }

    public Byte getOperatorFlag() {
        return operatorFlag;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public Byte getOrganizationUserGroupType() {
        return organizationUserGroupType;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPath() {
        return path;
    }

    public String getPathName() {
        return pathName;
    }

    public Byte getPlatformFlag() {
        return platformFlag;
    }

    public Byte getPmFlag() {
        return pmFlag;
    }

    public Byte getProjectManageFlag() {
        return projectManageFlag;
    }

    public Integer getProjectsCount() {
        return projectsCount;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<AclRoleDTO> getRoles() {
        return roles;
    }

    /**
     * Reads TRUE's code until a marking pass overwrites it, so a node never marked counts as
     * selected to the pruning pass.
     */
    public Byte getSelectedFlag() {
        return selectedFlag;
    }

    public Byte getServiceSupportFlag() {
        return serviceSupportFlag;
    }

    public Byte getSetAdminFlag() {
        return setAdminFlag;
    }

    public Byte getShowFlag() {
        return showFlag;
    }

    public Integer getSize() {
        return size;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Byte getStatus() {
        return status;
    }

    public String getStringTag1() {
        return stringTag1;
    }

    public String getStringTag2() {
        return stringTag2;
    }

    public String getStringTag3() {
        return stringTag3;
    }

    public String getStringTag4() {
        return stringTag4;
    }

    public String getStringTag5() {
        return stringTag5;
    }

    public Long getSuperiorDetailId() {
        return superiorDetailId;
    }

    public String getSuperiorName() {
        return superiorName;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public Byte getUserIsManage() {
        return userIsManage;
    }

    public String getWebsite() {
        return website;
    }

    public Byte getWorkPlatformFlag() {
        return workPlatformFlag;
    }

    /**
     * The outer map is keyed by organization id and each inner map holds member details. Returns
     * the number of members attached across this node's subtree and records counts on each node
     * along the way.
     */
    public int putMemberList(Map<Long, Map<Long, OrganizationMemberDetailDTO>> longMapMap, int stackSize) {
        int cursor = 0;
        // A null or empty map returns 0 before any recursion, leaving memberList and both counts
        // untouched on every node.
        if (longMapMap == null || longMapMap.size() == 0) return cursor;

        // Past the depth limit this subtree contributes 0, and its nodes' fields are left as they
        // were.
        if (++stackSize > maxStack) return cursor;

        // A missing entry gives null, which the emptiness check treats like an empty map.
        // memberList and currentMemberCount then keep their previous values.
        Map<Long, OrganizationMemberDetailDTO> locMap = longMapMap.get(this.getId());
        if (!CollectionUtils.isEmpty(locMap)) {
            // Copies the inner map's values into a new list in the map's iteration order; the
            // map's keys are not kept.
            this.setMemberList(new ArrayList<>(locMap.values()));
            this.setCurrentMemberCount(locMap.size());
            cursor += locMap.size();
        }

        if (!CollectionUtils.isEmpty(this.childrens)) {
            for (OrganizationDTO organizationDTO : this.getChildrens()) {
                // Each child's return value is its own subtree total, so summing them gives this
                // subtree's total. A member listed under several organizations is counted once per
                // organization.
                cursor += organizationDTO.putMemberList(longMapMap, stackSize);
            }
        }
        // Set on every visited node, even when the total is 0, unlike currentMemberCount. Example:
        // root with 3 members, child A with 2 and child B with none gives A 2, B 0 and root 5; the
        // call returns 5.
        this.setMemberTotalCount(cursor);

        return cursor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setAddresses(List<AddressDTO> addresses) {
        this.addresses = addresses;
    }

    public void setAdminContactToken(String adminContactToken) {
        this.adminContactToken = adminContactToken;
    }

    public void setAdminStatus(Byte adminStatus) {
        this.adminStatus = adminStatus;
    }

    public void setAdminTargetId(Long adminTargetId) {
        this.adminTargetId = adminTargetId;
    }

    public void setApplyTime(Timestamp applyTime) {
        this.applyTime = applyTime;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCapitalPinyin(String capitalPinyin) {
        this.capitalPinyin = capitalPinyin;
    }

    public void setChildrens(List<OrganizationDTO> childrens) {
        this.childrens = childrens;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityAliasName(String communityAliasName) {
        this.communityAliasName = communityAliasName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setCurrentMemberCount(Integer currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }

    public void setDefaultForumId(Long defaultForumId) {
        this.defaultForumId = defaultForumId;
    }

    public void setDepartmentType(String departmentType) {
        this.departmentType = departmentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectlyEnterpriseId(Long directlyEnterpriseId) {
        this.directlyEnterpriseId = directlyEnterpriseId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
    }

    public void setEmailDomain(String emailDomain) {
        this.emailDomain = emailDomain;
    }

    public void setEnterpriseContactor(String enterpriseContactor) {
        this.enterpriseContactor = enterpriseContactor;
    }

    public void setEnterpriseType(Byte enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setFeedbackForumId(Long feedbackForumId) {
        this.feedbackForumId = feedbackForumId;
    }

    public void setFullPathName(String fullPathName) {
        this.fullPathName = fullPathName;
    }

    public void setFullPinyin(String fullPinyin) {
        this.fullPinyin = fullPinyin;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntegralTag1(Long integralTag1) {
        this.integralTag1 = integralTag1;
    }

    public void setIntegralTag2(Long integralTag2) {
        this.integralTag2 = integralTag2;
    }

    public void setIntegralTag3(Long integralTag3) {
        this.integralTag3 = integralTag3;
    }

    public void setIntegralTag4(Long integralTag4) {
        this.integralTag4 = integralTag4;
    }

    public void setIntegralTag5(Long integralTag5) {
        this.integralTag5 = integralTag5;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setManagerDetailId(Long managerDetailId) {
        this.managerDetailId = managerDetailId;
    }

    public void setManagerFlag(Byte managerFlag) {
        this.managerFlag = managerFlag;
    }

    public void setManagerList(List<OrganizationContactDTO> managerList) {
        this.managerList = managerList;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagers(List<OrganizationManagerDTO> managers) {
        this.managers = managers;
    }

    public void setMemberList(List<OrganizationMemberDetailDTO> memberList) {
        this.memberList = memberList;
    }

    public void setMemberRange(String memberRange) {
        this.memberRange = memberRange;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMemberTotalCount(Integer memberTotalCount) {
        this.memberTotalCount = memberTotalCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNamespaceName(String namespaceName) {
        this.namespaceName = namespaceName;
    }

    public void setNamespaceOrganizationParam(String namespaceOrganizationParam) {
        this.namespaceOrganizationParam = namespaceOrganizationParam;
    }

    public void setNamespaceOrganizationToken(String namespaceOrganizationToken) {
        this.namespaceOrganizationToken = namespaceOrganizationToken;
    }

    public void setNamespaceOrganizationType(String namespaceOrganizationType) {
        this.namespaceOrganizationType = namespaceOrganizationType;
    }

    public void setOperatorFlag(Byte operatorFlag) {
        this.operatorFlag = operatorFlag;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public void setOrganizationUserGroupType(Byte organizationUserGroupType) {
        this.organizationUserGroupType = organizationUserGroupType;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setPlatformFlag(Byte platformFlag) {
        this.platformFlag = platformFlag;
    }

    public void setPmFlag(Byte pmFlag) {
        this.pmFlag = pmFlag;
    }

    public void setProjectManageFlag(Byte projectManageFlag) {
        this.projectManageFlag = projectManageFlag;
    }

    public void setProjectsCount(Integer projectsCount) {
        this.projectsCount = projectsCount;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRoles(List<AclRoleDTO> roles) {
        this.roles = roles;
    }

    public void setSelectedFlag(Byte selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setServiceSupportFlag(Byte serviceSupportFlag) {
        this.serviceSupportFlag = serviceSupportFlag;
    }

    public void setSetAdminFlag(Byte setAdminFlag) {
        this.setAdminFlag = setAdminFlag;
    }

    public void setShowFlag(Byte showFlag) {
        this.showFlag = showFlag;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setStringTag1(String stringTag1) {
        this.stringTag1 = stringTag1;
    }

    public void setStringTag2(String stringTag2) {
        this.stringTag2 = stringTag2;
    }

    public void setStringTag3(String stringTag3) {
        this.stringTag3 = stringTag3;
    }

    public void setStringTag4(String stringTag4) {
        this.stringTag4 = stringTag4;
    }

    public void setStringTag5(String stringTag5) {
        this.stringTag5 = stringTag5;
    }

    public void setSuperiorDetailId(Long superiorDetailId) {
        this.superiorDetailId = superiorDetailId;
    }

    public void setSuperiorName(String superiorName) {
        this.superiorName = superiorName;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIsManage(Byte userIsManage) {
        this.userIsManage = userIsManage;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWorkPlatformFlag(Byte workPlatformFlag) {
        this.workPlatformFlag = workPlatformFlag;
    }

    @Override
    public String toString(){
        // The output covers whatever that JSON helper reads from this object, including the nested
        // child list.
        return StringHelper.toJsonString(this);
    }

    /**
     * 应用选中标记, 隐藏未被选中的树节点
     */
    public OrganizationDTO treeSelectedFlagMark(Collection<String> orgIds) {
        // A null or empty orgIds returns null without marking, so the whole tree is treated as
        // having nothing selected. Existing flags are left as they were.
        if (CollectionUtils.isEmpty(orgIds)) return null;

        // Marking must run before pruning, since the pruning pass decides solely from
        // selectedFlag. The root starts with parentSelected false, so only paths listed in orgIds
        // seed selection.
        treeSelectedFlagMark(orgIds,false, 1);
        // A hidden root means no node matched. Otherwise the same root is returned, mutated in
        // place with its flags set and the child lists of unselected kept nodes replaced.
        if (hideNoteWithChildrenAllUnSelected(this, 1)) {
            return null;
        }
        return this;
    }

    /**
     * Returns the depth limit shared by the recursive methods. The public ones that take stackSize
     * expect the caller to supply the starting value, as treeSelectedFlagMark does with 1.
     */
    public static int getMaxStack() {
        return maxStack;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields. It is read and written
     * only through getFullPathName and setFullPathName.
     */
    private String fullPathName;



    /**
     * Every field starts null except selectedFlag, which starts at TRUE's code.
     */
    public OrganizationDTO(){}
}
