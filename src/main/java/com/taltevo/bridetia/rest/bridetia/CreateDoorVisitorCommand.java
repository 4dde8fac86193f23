package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Visitor variant of CreateDoorAuthCommand: it adds authRuleType, groupType, totalAuthAmount and
 * userName, and has no authType.
 */
public class CreateDoorVisitorCommand {

    private Byte authRuleType;
    private String description;
    private Long doorId;
    private Byte groupType;
    private Integer namespaceId;
    private String organization;
    private String phone;
    /**
     * totalAuthAmount is a boxed Integer, so leaving it unset keeps it null rather than 0.
     */
    private Integer totalAuthAmount;
    private String userName;
    /**
     * Validity bounds are kept as given; no order between them is enforced here.
     */
    private Long validEndMs;
    private Long validFromMs;

    public void setAuthRuleType(Byte authRuleType) {
        this.authRuleType = authRuleType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setGroupType(Byte groupType) {
        this.groupType = groupType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTotalAuthAmount(Integer totalAuthAmount) {
        this.totalAuthAmount = totalAuthAmount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidEndMs(Long validEndMs) {
        this.validEndMs = validEndMs;
    }

    public void setValidFromMs(Long validFromMs) {
        this.validFromMs = validFromMs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
