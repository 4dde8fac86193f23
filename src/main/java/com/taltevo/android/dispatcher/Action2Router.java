package com.taltevo.android.dispatcher;

import android.net.Uri;

import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.common.AccessControlActionData;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.common.ActivityDetailActionData;
import com.taltevo.rest.common.ApplaunchAppActionData;
import com.taltevo.rest.common.BizDetailActionData;
import com.taltevo.rest.common.RouterActionData;
import com.taltevo.rest.common.CheckInActivityActionData;
import com.taltevo.rest.common.DownAppActionData;
import com.taltevo.rest.common.ExchangeHallActionData;
import com.taltevo.rest.common.FamilyDetailActionData;
import com.taltevo.rest.common.GroupDetailActionData;
import com.taltevo.rest.common.HackerStudioActionData;
import com.taltevo.rest.common.MoreActionData;
import com.taltevo.rest.common.NavigationActionData;
import com.taltevo.rest.common.NewsActionData;
import com.taltevo.rest.common.OfficialActionData;
import com.taltevo.rest.common.OfficialActivityActionData;
import com.taltevo.rest.common.OfflineWebAppActionData;
import com.taltevo.rest.common.OpenMsgSessionActionData;
import com.taltevo.rest.common.PhoneCallActionData;
import com.taltevo.rest.common.PostByCategoryActionData;
import com.taltevo.rest.common.PostDetailActionData;
import com.taltevo.rest.common.PostNewActionData;
import com.taltevo.rest.common.SendMsgActionData;
import com.taltevo.rest.common.ThirdPartActionData;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.common.UserGroupActionData;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Has only static methods and no static fields, so each call to action builds its result from its
 * arguments alone and needs no instance.
 */
public class Action2Router {

