/*
 * Integer status codes for a mini program code, kept as interface constants rather than an enum:
 * OK is 200, and each failure cause has its own code from 500 to 503.
 */
package com.taltevo.rest.miniProgram.item;

/**
 * minProgramCode启用状态
 */
public interface MiniProgramCodeStatus {

    int OK = 200;
    /**
     * 社区停用
     */
    int COMMUNITY_DISABLE = 500;
    /**
     * 小程序码被删除
     */
    int MINI_CODE_DELETE = 501;
    /**
     * 门牌被删除
     */
    int ITEM_DELETE = 502;
    /**
     * 门牌被停用
     */
    int ITEM_DISABLE = 503;

}
