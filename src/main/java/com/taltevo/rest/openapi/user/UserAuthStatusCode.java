/*
 * Enumerates user registration and verification states, each pairing a byte code with a Chinese
 * description, with getters and setters for both values.
 */
package com.taltevo.rest.openapi.user;

public enum UserAuthStatusCode {

    /**
     * Codes run 0 to 4: unregistered, registered but unverified, only organization verified, only
     * family verified, and both verified.
     */
    UNCHECK((byte)0, "未注册用户"),
    CLAIMED((byte)1,"注册未认证用户"),
    CLAIMED_AND_ORG_AUTH((byte)2,"注册并只认证了企业用户"),
    CLAIMED_AND_FAMILY_AUTH((byte)3,"注册并只认证了家庭用户"),
    CLAIMED_AND_ORG_FAMILY_AUTH((byte)4,"注册并企业家庭都认证的用户"),
    ;

    private byte code;
    private String msg;

    UserAuthStatusCode(byte code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public byte getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(byte code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
