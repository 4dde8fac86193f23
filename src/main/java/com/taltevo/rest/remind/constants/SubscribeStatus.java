/*
 * Encodes follow state: 1 means subscribed and 0 means unsubscribed.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述关注状态（1为关注，0为取消关注）
 */
public enum SubscribeStatus {
    //取消关注
    UN_SUBSCRIBE((byte)0),
    //关注
    SUBSCRIBE((byte)1);

    SubscribeStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Null returns null before unboxing; otherwise bytes are compared. So (byte)1 gives SUBSCRIBE,
     * and anything but 0 or 1 gives null.
     */
    public static SubscribeStatus fromCode(Byte code){
        if (code == null) {
            return null;
        }
        for(SubscribeStatus value : SubscribeStatus.values()){
            if(value.code == code.byteValue()){
                return value;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
