/*
 * Maps route strings to static handlers that open screens, start services or fire intents from the
 * values of a route's Bundle. Each handler carries a Router annotation that lists its route
 * strings and names the Bundle keys it expects, grouped by value type. The handlers read those
 * keys with Bundle getters, so an absent key yields 0, false or null, and many handlers treat 0 as
 * no value. Some handlers rebuild a new Bundle with renamed keys before launching a fragment, and
 * service-alliance/index converts its flat values to JSON and re-enters the service-alliance/main
 * handler. The class keeps no state; handlers read the signed-in user id from UserInfoCache and
 * the current community from CommunityHelper.
 */
package com.taltevo.android.dispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.forum.fragment.PostShotsInCategoryFragment;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.group.fragment.PrivateGroupListFragment;
import com.taltevo.android.group.services.JoinGroupByQRCodeService;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.modual.activity.fragment.OfficialActivitesFragment;
import com.taltevo.android.modual.activity.services.CheckInActivityService;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.IntoFamilyActivity;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.AppManagementV2Activity;
import com.taltevo.android.oa.filemanager.activity.FileManagerMainActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportMainActivity;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.support.wechat.WeChatHelper;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.container.OpaqueNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceActionData;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceCateActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryListFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceGridFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceIconTabFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceTabFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.user.MessageChannelType;
import com.taltevo.rest.visibility.VisibleRegionType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Only static handlers and no fields, so each call depends on nothing but its Context, its Bundle
 * and the caches it reads.
 */
public class RouterByAction {

    @Router(value = "action/un-support")
    public static void actionUnsupport(Context context, Bundle bundle) {
        // The Bundle is ignored; any route sent here just shows the short unsupport toast.
        ToastManager.showToastShort(context, context.getString(R.string.unsupport));
    }

    /**
     * Lets a route resolve to a handler that deliberately does nothing.
     */
    @Router(value = "action/none")
    public static void actionNone(Context context, Bundle bundle) {
        // NOTHING
    }

    @Router(value = "user/d",
            longParams = {"userId"})
    public static void actionUserDetail(Context context, Bundle bundle) {
        // getLong gives 0 when userId is absent, so 0 stands for no user and the method returns
        // without opening anything.
        long userId = bundle.getLong("userId");
        if (0 == userId) {
            return;
        }
        // The signed-in user is sent to their own profile editor rather than the public page; with
        // userId 42 and getUid() 42 the editor opens, with userId 43 UserInfoActivity opens for
        // 43.
        if (userId == UserInfoCache.getUid()) {
            MyProfileEditorActivity.actionActivity(context);
        } else {
            UserInfoActivity.actionActivity(context, userId);
        }
    }

    @Router(value = "access-control/remote", stringParams = {"hardwareId", "displayName"})
    public static void actionAccessRemote(Context context, Bundle bundle) {
    }

    @Router(value = "access/auth")
    public static void actionNeedAuth(Context context, Bundle bundle) {
        // The Bundle is passed on unchanged, so AddressOpenHelper sees every key the route
        // carried.
        AddressOpenHelper.actionActivity(context, bundle);
    }

    @Router(value = "browser/nar", stringParams = {"realm", "entry"})
    public static void actionOfflineWebApp(Context context, Bundle bundle) {
    }

    @Router(value = {"file-management/main", "file-management/index"}, longParams = {"organizationId"}, stringParams = {"displayName"})
    public static void actionFileManager(Context context, Bundle bundle) {
        // Both route strings land here and the Bundle goes through whole, so organizationId and
        // displayName reach the activity under their route names.
        FileManagerMainActivity.actionActivity(context, bundle);
    }

