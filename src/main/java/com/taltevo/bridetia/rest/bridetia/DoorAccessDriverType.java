package com.taltevo.bridetia.rest.bridetia;

public enum DoorAccessDriverType {

    /**
     * Each code equals its constant's name, so fromCode("WEIGEN") returns WEIGEN.
     */
    ZUOLIN_V2("ZUOLIN_V2"),
    WEIGEN("WEIGEN"),
    ZUOLIN("ZUOLIN"),
    YUNDING("YUNDING"),
    HUARUN_ANGUAN("HUARUN_ANGUAN"),
    DAOER("DAOER"),
    UCLBRT("UCLBRT"),
    DINGXIN("DINGXIN"),
    VANZHIHUI("VANZHIHUI"),
    DASHI("DASHI"),
    HAIKANGWEISHI("HAIKANGWEISHI"),
    HUAKE("HUAKE"),
    WEIYAN("WEIYAN"),
    GUOKE("GUOKE"),
    HONGYI("HONGYI"),
    LINGLING("LINGLING"),
    LINGLING_TONGXIN("LINGLING_TONGXIN");

    private String code;

    DoorAccessDriverType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive; a null, lower-case or unknown code returns null.
     */
    public static DoorAccessDriverType fromCode(String code) {
        if (code != null) {
            for (DoorAccessDriverType value : DoorAccessDriverType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
