/*
 * Enumerates the four licensed resource kinds, each with a byte code from 1 to 4 and a display
 * label.
 */
package com.taltevo.rest.license;

public enum LicResourceType {

    NAMESPACE((byte) 1, "域空间license"), ORGANIZATION((byte) 2, "企业license"), COMMUNITY((byte) 3, "项目license"), APP(
            (byte) 4, "应用license");

    LicResourceType(byte code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Compares with Byte.equals, so only the argument's value matters; a null or unmatched code,
     * such as 9, falls back to NAMESPACE rather than returning null.
     */
    public static LicResourceType fromCode(Byte code) {
        if (code != null) {
            LicResourceType[] types = LicResourceType.values();
            for (LicResourceType ct : types) {
                if (ct.getCode().equals(code)) {
                    return ct;
                }
            }
        }
        return NAMESPACE;
    }

    public Byte getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    private Byte code;
    private String text;

}