    /**
     * Reads the JSON payload into the requested class with a Gson built for this call. Date and
     * Timestamp fields are read through the registered adapters rather than Gson's default date
     * handling. Gson returns null for a null or empty string, and that null is how each case in
     * action detects a missing payload. Malformed JSON makes Gson throw, and action does not catch
     * it, so the exception reaches action's caller.
     */
    public static <T> T parseActionData(String actionData, Class<T> tClass) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new GsonJacksonDateAdapter());
        gsonBuilder.registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(actionData, tClass);
    }

    public static String action(byte actionType, String actionData) {
        return action(actionType, actionData, "");
    }

    /**
     * Maps one action code to a route. Most cases assign their base route before parsing, so a
     * missing payload still yields a usable route, and then rebuild it with parameters. Parameters
     * appear in the query in the order the withParam calls are written. A null displayName is not
     * skipped: withParam writes it as the text null.
     */
    public static String action(byte actionType, String actionData, String displayName) {
        // This starting value is also the result for BIZ_DETAILS, OFFICIAL_URL and THIRDPART_URL
        // when their payload is null, because those cases do not assign a base route before
        // parsing; they then return the bare browser route with no url.
        String router = "zl://browser/i";
        // A code whose enum constant has no case below reaches default and ends as the 404 route.
        switch (ActionType.fromCode(actionType)) {
            // An explicit no-op route, separate from the 404 route used for codes that have no
            // case.
            case NONE:
                router = "zl://action/none";
                break;
            case MORE_BUTTON: // 更多
                router = "zl://launcher/app-store/more";
                MoreActionData moreActionData = parseActionData(actionData, MoreActionData.class);
                // A null payload keeps the bare route just assigned. The cases below repeat this
                // guard.
                if (null == moreActionData) break;
                router = new Route(router)
                        .withParam("itemLocation", moreActionData.getItemLocation())
                        .withParam("itemGroup", moreActionData.getItemGroup())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case NAVIGATION: // 拉起一个对应的Navigation
                router = "zl://launcher/navigation";
                NavigationActionData navigationActionData = parseActionData(actionData, NavigationActionData.class);
                if (null == navigationActionData) break;
                // The caller's display name is sent under the key title here, not displayName.
                router = new Route(router)
                        .withParam("title", displayName)
                        .withParam("layoutName", navigationActionData.getLayoutName())
                        .withParam("itemLocation", navigationActionData.getItemLocation())
                        .withParam("entityTag", navigationActionData.getEntityTag())
                        .build();
                break;
            case FAMILY_DETAILS: // 家庭详情
                // A family route carries only the family and inviter ids. Fields the payload
                // leaves null are written as null, not omitted.
                router = "zl://family/d";
                FamilyDetailActionData familyDetailActionData = parseActionData(actionData, FamilyDetailActionData.class);
                if (null == familyDetailActionData) break;
                router = new Route(router)
                        .withParam("familyId", familyDetailActionData.getFamilyId())
                        .withParam("inviterId", familyDetailActionData.getInviterId())
                        .build();
                break;
            case GROUP_DETAILS: // 圈子详情
                router = "zl://group/d";
                GroupDetailActionData groupDetailActionData = parseActionData(actionData, GroupDetailActionData.class);
                if (null == groupDetailActionData) break;
                router = new Route(router)
                        .withParam("groupId", groupDetailActionData.getGroupId())
                        .withParam("inviterId", groupDetailActionData.getInviterId())
                        .withParam("privateFlag", groupDetailActionData.getPrivateFlag())
                        .withParam("scanJoinUrl", groupDetailActionData.getScanJoinUrl())
                        .build();
                break;
            case BIZ_DETAILS: // 商铺
                BizDetailActionData bizDetailActionData = parseActionData(actionData, BizDetailActionData.class);
                if (null == bizDetailActionData) break;
                router = new Route("zl://browser/i")
                        .withParam("url", bizDetailActionData.getUrl())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case DOWNLOAD_APP: // App下载
                // Both store urls are forwarded. Nothing here chooses one by platform.
                router = "zl://action/download";
                DownAppActionData downAppActionData = parseActionData(actionData, DownAppActionData.class);
                if (null == downAppActionData) break;
                router = new Route(router)
                        .withParam("androidUrl", downAppActionData.getAndroidUrl())
                        .withParam("iosUrl", downAppActionData.getIosUrl())
                        .build();
                break;
            case POST_DETAILS: // 帖子详情
                router = "zl://post/d";
                PostDetailActionData postDetailActionData = parseActionData(actionData, PostDetailActionData.class);
                if (null == postDetailActionData) break;
                router = new Route(router)
                        .withParam("forumId", postDetailActionData.getForumId())
                        .withParam("topicId", postDetailActionData.getTopicId())
                        .build();
                break;
            case CHECKIN_ACTIVITY: // 报到signin
                router = "zl://activity/check-in";
                CheckInActivityActionData checkInActivityActionData = parseActionData(actionData, CheckInActivityActionData.class);
                if (null == checkInActivityActionData) break;
                router = new Route(router)
                        .withParam("forumId", checkInActivityActionData.getForumId())
                        .withParam("topicId", checkInActivityActionData.getTopicId())
                        .withParam("activityId", checkInActivityActionData.getActivityId())
                        .build();
                break;
            case OPEN_MSG_SESSION: // 打开消息Session
                router = "zl://message/open-session";
                // The source and destination channels, and the sender, are all passed as separate
                // parameters.
                OpenMsgSessionActionData openMsgSessionActionData = parseActionData(actionData, OpenMsgSessionActionData.class);
                if (null == openMsgSessionActionData) break;
                router = new Route(router)
                        .withParam("dstChannel", openMsgSessionActionData.getDstChannel())
                        .withParam("dstChannelId", openMsgSessionActionData.getDstChannelId())
                        .withParam("srcChannel", openMsgSessionActionData.getSrcChannel())
                        .withParam("srcChannelId", openMsgSessionActionData.getSrcChannelId())
                        .withParam("senderUid", openMsgSessionActionData.getSenderUid())
                        .build();
                break;
            case SEND_MSG: // 发消息
                router = "zl://message/send";
                SendMsgActionData sendMsgActionData = parseActionData(actionData, SendMsgActionData.class);
                if (null == sendMsgActionData) break;
                router = new Route(router)
                        .withParam("dstChannel", sendMsgActionData.getDstChannel())
                        .withParam("dstChannelId", sendMsgActionData.getDstChannelId())
                        .build();
                break;
            case OFFICIAL_URL: // 云平台内嵌Web
                OfficialActionData officialActionData = parseActionData(actionData, OfficialActionData.class);
                if (null == officialActionData) break;
                router = new Route("zl://browser/i")
                        .withParam("url", officialActionData.getUrl())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case THIRDPART_URL:
                ThirdPartActionData thirdPartActionData = parseActionData(actionData, ThirdPartActionData.class);
                if (null == thirdPartActionData) break;
                // declareFlag always has a real value: when the payload leaves it null, it falls
                // back to the FALSE code of TrueOrFalseFlag, so it is never sent as the text null.
                router = new Route("zl://browser/i")
                        .withParam("url", thirdPartActionData.getUrl())
                        .withParam("declareFlag", null == thirdPartActionData.getDeclareFlag() ? TrueOrFalseFlag.FALSE.getCode():thirdPartActionData.getDeclareFlag())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case POST_BY_CATEGORY: // 进入Module帖子列表
                router = "zl://post/list-by-category";
                PostByCategoryActionData postByCategoryActionData = parseActionData(actionData, PostByCategoryActionData.class);
                if (null == postByCategoryActionData) break;
                // displayName comes from the payload here, not from the method argument, so the
                // caller's display name is not used for this action.
                router = new Route(router)
                        .withParam("forumId", postByCategoryActionData.getForumId())
                        .withParam("entityTag", postByCategoryActionData.getEntityTag())
                        .withParam("displayName", postByCategoryActionData.getDisplayName())
                        .withParam("contentCategory", postByCategoryActionData.getContentCategory())
                        .withParam("actionCategory", postByCategoryActionData.getActionCategory())
                        .withParam("organizationId", postByCategoryActionData.getOrganizationId())
                        .withParam("communityId", postByCategoryActionData.getCommunityId())
                        .withParam("embeddedAppId", postByCategoryActionData.getEmbeddedAppId())
                        .withParam("excludeCategories", postByCategoryActionData.getExcludeCategories())
                        .build();
                break;
            case QRCODE_SCAN: // 扫一扫
                // No payload is read for this action. CONTACTS, AUTH, MY_APPROVAL and FLOW_TASKS
                // likewise ignore actionData and return a fixed route.
                router = "zl://native/scan";
                break;
            case PHONE_CALL: // 直接拨打号码
                router = "zl://action/dial";
                PhoneCallActionData actionDataForDialPhone = parseActionData(actionData, PhoneCallActionData.class);
                if (null != actionDataForDialPhone && null != actionDataForDialPhone.getCallPhones() && actionDataForDialPhone.getCallPhones().size() != 0){
                    router = new Route(router)
                            .withParam("number", actionDataForDialPhone.getCallPhones().get(0))
                            .build();
                }
                break;
            case LAUNCH_APP: // 拉起其它应用app
                router = "zl://action/launch-intent";
                ApplaunchAppActionData applaunchAppActionData = parseActionData(actionData, ApplaunchAppActionData.class);
                if (null == applaunchAppActionData) break;
                router = new Route(router)
                        .withParam("pkg", applaunchAppActionData.getPkg())
                        .withParam("download", applaunchAppActionData.getDownload())
                        .build();
                break;
            case POST_NEW: // 进入发帖
                router = "zl://post/new";
                PostNewActionData postNewActionData = parseActionData(actionData, PostNewActionData.class);
                if (null == postNewActionData) break;
                // As with POST_BY_CATEGORY, displayName is taken from the payload and not from the
                // argument. All ten fields are sent even when null.
                router = new Route(router)
                        .withParam("forumId", postNewActionData.getForumId())
                        .withParam("actionCategory", postNewActionData.getActionCategory())
                        .withParam("contentCategory", postNewActionData.getContentCategory())
                        .withParam("entityTag", postNewActionData.getEntityTag())
                        .withParam("displayName", postNewActionData.getDisplayName())
                        .withParam("creatorEntityTag", postNewActionData.getCreatorEntityTag())
                        .withParam("targetEntityTag", postNewActionData.getTargetEntityTag())
                        .withParam("visibleRegionType", postNewActionData.getVisibleRegionType())
                        .withParam("visibleRegionId", postNewActionData.getVisibleRegionId())
                        .withParam("embedAppId", postNewActionData.getEmbedAppId())
                        .build();
                break;
            case PUNCH: // 进入签到
                // Actions without a payload class send only the caller's display name.
                // PARKENTERPRISE, LIST_GROUPS, PARK_BUS and the later fixed routes follow the same
                // shape.
                router = new Route("zl://attendance/punch")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case VIDEO_MEETING:
                // The target page is a fixed address, encoded into the url parameter like the
                // payload urls above. actionData is not read.
                router = new Route("zl://browser/i")
                        .withParam("url", "https://core.vendor.example/mobile/static/app-video-meetting/index.html")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case EXCHANGE_HALL:
                router = "zl://park-service/exchange-hall";
                ExchangeHallActionData exchangeHallActionData = parseActionData(actionData, ExchangeHallActionData.class);
                if (null == exchangeHallActionData) break;
                router = new Route(router)
                        .withParam("tag", exchangeHallActionData.getTag())
                        .withParam("categoryId", exchangeHallActionData.getCategoryId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case MAKERZONE: // 进入创客空间
                router = "zl://park-service/maker-zone";
                // The payload class differs in name from the action, but its fields map one to one
                // onto the parameters sent.
                HackerStudioActionData hackerStudioActionData = parseActionData(actionData, HackerStudioActionData.class);
                if (null == hackerStudioActionData) break;
                router = new Route(router)
                        .withParam("type", hackerStudioActionData.getType())
                        .withParam("forumId", hackerStudioActionData.getForumId())
                        .withParam("categoryId", hackerStudioActionData.getCategoryId())
                        .withParam("tag", hackerStudioActionData.getTag())
                        .withParam("parentId", hackerStudioActionData.getParentId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case SERVICEALLIANCE: // 进入服务联盟
                // The raw JSON payload is not parsed here. It is percent-encoded whole into the
                // actionData parameter, which leaves parsing to the screen that opens the route. A
                // null actionData is written as the text null.
                router = new Route("zl://service-alliance/main")
                        .withParam("actionData", actionData)
                        .withParam("displayName", displayName)
                        .build();
                break;
            case PARKENTERPRISE: // 进入园区服务
                router = new Route("zl://park-service/enterprises")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case USER_GROUPS:
                router ="zl://group/list";
                UserGroupActionData userGroupActionData = parseActionData(actionData,UserGroupActionData.class);
                if(userGroupActionData == null)break;
                // Only privateFlag is forwarded. This route carries no displayName.
                router = new Route(router)
                        .withParam("privateFlag",userGroupActionData.getPrivateFlag())
                        .build();
                break;
            case LIST_GROUPS:
                router = new Route("zl://group/list-all-public")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case BRIDETIA:
                router = "zl://access-control/main";
                AccessControlActionData accessControlActionData = parseActionData(actionData,AccessControlActionData.class);
                if(accessControlActionData == null)break;
                // Sends each capability flag plus the door and hardware ids. Any flag the payload
                // leaves null is written as null, because the two-argument withParam never skips a
                // value.
                router = new Route(router)
                        .withParam("isSupportSmart",accessControlActionData.getIsSupportSmart())
                        .withParam("isSupportQR",accessControlActionData.getIsSupportQR())
                        .withParam("isSupportKeyShowing",accessControlActionData.getIsSupportKeyShowing())
                        .withParam("isHighlight",accessControlActionData.getIsHighlight())
                        .withParam("isSupportFace",accessControlActionData.getIsSupportFace())
                        .withParam("isSupportLongRange",accessControlActionData.getIsSupportLongRange())
                        .withParam("doorId",accessControlActionData.getDoorId())
                        .withParam("hardwareId",accessControlActionData.getHardwareId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case PARK_BUS:
                router = new Route("zl://access-control/parkbus")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case NEARBY_ACTIVITIES:
                router = "zl://activity/list-nearby";
                ActivityActionData activityActionData = parseActionData(actionData,ActivityActionData.class);
                // For this action, only scope and categoryId are read from the shared
                // ActivityActionData.
                if (activityActionData == null) break;
                router = new Route(router)
                        .withParam("scope",activityActionData.getScope())
                        .withParam("categoryId",activityActionData.getCategoryId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case NOTICE_MANAGERMENT:
                router = new Route("zl://bulletin/own-by-org")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case OFFLINE_WEBAPP:
                router = "zl://browser/nar";
                OfflineWebAppActionData offlineWebAppActionData = parseActionData(actionData,OfflineWebAppActionData.class);
                if (offlineWebAppActionData == null) break;
                // The payload's entry url is sent under the shorter key entry, together with its
                // realm.
                router = new Route(router)
                        .withParam("realm",offlineWebAppActionData.getRealm())
                        .withParam("entry",offlineWebAppActionData.getEntryUrl())
                        .build();
                break;
            case SERVICE_HOT_LINE:
                router = new Route("zl://park-service/hot-line")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case CONTACTS:
                router = "zl://enterprise/contact";
                break;
            case WIFI:
                router = new Route("zl://park-service/wifi")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case NEWS:
                router = "zl://park-service/news-feed";
                NewsActionData newsActionData = parseActionData(actionData,NewsActionData.class);
                if(newsActionData == null)break;
                // timeWidgetStyle is forwarded only by this case. NEWS_FLASH reads the same class
                // but drops that field.
                router = new Route(router)
                        .withParam("categoryId",newsActionData.getCategoryId())
                        .withParam("timeWidgetStyle",newsActionData.getTimeWidgetStyle())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case RENTAL:
                router = "zl://resource-reservation/list";
                // The payload is read as RentalInstanceConfig rather than as an action-data class.
                RentalInstanceConfig config = parseActionData(actionData, RentalInstanceConfig.class);
                if(config == null) break;
                // communityFilterFlag is always 0. payMode falls back to the ONLINE_PAY code and
                // limitCommunityFlag to 0 when absent. resourceTypeId, pageType and identify are
                // passed through as they are, even when null.
                router = new Route(router)
                        .withParam("resourceTypeId", config.getResourceTypeId())
                        .withParam("pageType", config.getPageType())
                        .withParam("communityFilterFlag", (byte)0)
                        .withParam("payMode", config.getPayMode() == null ?  PayMode.ONLINE_PAY.getCode() : config.getPayMode())
                        .withParam("limitCommunityFlag", config.getLimitCommunityFlag() == null ? (byte) 0 : config.getLimitCommunityFlag())
                        .withParam("displayName", displayName)
                        .withParam("identify",config.getIdentify())
                        .build();
                break;
            case OFFICIAL_ACTIVITY:
                router = "zl://activity/list-official";
                OfficialActivityActionData officialActivityActionData = parseActionData(actionData,OfficialActivityActionData.class);
                if(officialActivityActionData == null) break;
                router = new Route(router)
                        .withParam("categoryId",officialActivityActionData.getCategoryId())
                        .build();
                break;
            case AUTH:
                router = "zl://access/auth";
                break;
            case ALL_BUTTON: // 全部
                router = "zl://launcher/app-store";
                // Reads the same MoreActionData as MORE_BUTTON and sends the same parameters; only
                // the base route differs.
                MoreActionData allButton = parseActionData(actionData, MoreActionData.class);
                if (null == allButton) break;
                router = new Route(router)
                        .withParam("itemLocation", allButton.getItemLocation())
                        .withParam("itemGroup", allButton.getItemGroup())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case MY_APPROVAL:
                router = "zl://attendance/approval";
                break;
            case NEWS_FLASH:
                router = "zl://park-service/newsflash";
                NewsActionData newsFlashActionData = parseActionData(actionData,NewsActionData.class);
                if(newsFlashActionData == null) break;
                router = new Route(router)
                        .withParam("categoryId",newsFlashActionData.getCategoryId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case FLOW_TASKS:
                router = "zl://workflow/tasks";
                break;
            case PARKING_CLEARANCE:
                router = new Route("zl://park-service/vehicle-release")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case ROUTER:
                // The payload carries a complete route, which is returned exactly as given, with
                // no encoding and no added parameters. A null payload or a null url falls through
                // to the 404 route after the switch.
                RouterActionData data = parseActionData(actionData, RouterActionData.class);
                router = null == data ? null : data.getUrl();
                break;
            case ACTIVITY:
                router = "zl://activity/list-by-tags";
                // Shares ActivityActionData with NEARBY_ACTIVITIES but also forwards the privilege
                // and style fields.
                ActivityActionData activityData = parseActionData(actionData, ActivityActionData.class);
                if(activityData == null)break;
                router = new Route(router)
                        .withParam("scope", activityData.getScope())
                        .withParam("publishPrivilege", activityData.getPublishPrivilege())
                        .withParam("livePrivilege", activityData.getLivePrivilege())
                        .withParam("listStyle", activityData.getListStyle())
                        .withParam("style", activityData.getStyle())
                        .withParam("categoryId", activityData.getCategoryId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case BRIDETIA_REMOTE_OPEN:
                router = "zl://access-control/remote";
                // Reuses the access-control payload but forwards only hardwareId, not the
                // capability flags sent for BRIDETIA.
                AccessControlActionData bridetiaData = parseActionData(actionData, AccessControlActionData.class);
                if(bridetiaData == null)break;
                router = new Route(router)
                        .withParam("hardwareId", bridetiaData.getHardwareId())
                        .withParam("displayName", displayName)
                        .build();
                break;
            case ACTIVITY_DETAIL:
                router = "zl://activity/d";
                // Uses the same forumId and topicId pair as POST_DETAILS and CHECKIN_ACTIVITY, but
                // opens the activity detail route.
                ActivityDetailActionData activityDetailActionData = parseActionData(actionData, ActivityDetailActionData.class);
                if (null == activityDetailActionData) break;
                router = new Route(router)
                        .withParam("forumId", activityDetailActionData.getForumId())
                        .withParam("topicId", activityDetailActionData.getTopicId())
                        .build();
                break;
            case GENERAL_APPROVAL:
                router = new Route("zl://approval/list")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case COMMUNITY_MAP:
                router = new Route("zl://community-map/main")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case WORK_REPORT:
                // No parameters are added, so build returns the path unchanged and the display
                // name is not sent.
                router = new Route("zl://work-report/main")
                        .build();
                break;
            case FILE_MANAGEMENT:
                router = new Route("zl://file-management/main")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case NOTICE:
                router = new Route("zl://enterprise-bulletin/main")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case CALENDAR_REMIND:
                router = new Route("zl://remind/main")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case MEETING_OA:
                router = new Route("zl://meeting-reservation/meeting-main")
                        .withParam("displayName", displayName)
                        .build();
                break;
            case PAYSLIP:
                router = new Route("zl://salary/payslip-list")
                        .withParam("displayName", displayName)
                        .build();
                break;
            default:
                // This null becomes the 404 route just after the switch.
                router = null;
                break;
        }
        // Guarantees a non-null result. Both default and a ROUTER payload without a url arrive
        // here as null.
        if (null == router) {
            router = "zl://404";
        }
        return router;
    }

    /**
     * Builds a route string. withParam appends &name=value pairs to params in call order, and
     * build swaps the first separator for ?. Each case fills and builds one instance. The fields
     * are public and mutable, and a withParam call after build keeps appending to the same buffer.
     */
    public static class Route {

        /**
         * The base route without a query string. build joins params onto it directly.
         */
        public String path;
        /**
         * Every entry begins with &, including the first, which build rewrites to ?.
         */
        public StringBuilder params;

        public Route(String path) {
            this.path = path;
            params = new StringBuilder();
        }

        public String build() {
            // With no parameters, the bare path is returned with no trailing ?.
            if (null == params || 0 == params.length()) {
                return path;
            }
            return path + params.toString().replaceFirst("&", "?");
        }

        /**
         * Always appends, even for null: String.valueOf turns null into the text null, giving
         * name=null. Uri.encode keeps letters, digits and _-!.~'()* and percent-encodes everything
         * else as UTF-8, so "a b" becomes a%20b. Returns this so calls can be chained.
         */
        public Route withParam(String name, Object value) {
            params.append("&").append(name).append("=").append(Uri.encode(String.valueOf(value)));
            return this;
        }

        /**
         * Leaves out the pair only when both value and backup are null. Otherwise value is used,
         * and backup only when value is null. For example, ("x", null, 3) appends &x=3. Values are
         * encoded the same way as in the two-argument form.
         */
        public Route withParam(String name, Object value, Object backup) {
            if (null == value && null == backup) {
                return this;
            }
            params.append("&").append(name).append("=").append(null == value ? Uri.encode(String.valueOf(backup)) : Uri.encode(String.valueOf(value)));
            return this;
        }
    }

}
