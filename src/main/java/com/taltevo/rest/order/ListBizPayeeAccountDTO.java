/*
 * Describes one merchant account in a list: its id, display name, alias, type, link status,
 * registration review status and owning merchant id. It implements Serializable and exposes plain
 * getters and setters, and toString renders the JSON form through StringHelper.toJsonString.
 */
package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

/**
 * 商家收款账号
 */
public class ListBizPayeeAccountDTO implements Serializable {

    /**
     * accountId identifies this account, while merchantId, set separately, identifies the merchant
     * it belongs to; either may be null.
     */
    private Long    accountId;
    private String  accountName;    //商家名称
    private String  accountAliasName;   // 账号
    private String  accountType;    //账号类别 weixin_goods
    /**
     * The boxed Byte and Integer status fields stay null when unset, so a caller comparing them
     * with 0 or 1 must check for null first or risk a NullPointerException on unboxing.
     */
    private Byte   accountStatus; //账号状态 PAY_BUSINESS_ACCOUNT_INVALID = 0:账号未关联；PAY_BUSINESS_ACCOUNT_VALID = 1: 账号已关联；
    private Integer registerStatus; // 账号关联状态 PAY_BUSINESS_ACCOUNT_REGISTE_WAITCONFIRM = 0:提交申请未确认  PAY_BUSINESS_ACCOUNT_REGISTE_WAITAPPROVE = 1: 审核中  PAY_BUSINESS_ACCOUNT_REGISTE_APPROVERD = 2:审核通过 PAY_BUSINESS_ACCOUNT_REGISTE_REJECT = 3:拒绝
    private Long merchantId;

    public ListBizPayeeAccountDTO() {
    }

    public String getAccountAliasName() {
        return accountAliasName;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public Byte getAccountStatus() {
        return accountStatus;
    }

    public String getAccountType() {
        return accountType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public void setAccountAliasName(String accountAliasName) {
        this.accountAliasName = accountAliasName;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountStatus(Byte accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
