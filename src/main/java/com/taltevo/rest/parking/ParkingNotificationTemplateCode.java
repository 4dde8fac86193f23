/*
 * Template codes within the park.notification scope, numbered 1 to 4 as plain ints.
 */
package com.taltevo.rest.parking;

public interface ParkingNotificationTemplateCode {
    String SCOPE = "park.notification";

    int USER_APPLY_CARD = 1; //"用户申请月卡车辆短信通知"

    int DEFAULT_RATE_NAME = 2; //默认月卡充值类型名称

    int DEFAULT_MINUTE_UNIT = 3;  //默认分钟单位

    int NOTIFY_CHARGE_CARD = 4; //通知月卡充值短信发送
}