    @Router(value = "service-alliance/main", stringParams = {"actionData", "displayName"})
    public static void actionServiceAlliance(Context context, Bundle bundle) {
        // {Title:title|type:type|displayType:displayType|parentId:id(如果表示类型时，类型id)}
        String actionData = bundle.getString("actionData");
        // displayName is only a fallback title, used when the decoded JSON has no title.
        String displayName = bundle.getString("displayName");
        // When Utils.isNullString reports actionData as null-like, nothing is opened at all.
        if (!Utils.isNullString(actionData)){
            // actionData is JSON carrying title, type, displayType and parentId, decoded into
            // ServiceAllianceActionData.
            ServiceAllianceActionData serviceAllianceActionData = GsonHelper.fromJson(actionData,
                    ServiceAllianceActionData.class);
            long type = serviceAllianceActionData.type;
            long parentId = serviceAllianceActionData.parentId;
            String displayType = serviceAllianceActionData.displayType;
            // A title inside the JSON wins; with no title and displayName "Services", the screen
            // is titled "Services".
            if (Utils.isNullString(serviceAllianceActionData.title))
                serviceAllianceActionData.title = displayName;
            String title = serviceAllianceActionData.title;
            // A null or empty displayType takes the else branch and opens the grid screen.
            if (!TextUtils.isEmpty(displayType)) {
                // Matching is by exact string; an unknown value such as "map" matches no case and,
                // with no default branch, nothing opens.
                switch (displayType) {
                    case "grid":
                        ServiceAllianceGridFragment.actionActivity(context, title, type, parentId);
                        break;
                    case "list":
                        ServiceAllianceCateActivity.actionActivity(context, title, type, parentId);
                        break;
                    case "tab":
                        ServiceAllianceTabFragment.actionActivity(context, title, type, parentId);
                        break;
                    case "icontab":
                        ServiceAllianceIconTabFragment.actionActivity(context, title, type, parentId);
                        break;
                    case "typelist":
                        ServiceAllianceCategoryListFragment.actionActivity(context, title, type, parentId);
                        break;
                }
            } else {
                // 缺省表示为Grid方式
                ServiceAllianceGridFragment.actionActivity(context, title, type, parentId);
            }
        }

    }

    /**
     * Turns flat route values into the same JSON that service-alliance/main expects, so both
     * routes share one dispatch.
     */
    @Router(value = "service-alliance/index", longParams = {"type", "parentId"}, stringParams = {"displayType", "displayName"})
    public static void actionServiceAllianceIndex(Context context, Bundle bundle) {
        // {Title:title|type:type|displayType:displayType|parentId:id(如果表示类型时，类型id)}
        Bundle newBundle = new Bundle();
        // The title below is also displayName, so the fallback in actionServiceAlliance only
        // applies when displayName is null.
        newBundle.putString("displayName", bundle.getString("displayName"));
        ServiceAllianceActionData serviceAllianceActionData = new ServiceAllianceActionData();
        serviceAllianceActionData.title = bundle.getString("displayName");
        serviceAllianceActionData.type = bundle.getLong("type");
        serviceAllianceActionData.displayType = bundle.getString("displayType");
        serviceAllianceActionData.parentId = bundle.getLong("parentId");
        // Example: type 5, parentId 0, displayType "tab", displayName "Repair" becomes JSON titled
        // "Repair" and opens ServiceAllianceTabFragment.
        newBundle.putString("actionData", GsonHelper.toJson(serviceAllianceActionData));
        actionServiceAlliance(context, newBundle);
    }

    @Router(value = "activity/list-nearby", longParams = "categoryId", stringParams = "displayName", intParams = "scope")
    public static void actionActivities(Context context, Bundle bundle) {
        // Absent keys give scope 0, categoryId 0 and a null displayName.
        int scope = bundle.getInt("scope");
        String displayName = bundle.getString("displayName");
        long categoryId = bundle.getLong("categoryId");
        // categoryId is boxed with Long.valueOf, so the fragment gets a Long that is never null, 0
        // when absent.
        ActivitiesFragment.actionActivity(context, displayName, scope, Long.valueOf(categoryId));
    }

    @Router(value = "activity/list-by-tags", longParams = "categoryId", stringParams = "displayName", byteParams = {"scope", "publishPrivilege", "livePrivilege", "listStyle", "style"})
    public static void actionActivityByTags(Context context, Bundle bundle) {

        String displayName = bundle.getString("displayName");

        ActivityActionData activityActionData = new ActivityActionData();
        // These keys are declared as byte params, so getByte reads them directly and an absent key
        // gives 0.
        activityActionData.setScope(bundle.getByte("scope"));
        activityActionData.setPublishPrivilege(bundle.getByte("publishPrivilege"));
        activityActionData.setLivePrivilege(bundle.getByte("livePrivilege"));
        activityActionData.setListStyle(bundle.getByte("listStyle"));
        activityActionData.setStyle(bundle.getByte("style"));
        activityActionData.setCategoryId(bundle.getLong("categoryId"));

        // The whole ActivityActionData is handed over as a JSON string, not as an object.
        ActivitiesScrollableTabFragment.actionActivity(context, displayName, GsonHelper.toJson(activityActionData));
    }


