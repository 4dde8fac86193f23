/*
 * Collects the numeric error codes of the address scope as int constants, grouped by leading
 * digit: 1xxxx for addresses that cannot be found, 2xxxx for empty, non-numeric or wrongly typed
 * input fields, 3xxxx for empty or out-of-range floor and area values, 4xxxx for charge item,
 * price, floor, building and community checks, 5xxxx for address time occupation and namespace
 * checks, and 6xxxx for station checks. Constants are not declared in numeric order, as the 4xxxx
 * block follows 5xxxx and 30005 precedes 30001, so scan the whole interface before adding one;
 * every value shown is currently distinct.
 */
package com.taltevo.rest.address;

/**
 * 地址相关的错误码<br>
 * <ul>
 * <li>10001: 找不到地址，ERROR_ADDRESS_NOT_EXIST= 10001</li>
 * <li>10100: 需求地址不存在</li>
 * </ul>
 */
public interface AddressServiceErrorCode {
    /**
     * Scope name for this set of codes. As an interface field it is implicitly public static final
     * whatever modifiers are written, and every field here is a compile-time constant, so the Java
     * compiler copies its value into the classes that use it; changing a number or this string
     * reaches those classes only once they are recompiled. The descriptions of 50002 to 50004
     * carry a {0} slot naming the related object, unlike the other messages.
     */
    public static final String SCOPE = "address";

    /** 找不到地址*/
    public static final int ERROR_ADDRESS_NOT_EXIST = 10001;

    /**
     * Only the interface header documents this code, as a requirement address that does not exist;
     * it shares the 1xxxx block with ERROR_ADDRESS_NOT_EXIST but is a separate value, so a caller
     * that must tell the two apart has to compare against each constant rather than the leading
     * digit.
     */
    public static final int ERROR_REQUIREMENT_ADDRESS_NOT_EXIST = 10100;

    /** 需要录入楼栋名称 */
    public static final int ERROR_BUILDING_NAME_EMPTY = 20001 ;

    /** 需要录入门牌名称 */
    public static final int ERROR_APARTMENT_NAME_EMPTY = 20002 ;

    /** 面积必须为数字 */
    public static final int ERROR_AREA_SIZE_NOT_NUMBER = 20003 ;

    /** 门牌已存在 */
    public static final int ERROR_EXISTS_APARTMENT_NAME = 20004 ;

    /**
     * 附件id非法 */
    public static final int ERROR_INVALID_ADDRESS_ATTACHMENT_ID = 20005 ;

    /**
     * 合同签约期与地址上有冲突,请再次确认 */
    public static final int ERROR_ADDRESS_HAS_CONTRACT = 20006 ;

    /**
     * 楼栋面积輸入有錯，請再次確認 */
    public static final int ERROR_BUILD_AREA_NOT_NUMBER = 20007;

    /**
     * [分攤面積]請輸入數字 */
    public static final int ERROR_SHARE_AREA_NOT_NUMBER = 20008;

    /**
     * [计费面积]請輸入數字 */
    public static final int ERROR_CHARGE_AREA_NOT_NUMBER = 20009;

    /**
     * [租赁面积]請輸入數字 */
    public static final int ERROR_RENT_AREA_NOT_NUMBER = 20010;

    /**
     * 状态为空 */
    public static final int ERROR_APARTMENT_STATUS_EMPTY = 20011;

    /**
     * 朝向过长 */
    public static final int ERROR_APARTMENT_ORIENTATION_LENTH = 20012;

    /**
     * 状态类型错误 */
    public static final int ERROR_APARTMENT_STATUS_TYPE = 20013;

    /**
     * [剩余面積]請輸入數字 */
    public static final int ERROR_FREE_AREA_NOT_NUMBER = 20014;

    /**
     * 签约期与已有门牌信息冲突，请重新输入 */
    public static final int ERROR_FUTURE_ADDRESS_HAS_CONTRACT = 20015;

    /**
     * 楼层格式错误 */
    public static final int ERROR_FLOORNUMBER_FORMAT = 20016;

    /**
     * 授权价类型错误 */
    public static final int ERROR_AUTHORIZE_PRICE_TYPE = 20017;

    /**
     * 授权价格式错误 */
    public static final int ERROR_AUTHORIZE_PRICE_FORMAT = 20018;

    /**
     * [使用面积]請輸入數字 */
    public static final int ERROR_USEE_AREA_NOT_NUMBER = 20019;

    /**
     * 商铺名称为空 */
    public static final int ERROR_SHOP_NAME_EMPTY = 20020;

    /**
     * 商铺状态为空 */
    public static final int ERROR_SHOP_LIVING_STATUS_EMPTY = 20021;

    /**
     * 商铺状态错误 */
    public static final int ERROR_SHOP_LIVING_STATUS_ERROR = 20022;

    /**
     * 经营类目类型值错误 */
    public static final int ERROR_SHOP_CATEGORY_TYPE = 20023;

    /**
     * 经营业态值错误 */
    public static final int ERROR_SHOP_FORM = 20024;

    /**
     * 长度必须大于0 */
    public static final int ERROR_LENGTH_LESS_THAN_ZERO = 20025;

    /**
     * 宽度必须大于0 */
    public static final int ERROR_WIDTH_LESS_THAN_ZERO = 20026;

    /**
     * 高度必须大于0 */
    public static final int ERROR_HEIGHT_LESS_THAN_ZERO = 20027;

