/*
 * Pairs each schedule source system, such as meetings, visitors, rentals or contracts, with its
 * string type and a numeric module id.
 */
package com.taltevo.rest.remind.constants;

public enum RemindSourceType {
    //日程来源
    REMIND("REMIND",59100L),
    //会议来源
    MEETING("MEETING",53000L),
    //访客系统来源
    VISITORSYS("VISITORSYS",41800L),
    //机会系统日程来源
    OPPORTUNITY("OPPORTUNITY",280400L),
    //租地租房日程来源
    RENTAL("RENTAL",40400L),
    //活动日程来源
    ACTIVITY("ACTIVITY",10600L),
    //物业缴费日程来源
    PAYMENT("PAYMENT",20400L),
    //合同管理日程来源
    CONTRACT("CONTRACT",21200L);

    /**
     * There is no reverse lookup, so the caller must map a type string or module id back to a
     * constant.
     */
    RemindSourceType(String type, Long moduleId){
        this.type = type;
        this.moduleId = moduleId;
    }
    private String type;
    private Long moduleId;



    public Long getModuleId() {
        return moduleId;
    }

    public String getType() {
        return type;
    }
}