    @Router(value = "activity/list-official", longParams = {"categoryId"}, stringParams = "displayName")
    public static void actionOfficialActivity(Context context, Bundle bundle) {
        // Autoboxed from getLong, so categoryId is 0 rather than null when the key is absent.
        Long categoryId = bundle.getLong("categoryId");
        OfficialActivitesFragment.actionActivity(context, bundle.getString("displayName"), categoryId);
    }

    @Router(value = "activity/index", longParams = "categoryId", stringParams = "displayName", intParams = {"scope", "publishPrivilege", "livePrivilege", "listStyle", "style"})
    public static void actionActivityIndex(Context context, Bundle bundle) {
        String displayName = bundle.getString("displayName");

        ActivityActionData activityActionData = new ActivityActionData();
        // This route declares the same keys as ints, so each is narrowed by a cast; values outside
        // -128..127 wrap, e.g. 300 becomes 44.
        activityActionData.setScope((byte) bundle.getInt("scope"));
        activityActionData.setCategoryId(bundle.getLong("categoryId"));
        activityActionData.setPublishPrivilege((byte) bundle.getInt("publishPrivilege"));
        activityActionData.setLivePrivilege((byte) bundle.getInt("livePrivilege"));
        activityActionData.setListStyle((byte) bundle.getInt("listStyle"));
        activityActionData.setStyle((byte) bundle.getInt("style"));
        activityActionData.setCategoryId(bundle.getLong("categoryId"));

        // Unlike list-by-tags, the data object is passed directly rather than as JSON.
        ActivitiesFragment.actionActivity(context, displayName, activityActionData);
    }

    @Router(value = "group/d", longParams = {"groupId", "inviterId"}, byteParams = "privateFlag", stringParams = "scanJoinUrl")
    public static void actionGroupDetails(Context context, Bundle bundle) {
        // All three values are autoboxed from primitive getters, so absent keys read as 0.
        Byte privateFlag = bundle.getByte("privateFlag");
        Long groupId = bundle.getLong("groupId");
        Long inviterId = bundle.getLong("inviterId");

        // Only a privateFlag equal to the PRIVATE code takes the join path; any other value opens
        // the club detail page.
        if(privateFlag != null && privateFlag.byteValue() == GroupPrivacy.PRIVATE.getCode()) {
            // With a join URL, the group, the signed-in user and the inviter are added as string
            // query parameters and the result is redirected; groupId 7 and no inviter give
            // groupId=7 and inviterId=0.
            String scanJoinUrl = bundle.getString("scanJoinUrl");
            if(!Utils.isNullString(scanJoinUrl)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("groupId", String.valueOf(groupId));
                params.put("userId", String.valueOf(UserInfoCache.getUid()));
                params.put("inviterId", String.valueOf(inviterId));
                UrlHandler.redirect(context, UrlUtils.appendParameters(scanJoinUrl, params));
            } else {
                // Without a join URL, the join runs through a background service with the same two
                // ids.
                JoinGroupByQRCodeService.startService(context, groupId.longValue(), inviterId.longValue());
            }
        } else {
            // Public and other non-private groups open the detail screen directly with groupId.
            ClubDetailActivity.actionActivity(context, groupId);
        }
    }

    @Router(value = "group/list", intParams = "privateFlag")
    public static void actionGroups(Context context, Bundle bundle) {
        int privateFlag = bundle.getInt("privateFlag");
        // Only privateFlag 1 opens anything; any other value, including 0 for an absent key,
        // leaves the route doing nothing.
        if (privateFlag == 1)
            PrivateGroupListFragment.actionActivity(context, 1);
    }

    @Router(value = "group/list-all-public", stringParams = "displayName")
    public static void actionListPublicGroups(Context context, Bundle bundle) {
    }

    @Router(value = "address-switch/index", longParams = {"targetCommunityId"})
    public static void actionAddressSwitch(Context context, Bundle bundle) {
        long id = bundle.getLong("targetCommunityId");
        // 0 means no target was given, so the current community is left as it is.
        if (0 != id) {
            // Switches the current community and refreshes the address in one call to
            // CommunityHelper.
            CommunityHelper.setCurrentAndUpdateAddress(id);
        }
    }

