/*
 * Maps the Byte codes 0 and 1 to the two tax policies, each with a display description. fromCode
 * looks up a constant from a stored code.
 */
package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

public enum SalaryTaxPolicy {

    SALARY((byte) 0, "工资"),BONUS((byte) 1, "年终奖");

    private Byte code;

    private String descri;

    SalaryTaxPolicy(Byte code, String descri) {
        this.code = code;
        this.descri = descri;
    }

    /**
     * Compares by byteValue, so equal codes match even when they are distinct Byte objects. A null
     * or unknown code falls through to null, so callers must check the result.
     */
    public static SalaryTaxPolicy fromCode(Byte taxPolicy) {
        if (null != taxPolicy) {
            for (SalaryTaxPolicy tax : SalaryTaxPolicy.values()) {
                if (taxPolicy.byteValue() == tax.getCode().byteValue()) {
                    return tax;
                }
            }
        }
        return null;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescri() {
        return descri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
