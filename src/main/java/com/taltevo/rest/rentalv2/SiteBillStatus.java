package com.taltevo.rest.rentalv2;

/**
 * Codes run 1 to 10 and are unique, but FAIL and FAIL_PAID share one description string.
 */
public enum SiteBillStatus {
    REFUNDING((byte) 1, "退款中"),
    COMPLETE((byte) 2, "已完成"),
    APPROVING((byte) 3, "审批中"),
    SUCCESS((byte) 4, "预订成功"),
    IN_USING((byte) 5, "使用中"),
    PAYINGFINAL((byte) 6, "待付款"),
    FAIL((byte) 7, "已失效"),
    FAIL_PAID((byte) 8, "已失效"),
    REFUNDED((byte) 9, "已退款"),
    OWING_FEE((byte) 10, "欠费");

    private Byte code;
    private String describe;

    SiteBillStatus(Byte code, String describe) {
        this.code = code;
        this.describe = describe;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Null or unmatched codes yield null rather than an exception.
     */
    public static SiteBillStatus fromCode(Byte code) {
        if (code != null) {
            for (SiteBillStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
