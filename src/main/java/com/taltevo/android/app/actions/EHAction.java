package com.taltevo.android.app.actions;

import com.taltevo.android.app.TaltevoApp;

/**
 * Action strings are prefixed with the application id at class load, so two builds with different
 * ids never receive each other's local broadcasts. Reading PREFIX calls
 * TaltevoApp.getBaseConfig(), which must already return a config when this interface is first
 * touched.
 */
public interface EHAction {
    String PREFIX = TaltevoApp.getBaseConfig().getApplicationId();
    String EH_LOCAL_ACTION_DATA_SYNC = PREFIX + ".localaction.data_sync";
    String EH_LOCAL_ACTION_JOIN_GROUP_BY_QRCODE = PREFIX + ".localaction.join_group_by_qrcode";
    String EH_LOCAL_ACTION_CHECK_IN_ACTIVITY = PREFIX + ".localaction.check_in_activity";
    String EH_LOCAL_ACTION_CANCEL_SIGN_UP_ACTIVITY = PREFIX + ".localaction.cancel_sign_up_activity";
    String EH_LOCAL_ACTION_WX_SHARE = PREFIX + ".localaction.wx_share";
    String EH_LOCAL_ACTION_WX_CALLBACK = PREFIX + ".localaction.wx_share_callback";
    String EH_LOCAL_ACTION_QRCODE_SERVICE = PREFIX + ".localaction.qrcode_service";
    String EH_LOCAL_ACTION_CHECK_BARCODE_SERVICE = PREFIX + ".localaction.check_barcode_service";
    String EH_LOCAL_ACTION_WEBVIEW_MENU_CLICK = PREFIX + ".localaction.webview_menu_click";
    String EH_LOCAL_ACTION_OFFLINE_APPS_UPGRADE = PREFIX + ".localaction.offline_apps_upgrade";
    String EH_LOCAL_ACTION_BIZ_PRE_PROCESS = PREFIX + ".localaction.biz_preprocess";
    String EH_LOCAL_ACTION_SYNC_GROUP_MEMBERS = PREFIX + ".localaction.sync_group_members";
    String EH_LOCAL_ACTION_STATISTICS = PREFIX + ".localaction.statistics";
    String EH_LOCAL_ACTION_GET_USER_INFO = PREFIX + ".localaction.get_user_info";
    String EH_LOCAL_ACTION_GET_USER_CONFIG = PREFIX + ".localaction.get_user_config";
    String EH_LOCAL_ACTION_SYNC_ACTIVITY = PREFIX + ".localaction.sync_activity";
    String EH_LOCAL_ACTION_VERSION_CHECKER = PREFIX + ".localaction.version_checker";
    String EH_LOCAL_ACTION_SHARE_NOTIFY = PREFIX + ".localaction.share_notify";
    String EH_LOCAL_ACTION_AUTOMATIC_PUNCH = PREFIX + ".localaction.automatic_punch";
    String EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY = PREFIX + ".localaction.find_nearby_community";
    /**
     * This one uses ".bridetia." rather than ".localaction.", so code that matches on the
     * localaction segment will not see it.
     */
    String EH_LOCAL_BRIDETIA_MAIN = PREFIX + ".bridetia.main";
    String EH_LOCAL_ACTION_CONTACT_WATERMARK = PREFIX + ".localaction.contact_watermark";
}
