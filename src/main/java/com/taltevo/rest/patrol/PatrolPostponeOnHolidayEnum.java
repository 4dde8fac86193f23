/*
 * Pairs the two holiday-postpone switch states with byte codes and display labels, so a constant
 * can be found from a stored byte (fromCode) or from a label (fromValue). Both lookups scan
 * values() in declaration order and return null instead of throwing when nothing matches.
 */
package com.taltevo.rest.patrol;

import com.taltevo.util.StringHelper;

import org.apache.commons.lang.StringUtils;

public enum PatrolPostponeOnHolidayEnum {

    CLOSE((byte) 0, "关闭"),
    OPEN((byte) 1, "开启");

    private byte code;
    private String value;

    PatrolPostponeOnHolidayEnum(byte code, String value) {
        this.code = code;
        this.value = value;
    }

    public static PatrolPostponeOnHolidayEnum fromCode(Byte code) {
        PatrolPostponeOnHolidayEnum[] brandSaleListFlags = PatrolPostponeOnHolidayEnum.values();
        if(code != null) {
            for (PatrolPostponeOnHolidayEnum ppohe : brandSaleListFlags) {
                if (ppohe.code == code) {
                    return ppohe;
                }
            }
        }
        return null;
    }

    /**
     * The label must match exactly, by case-sensitive equals. A null, empty or whitespace-only
     * label returns null without scanning.
     */
    public static PatrolPostponeOnHolidayEnum fromValue(String brandText) {
        PatrolPostponeOnHolidayEnum[] brandSaleListFlags = PatrolPostponeOnHolidayEnum.values();
        if(StringUtils.isNotBlank(brandText)) {
            for (PatrolPostponeOnHolidayEnum ppohe : brandSaleListFlags) {
                if (ppohe.value.equals(brandText)) {
                    return ppohe;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Each enum constant is one shared instance, so these setters change the code or label that
     * every caller sees, including later fromCode and fromValue lookups.
     */
    public void setCode(byte code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
