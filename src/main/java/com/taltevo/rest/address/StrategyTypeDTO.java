/*
 * Holds one type-strategy record: an id, scope ids, a name, an order value and end and delay
 * settings. Every field is a nullable wrapper or a String stored as set. endTime stays text with
 * no date parsing, and no rule linking endRule, endRuleText, isDelay and delayDays is enforced
 * here. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class StrategyTypeDTO {
    private Long communityId;
    /**
     * Nullable Long; code that sorts by it must handle null, since unboxing a null throws
     * NullPointerException.
     */
    private Long defaultOrder;
    /**
     * Days as Integer; no sign or upper bound is checked, so negative counts are stored as given.
     */
    private Integer delayDays;
    private Integer endDays;
    /**
	 * Byte	项目入住截止日期规则
	 */
    private Byte endRule;
    /**
	 * String	endRule为1时，显示的开始时间
	 */
    private String endRuleText;
    /**
     * A String, not a date type, so its format is whatever the setter receives.
     */
    private String endTime;
    private Long id;
    /**
     * A Byte flag set independently of delayDays, so a day count may be present while the flag is
     * null.
     */
    private Byte isDelay;
    private Integer namespaceId;
    /**
	 * Long项目id
	 */
    private Long organizationId;
    /**
	 * String	类型策略名字
	 */
    private String typeName;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getDefaultOrder() {
        return defaultOrder;
    }

    public Integer getDelayDays() {
        return delayDays;
    }

    public Integer getEndDays() {
        return endDays;
    }

    public Byte getEndRule() {
        return endRule;
    }

    public String getEndRuleText() {
        return endRuleText;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Byte getIsDelay() {
        return isDelay;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDefaultOrder(Long defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setDelayDays(Integer delayDays) {
        this.delayDays = delayDays;
    }

    public void setEndDays(Integer endDays) {
        this.endDays = endDays;
    }

    public void setEndRule(Byte endRule) {
        this.endRule = endRule;
    }

    public void setEndRuleText(String endRuleText) {
        this.endRuleText = endRuleText;
    }

    /**
     * Stores text as given; since nothing parses it, an invalid time reaches readers unchanged.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelay(Byte isDelay) {
        this.isDelay = isDelay;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
