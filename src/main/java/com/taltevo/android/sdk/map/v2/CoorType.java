/*
 * Lists the coordinate system codes as lowercase strings and maps a code back to its constant.
 */
package com.taltevo.android.sdk.map.v2;

public enum CoorType {
    GCJ02("gcj02"),     // 高德坐标系
    BD09("bd09"),       // 百度09坐标系
    BD09ll("bd09ll"),   // 百度09ll坐标系
    WGS84("wgs84");     // wgs84坐标系

    public String code;

    CoorType(String code) {
        this.code = code;
    }

    /**
     * Matching is exact and case-sensitive; a null or unknown code returns null.
     */
    public static CoorType fromCode(String code) {
        CoorType[] coorTypes = values();
        if(coorTypes.length > 0) {
            for (CoorType coorType : coorTypes) {
                if(coorType.code.equals(code)) {
                    return coorType;
                }
            }
        }

        return null;
    }

    public String getTypeName() {
        return code;
    }

}
