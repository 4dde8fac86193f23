/*
 * Maps holiday-type codes 1 and 2 to NORMAL_WEEKEND and LEGAL_HOLIDAY, and renders constants as
 * JSON in toString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

//@formatter:off

/**
 * 节假日类型<br>
 * 1:普通休息日（周六周日）<br>
 * 2:法定节假日<br>
 */
//@formatter:on
public enum RentalHolidayType {
    NORMAL_WEEKEND((byte) 1), LEGAL_HOLIDAY((byte) 2);

    RentalHolidayType(Byte code) {
        this.code = code;
    }

    private Byte code;

    public Byte getCode() {
        return code;
    }

    public static RentalHolidayType fromCode(Byte code) {
        if (null != code) {
            for (RentalHolidayType type : RentalHolidayType.values()) {
                // Compares the unboxed byte values, since == on two Byte objects would compare
                // references rather than values.
                if (code.byteValue() == type.getCode().byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