    /**
     * 长度必须为数字 */
    public static final int ERROR_LENGTH_NOT_NUMBER = 20028;

    /**
     * 宽度必须为数字 */
    public static final int ERROR_WIDTH_NOT_NUMBER = 20029;

    /**
     * 高度必须为数字 */
    public static final int ERROR_HEIGHT_NOT_NUMBER = 20030;

    /**
     * 地址时间占用，时间段重叠 */
    public static final int ERROR_ADDRESS_TIME_HAS_OCCUPATION = 50001;

    /**
     * 起始时间未设置，地址关联对象{0}的地址时间占用线上创建失败！*/
    public static final int ERROR_ADDRESS_START_TIME_NULL = 50002;

    /**
     * 结束时间未设置，地址关联对象{0}的地址时间占用线上创建失败！ */
    public static final int ERROR_ADDRESS_END_TIME_NULL = 50003;

    /**
     * 起始时间大于结束时间，地址关联对象{0}的地址时间占用线上创建失败！
     */
    public static final int ERROR_ADDRESS_TIME_START_BIGGER_END = 50004;

    /** 命名空间id为空 */
    public static final int ERROR_NAMESPACE_ID_IS_NULL = 50101;

    /** 收费项名称为空 */
    public static final int ERROR_CHARGING_ITEMS_NAME_EMPTY = 40001 ;

    /** 授权价为空 */
    public static final int ERROR_AUTHORIZE_PRICE_EMPTY = 40002 ;

    /** 门牌名称过长 */
    public static final int ERROR_APPARTMENT_NAME_OVER_FLOW = 40003 ;

    /** 房间功能类型不匹配 */
    public static final int ERROR_ROOM_FUNCTION_TYPE= 40004;

    /** 房屋类型不匹配 */
    public static final int ERROR_HOUSE_TYPE= 40005;

    /** 楼栋楼层数量不能为空 */
    public static final int ERROR_BUILDING_FLOOR_NULL = 40006;

    /** 门牌楼层不能为空 */
    public static final int ERROR_APARTMENT_FLOOR_NULL = 40007;

    /** 门牌楼层不属于该楼栋 */
    public static final int ERROR_APARTMENT_FLOOR_NOT_IN_BUILDING = 40008;

    /** 门牌所属小区名称为空 */
    public static final int ERROR_COMMUNITY_NAME_NULL = 40009;

    /** 门牌模板小区与门牌所属小区不一致 */
    public static final int ERROR_COMMUNITY_NAME_NOT_EQUAL = 40010;

    /** 楼栋名称为空 */
    public static final int ERROR_BUILDING_NAME_NULL = 40011;

    /** 楼栋名称不存在，请重新输入 */
    public static final int ERROR_BUILDING_NAME_NOT_EXIST = 40012;

    /** 门牌不存在，请重新输入 */
    public static final int ERROR_APARTMENT_NOT_EXIST = 40013;

    /** 收费项不存在，请重新输入 */
    public static final int ERROR_CHARGEITEM_NOT_EXIST = 40014;

    /** 价格类型不存在，请重新输入 */
    public static final int ERROR_PRICE_TYPE = 40015;

    /** 基准价不能高于授权价，请重新输入 */
    public static final int ERROR_BASE_PRICE_BIGGER_AUTHORIZE_PRICE = 40016;

    /** 已存在相同价格类型和收费项，请重新编辑 */
    public static final int ERROR_REPATE_DATA = 40017;

    /** 门牌属性只能是自用，销售，租赁 */
    public static final int ERROR_ROOM_PROPERTY = 40018;

    /**
     * 楼栋楼层不能小于零！ */
    public static final int ERROR_FLOORNUMBER_OUT_OF_RANGE = 30005;
    /**
     * 面积为空！ */
    public static final int ERROR_AREA_SIZE_EMPTY = 30006;
    /**
     * 面积只能大于0！ */
    public static final int ERROR_AREA_SIZE_LESS_THAN_ZERO = 30001;
    /**
     * 计费面积只能大于0！ */
    public static final int ERROR_CHARGE_AREA_LESS_THAN_ZERO = 30002;
    /**
     * 租赁面积只能大于0！ */
    public static final int ERROR_RENT_AREA_LESS_THAN_ZERO = 30003;
    /**
     * 剩余面积只能大于0！ */
    public static final int ERROR_FREE_AREA_LESS_THAN_ZERO = 30004;
    /**
     * 使用面积只能大于0！ */
    public static final int ERROR_USE_AREA_LESS_THAN_ZERO = 30007;
    /** 机位类型为空*/
    public static final int ERROR_STATION_TYPE_EMPTY = 60002;
    /** 机位号码为空*/
    public static final int ERROR_STATION_NUMBER_EMPTY = 60001;
    /** 机位状态为空*/
    public static final int ERROR_STATION_STATUS_EMPTY = 60003;
    /** 机位面积错误*/
    public static final int ERROR_STATION_AREA_SIZE_ERROR = 60004;
    /** 机位在该机库中已存在*/
    public static final int ERROR_STATION_NUMBER_EXIST = 60005;
    /** 机位数量错误*/
    public static final int ERROR_STATION_COUNT_ERROR = 60006;
    /** 机位编号包含相同的请待编辑*/
    public static final int ERROR_STATION_NUMBER_EQUAL_TO_AFTER = 60007;
}
