/*
 * Two station kinds, each with a string code and display text, looked up by either.
 */
package com.taltevo.rest.address;

public enum SpaceStationTypeEnum {
    INDEPENDENT_OFFICE("1","独立办公室"),
    OPEN_STATION("2","开放式工位");
    private String code;
    private String desc;

    SpaceStationTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive string match: "2" gives OPEN_STATION, while "3" or null give null.
     */
    public static SpaceStationTypeEnum fromCode(String code) {
        if(code != null) {
            for(SpaceStationTypeEnum v : SpaceStationTypeEnum.values()) {
                if(v.code.equals(code)) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Null or empty text returns null before the scan; otherwise only an exact match of a
     * constant's text succeeds.
     */
    public static SpaceStationTypeEnum fromDesc(String desc) {
        if(desc != null && !desc.isEmpty()) {
            for(SpaceStationTypeEnum v : SpaceStationTypeEnum.values()) {
                if(v.desc.equals(desc)) {
                    return v;
                }
            }
        }
        return null;
    }

    public String getCode(){
        return code;
    }

    public String getDesc(){
        return desc;
    }
}
