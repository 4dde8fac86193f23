/*
 * Pairs each window flag with a string code and a display text, and looks constants up by either
 * one.
 */
package com.taltevo.rest.address;

public enum SpaceStationHaveWindowEnum {
    HAVE_WINDOW("1","是"),
    NO_WINDOW("0","否");
    private String code;
    private String desc;

    SpaceStationHaveWindowEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact string match, so "1" gives HAVE_WINDOW while "01", " 1" or null give null.
     */
    public static SpaceStationHaveWindowEnum fromCode(String code) {
        if(code != null) {
            for(SpaceStationHaveWindowEnum v : SpaceStationHaveWindowEnum.values()) {
                if(v.code.equals(code)) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Matches the display text exactly; null, the empty string and unknown text all return null.
     */
    public static SpaceStationHaveWindowEnum fromDesc(String desc) {
        if(desc != null && !desc.isEmpty()) {
            for(SpaceStationHaveWindowEnum v : SpaceStationHaveWindowEnum.values()) {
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