    @Router(value = "family/d", longParams = {"familyId", "inviterId"})
    public static void actionFamilyDetails(Context context, Bundle bundle) {
        Long familyId = bundle.getLong("familyId");
        // A familyId of 0 (absent key) falls to the invalid-id toast instead of opening a screen.
        if (familyId != null && familyId != 0L) {
            // A cached address, when found, is passed as JSON; otherwise the activity gets only
            // the id and a null address.
            AddressModel addressModel = AddressCache.getAddressById(context, familyId);
            if (addressModel == null)
                IntoFamilyActivity.actionActivity(context, familyId, null);
            else
                IntoFamilyActivity.actionActivity(context, familyId, GsonHelper.toJson(addressModel));
        } else {
            ToastManager.showToastShort(context, R.string.toast_family_detail_invalid_id);
        }
    }

    @Router(value = "action/launch-intent", stringParams = {"pkg", "download"})
    public static void actionLaunchIntent(Context context, Bundle bundle) {
        String pkg = bundle.getString("pkg");
        String download = bundle.getString("download");
        // PackageManager returns null here when the package is not installed or has no launchable
        // activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            // A missing app falls back to viewing the download link; with no link the route does
            // nothing.
            if (!TextUtils.isEmpty(download)) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(download)));
            }
        } else {
            context.startActivity(intent);
        }
    }

    @Router(value = "action/download", stringParams = {"androidUrl", "iosUrl"})
    public static void actionDownloadApp(Context context, Bundle bundle) {
        // Only androidUrl is used; iosUrl is accepted for the shared route but not read on this
        // platform.
        Uri uri = Uri.parse(bundle.getString("androidUrl"));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Router(value = "action/dial", stringParams = "number")
    public static void actionPhoneCall(Context context, Bundle bundle) {
        String number = bundle.getString("number");

        // The number is handed to DeviceUtils.call as read, without any check here.
        DeviceUtils.call(context, number);
    }

    @Router(value = "forum-circle/index", longParams = {"appId", "moduleId"}, stringParams = "displayName")
    public static void actionForumIndex(Context context, Bundle bundle) {
        String displayName = bundle.getString("displayName");
        // A fresh Bundle keeps only these three values, so other route keys never reach the forum
        // fragment.
        Bundle newBundle = new Bundle();
        newBundle.putString("displayName", displayName);
        newBundle.putLong("appId", bundle.getLong("appId"));
        newBundle.putLong("moduleId", bundle.getLong("moduleId"));
        FragmentLaunch.launch(context, CommunityForumFragment.class.getName(), newBundle);
    }

    @Router(value = "app-management/all", longParams = {"layoutId", "groupId"}, stringParams = {"displayName", "widget", "instanceConfig", "context"}, intParams = {"itemShowNum", "launchpadType", "pageType"})
    public static void actionAppManagementAll(Context context, Bundle bundle) {
        String displayName = bundle.getString("displayName");
        // An absent layoutId reads as 0.
        long layoutId = bundle.getLong("layoutId", 0L);
        // Unlike layoutId, an absent groupId becomes null, so the activity can tell no group from
        // a group id of 0.
        Long groupId = bundle.containsKey("groupId") ? bundle.getLong("groupId", 0L) : null;
        String widget = bundle.getString("widget");
        String instanceConfig = bundle.getString("instanceConfig");
        String jsonContext = bundle.getString("context");
        int itemShowNum = bundle.getInt("itemShowNum");
        int launchpadType = bundle.getInt("launchpadType");
        // pageType defaults to 0 when absent.
        int pageType = bundle.getInt("pageType", 0);
        // instanceConfig is passed only by this variant; app-management/more does not declare or
        // pass it.
        AppManagementV2Activity.actionForAll(context, launchpadType, jsonContext, displayName, layoutId, groupId, widget, instanceConfig, itemShowNum, pageType);
    }

    @Router(value = "app-management/more", longParams = {"layoutId", "groupId"}, stringParams = {"displayName", "widget", "context"}, intParams = {"itemShowNum", "launchpadType", "pageType"})
    public static void actionAppManagementMore(Context context, Bundle bundle) {
        String displayName = bundle.getString("displayName");
        long layoutId = bundle.getLong("layoutId", 0L);
        // Same null-when-absent rule for groupId as in app-management/all.
        Long groupId = bundle.containsKey("groupId") ? bundle.getLong("groupId", 0L) : null;
        String widget = bundle.getString("widget");
        String jsonContext = bundle.getString("context");
        int itemShowNum = bundle.getInt("itemShowNum");
        int launchpadType = bundle.getInt("launchpadType");
        int pageType = bundle.getInt("pageType", 0);
        // Takes the same values as the all variant minus instanceConfig, but enters through
        // actionForMore.
        AppManagementV2Activity.actionForMore(context, launchpadType, jsonContext, displayName, layoutId, groupId, widget, itemShowNum, pageType);
    }

    @Router(value = "launcher/navigation", stringParams = {"title", "layoutName", "itemLocation", "entityTag"})
    public static void actionNavigation(Context context, Bundle bundle) {
        String title = bundle.getString("title");
        String layoutName = bundle.getString("layoutName");
        // Only title and layoutName are forwarded to the navigator fragment.
        OpaqueNavigatorLaunchpadFragment.actionActivity(context, title, layoutName);
    }

    @Router(value = "post/index", booleanParams = "indexFlag", stringParams = {"displayName", "tag"}, longParams = {"forumEntryId", "appId", "moduleId"})
    public static void actionPostIndex(Context context, Bundle bundle) {
        Bundle newBundle = new Bundle();
        // Keys are renamed for the fragment: indexFlag to key_index, tag to key_tag and
        // forumEntryId to key_forum_entry_id, while displayName, appId and moduleId keep their
        // names.
        newBundle.putBoolean("key_index", bundle.getBoolean("indexFlag"));
        newBundle.putString("displayName", bundle.getString("displayName"));
        newBundle.putString("key_tag", bundle.getString("tag"));
        newBundle.putLong("key_forum_entry_id", bundle.getLong("forumEntryId"));
        newBundle.putLong("appId", bundle.getLong("appId"));
        newBundle.putLong("moduleId", bundle.getLong("moduleId"));
        FragmentLaunch.launch(context, InfoFlowFragment.class.getName(), newBundle);
    }

    @Router(value = "post/list-by-category", longParams = {"forumId", "contentCategory", "actionCategory", "organizationId", "communityId", "embeddedAppId", "excludeCategories"}, stringParams = {"entityTag", "displayName"})
    public static void actionPostByCategory(Context context, Bundle bundle) {
        // The current community comes from CommunityHelper rather than the route; no community
        // becomes 0.
        Long communityId = CommunityHelper.getCommunityId();
        long itemGroupObjectId = communityId == null ? 0L : communityId.longValue();
        long forumId = bundle.getLong("forumId");
        long contentCategory = bundle.getLong("contentCategory");
        long actionCategory = bundle.getLong("actionCategory");
        String entityTag = bundle.getString("entityTag");
        String displayName = bundle.getString("displayName");

        // Visibility is fixed to the community region with the current community as its object id,
        // and displayName is passed both as the title and as the last argument.
        PostShotsInCategoryFragment.actionActivity(context, displayName, entityTag, forumId, VisibleRegionType.COMMUNITY.getCode(), itemGroupObjectId, Long.valueOf(contentCategory), Long.valueOf(actionCategory), displayName);
    }

    @Router(value = "activity/check-in", longParams = {"forumId", "topicId", "activityId"})
    public static void actionActivityCheckIn(Context context, Bundle bundle) {
        // Starts the check-in service with activityId alone, 0 when the key is absent.
        CheckInActivityService.startService(context, bundle.getLong("activityId"));
    }

    @Router(value = "message/open-session", longParams = {"dstChannelId", "srcChannelId", "senderUid", "categoryId"}, stringParams = {"dstChannel", "srcChannel", "messageType"})
    public static void actionOpenSession(Context context, Bundle bundle) {
        // An absent messageType becomes an empty string rather than null.
        String messageType = bundle.getString("messageType", "");

        String dstChannel = bundle.getString("dstChannel");
        String srcChannel = bundle.getString("srcChannel");

        // Autoboxed from getLong, so these ids are never null here and read as 0 when absent.
        Long dstChannelId = bundle.getLong("dstChannelId");
        Long srcChannelId = bundle.getLong("srcChannelId");
        Long senderUid = bundle.getLong("senderUid");
        // A categoryId of 0 is turned into null so the conversation gets no category.
        Long categoryId = bundle.getLong("categoryId") == 0L ? null : Long.valueOf(bundle.getLong("categoryId"));

        // Channel strings are mapped to ChannelType; the null checks below treat a type that does
        // not resolve as unknown.
        ChannelType dstType = ChannelType.fromCode(dstChannel);
        ChannelType srcType = ChannelType.fromCode(srcChannel);

        // A known source type with a nonzero source id wins, and the conversation is opened with
        // both ends as given.
        if(null != srcType && null != srcChannelId && 0 != srcChannelId) {
            ConversationActivity.actionActivity(context, srcChannel, srcChannelId.longValue(), dstChannel, dstChannelId.longValue(), senderUid.longValue(), categoryId, messageType);
        } else {
            // For a group destination the conversation is opened on the group alone, with no
            // source channel and id 0.
            if(dstType == ChannelType.GROUP) {
                ConversationActivity.actionActivity(context, dstChannel, dstChannelId.longValue(), null, 0L, senderUid.longValue(), categoryId, messageType);
            } else if(dstType == ChannelType.USER) {
                // For a user destination the source is built as the USER channel of senderUid;
                // srcChannelId 0, senderUid 9 and dstChannelId 3 open USER 9 toward the
                // destination with id 3.
                ConversationActivity.actionActivity(context, ChannelType.USER.getCode(), senderUid.longValue(), dstChannel, dstChannelId.longValue(), senderUid.longValue(), categoryId, messageType);
            }
        }
    }

    @Router(value = "message/send", longParams = {"dstChannelId"}, stringParams = {"dstChannel"})
    public static void actionSendMessage(Context context, Bundle bundle) {
        String dstChannel = bundle.getString("dstChannel");
        Long dstChannelId = bundle.getLong("dstChannelId");
        // The signed-in user id becomes the second participant of the probe session below.
        long uid = UserInfoCache.getUid();

        MessageSessionManager manager = TaltevoApp.getUserMessageApp().getMessageSessionManager();

        // The destination is added first and the current user second; this session exists only to
        // learn its type through getSessionType.
        ArrayList<MessageChannel> list = new ArrayList<>();
        MessageChannel me = new MessageChannel(ChannelType.USER.getCode(), String.valueOf(uid));
        MessageChannel you = new MessageChannel(dstChannel, String.valueOf(dstChannelId));
        list.add(you);
        list.add(me);
        MessageSession session = new MessageSession();
        session.setParticipants(list);
        MessageSessionType type = session.getSessionType();
        // The probe is replaced by the manager's session for that type; an unmatched type keeps
        // the probe session itself.
        switch (type) {
            case U2U_CONTEXT_SESSION:
                // Both user-to-user types fetch the same session by the destination id.
                session = manager.getUserToUserSession(dstChannelId.longValue(), null);
                break;
            case U2U_SESSION:
                session = manager.getUserToUserSession(dstChannelId.longValue(), null);
                break;
            case GROUP_SESSION:
                session = manager.getGroupSession(dstChannelId, null);
                break;
            case U2G_SESSION:
                // A user-to-group session is keyed by both the current user id and the group id.
                session = manager.getUserToGroupSession(uid, dstChannelId, null);
                break;
            default:
                break;
        }

        ConversationConfig config = new ConversationConfig();
        // The conversation is told not to return to the main screen when it closes.
        config.back2main = Boolean.FALSE;
        config.messageSession = session;
        Intent intent = new Intent(context, ConversationActivity.class);
        // The config travels as JSON under key_config.
        intent.putExtra("key_config", ConversationConfig.toJson(config));
        context.startActivity(intent);
    }

    @Router(value = "third-party/openWXMiniApp", stringParams = {"userName", "path"}, intParams = "type")
    public static void actionOpenWeChatMiniProgram(Context context, Bundle bundle) {
        String userName = bundle.getString("userName");
        String path = bundle.getString("path");
        // type defaults to 0; the Context is not passed to the helper.
        int type = bundle.getInt("type", 0);
        WeChatHelper.launchMiniProgram(userName, path, type);
    }

    @Router(value = "video-conference/index", longParams = {"organizationId"}, stringParams = {"displayName"})
    public static void actionVideoConference(Context context, Bundle bundle) {
        // The route values are not read; every call redirects to the same fixed URL.
        String url = "https://app.example/mobile/static/app-video-meetting/index.html";
        UrlHandler.redirect(context, url);
    }

    @Router(value = {"work-report/main", "work-report/index"}, longParams = {"organizationId", "appId"}, stringParams = {"displayName"}, intParams = {"tabIndex"})
    public static void actionWorkReport(Context context, Bundle bundle) {
        // Both route strings share this handler and the Bundle goes through whole, so tabIndex and
        // the ids reach the activity unchanged.
        WorkReportMainActivity.actionActivity(context, bundle);
    }

    /**
     * Forwards the route Bundle unchanged, with reportId, reportValId and organizationId under
     * their route names.
     */
    @Router(value = "work-report/details", longParams = {"reportId", "reportValId", "organizationId"})
    public static void actionWorkReportDetail(Context context, Bundle bundle){WorkReportDetailActivity.actionActivity(context, bundle);}
}
