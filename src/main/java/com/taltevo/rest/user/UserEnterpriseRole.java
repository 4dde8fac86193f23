package com.taltevo.rest.user;

/**
 * Codes run from 1 to 4 in declaration order, and each role text equals its constant name.
 */
public enum UserEnterpriseRole {
    APPLICATION_MANAGER((byte) 1, "APPLICATION_MANAGER"),
    SYSTEM_MANAGER((byte) 2, "SYSTEM_MANAGER"),
    SUPER_MANAGER((byte) 3, "SUPER_MANAGER"),
    ORDINARY_ROLE((byte) 4, "ORDINARY_ROLE");

    private Byte code;
    private String role;

    UserEnterpriseRole(Byte code, String role) {
        this.code = code;
        this.role = role;
    }

    public Byte getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    /**
     * Null, or any code outside 1 to 4, returns null.
     */
    public static UserEnterpriseRole fromCode(Byte code) {
        if (code != null) {
            for (UserEnterpriseRole value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
