package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

public class WechatPayInfo {

    private mgmark.M_WechatPayInfo__appId appId;
    private mgmark.M_WechatPayInfo__extend extend;
    private mgmark.M_WechatPayInfo__nonce nonce;
    private mgmark.M_WechatPayInfo__partnerId partnerId;
    private mgmark.M_WechatPayInfo__prepayId prepayId;
    private mgmark.M_WechatPayInfo__sign sign;
    private mgmark.M_WechatPayInfo__timestamp timestamp;

    public mgmark.M_WechatPayInfo__appId getAppId() {
        return appId;
    }

    public mgmark.M_WechatPayInfo__extend getExtend() {
        return extend;
    }

    public mgmark.M_WechatPayInfo__nonce getNonce() {
        return nonce;
    }

    public mgmark.M_WechatPayInfo__partnerId getPartnerId() {
        return partnerId;
    }

    public mgmark.M_WechatPayInfo__prepayId getPrepayId() {
        return prepayId;
    }

    public mgmark.M_WechatPayInfo__sign getSign() {
        return sign;
    }

    public mgmark.M_WechatPayInfo__timestamp getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
