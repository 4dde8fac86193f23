/*
 * Maps each parking script operation to a fixed one-byte code, with a linear lookup from a code
 * back to its constant.
 */
package com.taltevo.rest.parking;

public enum ParkingGogsScriptType {
    CARD_TYPE((byte) 0),  //月卡+临时车
    TEM_FEE((byte) 1),  //获取临时车费用
    EXPIRED_RECHARGE_INFO((byte) 2),  //查询固定车最后充值时间
    FREE_SPACE_NUM((byte) 3),  //查询空车位数量
    OPEN_CARD_INFO((byte) 4),  //查询固定车到期时间
    CARD_TYPE_BY_PLATE((byte) 5),  //通过车牌号获取车卡信息
    RECHARGE_RATES((byte) 6),  //获取车卡全部费率
    NOTIFY_RECHARGE((byte) 7),  //通知月卡时间充值数据确认
    CAR_LOCK_INFO((byte) 8),  //固定车占位查询
    LOCK_CAR((byte) 9),  //锁车
    CHECKIN_CHECKOUT((byte) 10),  //获取车辆出入信息
    UPDATE_RECHARGE_RATE((byte) 11);  //修改车辆充值费率

    private byte code;

    private ParkingGogsScriptType(byte code) {
        this.code = code;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose code matches. A
     * code outside 0 to 11, such as 12, yields null, so callers must check the result.
     */
    public static ParkingGogsScriptType fromCode(byte code) {
        for (ParkingGogsScriptType type : ParkingGogsScriptType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
