/*
 * Builds the app's route table. map() creates an ExtraTypes for each group of routes, calls
 * setTransfer(null) on it, lists extra names by kind (int, long, byte, boolean) as comma-separated
 * strings split into arrays, and passes it to Router.register with a path and either a target
 * class or a MethodInvoker. A registration with a class passes null as the invoker. A registration
 * with an invoker passes null as the class, and its invoke forwards the Context and Bundle to one
 * static entry point. Some ExtraTypes objects serve several paths, and some come back from
 * RouterExtrasHelper.routeWithExtras and are then configured for the next route, so the order of
 * the statements matters.
 */
package com.taltevo.android.router;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.ads.AdsPreloadService;
import com.taltevo.android.ads.PosterAdsActivity;
import com.taltevo.android.ads.VideoAdsActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.contacts.enterprisecontact.EnterpriseMemberApplyHandleFragment;
import com.taltevo.android.dispatcher.RouterByAction;
import com.taltevo.android.family.FamilyMemberApplyHandleFragment;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.bulletin.BulletinDetailActivity;
import com.taltevo.android.forum.bulletin.BulletinFragment;
import com.taltevo.android.forum.bulletin.BulletinHistoryFragment;
import com.taltevo.android.forum.fragment.PostShotsPollFragment;
import com.taltevo.android.forum.fragment.PostShotsTopicFragment;
import com.taltevo.android.group.BroadcastDetailActivity;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.android.group.fragment.GroupManagerApplyHandleFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyApproveFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyHandleFragment;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.message.session.SessionFragment;
import com.taltevo.android.modual.activity.activity.ActivityAttachmentsActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.form.FormRouter;
import com.taltevo.android.modual.hotlines.UpdateEvaluationActivity;
import com.taltevo.android.modual.mine.fragment.EnrollOfMineActivity;
import com.taltevo.android.modual.mine.fragment.MyActivitiesFragment;
import com.taltevo.android.modual.mine.fragment.MyAnnouncementFragment;
import com.taltevo.android.modual.mine.fragment.PostAndActivityOfMineFragment;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.thirdparty.ThirdPartyOpenAppActivity;
import com.taltevo.android.oa.approval.activity.ApprovalActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.enterprisenotice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.oa.goodsreceive.activity.GoodsReceiveActivity;
import com.taltevo.android.oa.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.oa.meeting.activity.OAMinutesDetailActivity;
import com.taltevo.android.oa.punch.activity.PunchActivity;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.sdk.widget.dialog.ShareUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.custom.shanghaibaoye.activity.JdKuDouMainPageActivity;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.container.ContainerFragment;
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.vendor.modual.attachment.AttachmentListActivity;
import com.taltevo.android.vendor.modual.bulletinmanage.fragment.BulletinManageFragment;
import com.taltevo.android.vendor.modual.card.SmartCardActivity;
import com.taltevo.android.vendor.modual.communicationhall.CommunicationHallActivity;
import com.taltevo.android.vendor.modual.communityenterprise.CommunityEnterprisesActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.ForumDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.modual.hotlines.HotlinesActivity;
import com.taltevo.android.vendor.modual.communitymap.activity.CommunityMapActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.EnterpriseSettledBaseActivity;
import com.taltevo.android.vendor.modual.hackerspace.HackerSpaceActivity;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.NewsListActivity;
import com.taltevo.android.vendor.modual.newsfeed.fragment.MyNewsFeedFragment;
import com.taltevo.android.vendor.modual.newsflash.NewsFlashListActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeResultActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeRouterActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.RechargeOrderDetailActivity;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeResultActivity;
import com.taltevo.android.vendor.modual.propertyrepair.CostConfirmFragment;
import com.taltevo.android.vendor.modual.propertyrepair.GoodsInfoFragment;
import com.taltevo.android.vendor.modual.propertyrepair.PaySuccessFragment;
import com.taltevo.android.vendor.modual.remind.activity.RemindDetailActivity;
import com.taltevo.android.vendor.modual.remind.activity.RemindMainActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceEventDetailActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.NewServiceAllianceFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.vendor.modual.vehiclerelease.VehicleReleaseActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.oa.salary.activity.SalaryDetailActivity;
import com.taltevo.android.oa.salary.activity.SalaryMainActivity;
import com.taltevo.android.vendor.modual.resourcereservation.fragment.ResourceTransferPageFragment;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseActivity;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseResultActivity;
import com.taltevo.android.vendor.module.approval.activity.ApprovalCancellationRulesActivitiy;
import com.taltevo.android.vendor.module.hotline.HotlinesConversationActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity;
import com.taltevo.android.vendor.modual.resourcereservation.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.oa.associates.activity.AssociatesDebugActivity;
import com.taltevo.android.oa.enterprisenotice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.android.vendor.modual.attendanceapproval.fragment.MyAttendanceApprovalFragment;
import com.taltevo.android.vendor.module.approval.activity.ApprovalMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMainActivity;
import com.taltevo.android.vendor.module.parkbus.ParkBusActivity;
import com.taltevo.officeauto.rest.approval.ApprovalQueryType;

/**
 * Has no fields of its own; its work is the map() override, which builds local ExtraTypes objects
 * and anonymous MethodInvoker instances and passes them to Router.register or
 * RouterExtrasHelper.routeWithExtras.
 */
public class RouterMapping_base extends BaseRouterMapping {

        /**
         * Runs straight through with no branching, so every statement below executes on each call.
         * Some paths are passed to Router.register twice, such as activity/index and
         * smart-card/index. Others appear once in routeWithExtras and once in Router.register,
         * such as group/index, browser/i and container/index.
         */
        @Override
        public void map() {

            // Each group starts from its own new ExtraTypes, which keeps one route's name lists
            // apart from another's unless a variable is deliberately passed to several paths.
            ExtraTypes extraTypes0 = new ExtraTypes();
            // Every ExtraTypes assigned to a variable after new gets setTransfer(null) first. The
            // objects returned by routeWithExtras, and the one made inline for
            // park-service/hot-line, do not get this call in this class.
            extraTypes0.setTransfer(null);
            // A null class with a MethodInvoker: opening this path runs invoke, which passes the
            // caller's Context and Bundle straight to AdsPreloadService.preload. No extra names
            // are listed on extraTypes0.
            Router.register("internal/ads/preload", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // invoke returns nothing, so anything preload produces is not seen by the
                      // router through this path.
                      AdsPreloadService.preload(context, bundle);
                }

            }, extraTypes0);

            ExtraTypes extraTypes1 = new ExtraTypes();
            extraTypes1.setTransfer(null);
            // "timeout".split(",") yields a one-element array {"timeout"}, so a single name still
            // goes through split and becomes the only int name for the poster routes.
            extraTypes1.setIntExtra("timeout".split(","));
            // "fullScreen,showLogo" splits into two names, both listed as boolean. split(",")
            // keeps any spaces around a comma as part of a name, so the lists must be written
            // without spaces to match keys exactly.
            extraTypes1.setBooleanExtra("fullScreen,showLogo".split(","));
            // Both poster paths receive the same extraTypes1 object, so any name added to it would
            // apply to both the plain path and the /default path.
            Router.register("internal/ads/poster", PosterAdsActivity.class, null, extraTypes1);
            // This alias differs from the line above only in its path string; the class and the
            // ExtraTypes instance are the same.
            Router.register("internal/ads/poster/default", PosterAdsActivity.class, null, extraTypes1);

            // extraTypes2 has the same names and kinds as extraTypes1, but it is a separate
            // object. The video routes can therefore change without affecting the poster routes.
            ExtraTypes extraTypes2 = new ExtraTypes();
            extraTypes2.setTransfer(null);
            extraTypes2.setIntExtra("timeout".split(","));
            extraTypes2.setBooleanExtra("fullScreen,showLogo".split(","));
            // Like the poster pair, both video paths share one ExtraTypes and one target class.
            Router.register("internal/ads/video", VideoAdsActivity.class, null, extraTypes2);
            Router.register("internal/ads/video/default", VideoAdsActivity.class, null, extraTypes2);

            ExtraTypes extraTypes3 = new ExtraTypes();
            extraTypes3.setTransfer(null);
            extraTypes3.setIntExtra("layoutType".split(","));
            // The list splits into six long names: formId, formValueId, flowCaseId, flowButtonId,
            // flowId and currentNodeId. layoutType, on the line above, is the only int for this
            // route.
            extraTypes3.setLongExtra("formId,formValueId,flowCaseId,flowButtonId,flowId,currentNodeId".split(","));
            // Three names are listed as byte, so form/second/submit uses four of the kinds in
            // total: int, long and byte, with no boolean.
            extraTypes3.setByteExtra("flowFormFlag,formRouteType,processorUnselectedFlag".split(","));
            // The bundle reaches FormRouter.route exactly as the router hands it over; this class
            // adds or removes nothing.
            Router.register("form/second/submit", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      FormRouter.route(context, bundle);
                }

            }, extraTypes3);

            ExtraTypes extraTypes4 = new ExtraTypes();
            extraTypes4.setTransfer(null);
            extraTypes4.setLongExtra("forumId,topicId,activityId".split(","));
            // activity/d and activity/detail are aliases: they use the same class and the same
            // extraTypes4 instance, with forumId, topicId and activityId as long.
            Router.register("activity/d", ActivityDetailActivity.class, null, extraTypes4);
            // Because extraTypes4 is shared, a change to it affects both detail paths, but not
            // activity/check-in, which lists the same three names on its own object.
            Router.register("activity/detail", ActivityDetailActivity.class, null, extraTypes4);

            ExtraTypes extraTypes5 = new ExtraTypes();
            extraTypes5.setTransfer(null);
            extraTypes5.setLongExtra("activityId".split(","));
            // activity/attachment and activity/enroll-detail each list activityId as long on
            // separate objects and call actionActivity on different classes.
            Router.register("activity/attachment", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      ActivityAttachmentsActivity.actionActivity(context, bundle);
                }

            }, extraTypes5);

            ExtraTypes extraTypes6 = new ExtraTypes();
            extraTypes6.setTransfer(null);
            extraTypes6.setLongExtra("activityId".split(","));
            // The enroll-detail entry point is a static method on a fragment class, reached
            // through the invoker rather than by registering the class itself.
            Router.register("activity/enroll-detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      ActivityEnrollDetailFragment.actionActivity(context, bundle);
                }

            }, extraTypes6);

            ExtraTypes extraTypes7 = new ExtraTypes();
            extraTypes7.setTransfer(null);
            // address/list and address/index share extraTypes7, and each has its own anonymous
            // invoker. Both invokers call AddressOpenHelper.actionActivity, so the two paths
            // behave the same.
            Router.register("address/list", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      AddressOpenHelper.actionActivity(context, bundle);
                }

            }, extraTypes7);
            // A second invoker instance with a body identical to the one above; only the path
            // string differs.
            Router.register("address/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      AddressOpenHelper.actionActivity(context, bundle);
                }

            }, extraTypes7);

            ExtraTypes extraTypes8 = new ExtraTypes();
            extraTypes8.setTransfer(null);
            // user-collection/index calls actionActivity and user-publish/index calls
            // actionFavActivity on the same class. The pairing of path and method is set here.
            Router.register("user-collection/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      PostAndActivityOfMineFragment.actionActivity(context, bundle);
                }

            }, extraTypes8);

            ExtraTypes extraTypes9 = new ExtraTypes();
            extraTypes9.setTransfer(null);
            // extraTypes9 lists no names, just as extraTypes8 lists none for the sibling path.
            Router.register("user-publish/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      PostAndActivityOfMineFragment.actionFavActivity(context, bundle);
                }

            }, extraTypes9);

            ExtraTypes extraTypes10 = new ExtraTypes();
            extraTypes10.setTransfer(null);
            // A class route with an ExtraTypes that lists no names, registered under a single
            // path.
            Router.register("user-apply/index", EnrollOfMineActivity.class, null, extraTypes10);

            ExtraTypes extraTypes11 = new ExtraTypes();
            extraTypes11.setTransfer(null);
            // actionType is listed as int on extraTypes11, which goes to routeWithExtras together
            // with mine/activity below.
            extraTypes11.setIntExtra("actionType".split(","));
            // mine/activity and MyActivitiesFragment go through
            // RouterExtrasHelper.routeWithExtras, with null in the invoker position and null as
            // the last argument. The ExtraTypes it returns is the one report/detail is configured
            // with, so these statements must stay in this order.
            ExtraTypes extraTypes12 = RouterExtrasHelper.routeWithExtras("mine/activity", MyActivitiesFragment.class, null, extraTypes11, null);
            // The names here use snake_case (target_id, feedback_type, target_type). The strings
            // are kept exactly as written, so target_id and targetId would count as different
            // names.
            extraTypes12.setLongExtra("target_id".split(","));
            // feedback_type and target_type are listed as byte on the object returned above, and
            // they travel with report/detail, not with mine/activity.
            extraTypes12.setByteExtra("feedback_type,target_type".split(","));
            // report/detail is reached through ReportActivity.actionActivity, with extraTypes12
            // carrying one long name and two byte names.
            Router.register("report/detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      ReportActivity.actionActivity(context, bundle);
                }

            }, extraTypes12);

            ExtraTypes extraTypes13 = new ExtraTypes();
            extraTypes13.setTransfer(null);
            Router.register("third-party/openApp", ThirdPartyOpenAppActivity.class, null, extraTypes13);

            ExtraTypes extraTypes14 = new ExtraTypes();
            extraTypes14.setTransfer(null);
            // memberRole as long goes to routeWithExtras with group/broadcast and
            // BroadcastDetailActivity on the next line.
            extraTypes14.setLongExtra("memberRole".split(","));
            // The returned extraTypes15 gets no names of its own before group/invite-apply uses
            // it, so that route lists whatever the returned object already carries.
            ExtraTypes extraTypes15 = RouterExtrasHelper.routeWithExtras("group/broadcast", BroadcastDetailActivity.class, null, extraTypes14, null);
            // group/invite-apply calls GroupMemberApplyHandleFragment, while group/member-apply
            // below calls GroupMemberApplyApproveFragment; each path has its own invoker.
            Router.register("group/invite-apply", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      GroupMemberApplyHandleFragment.actionActivity(context, bundle);
                }

            }, extraTypes15);

            ExtraTypes extraTypes16 = new ExtraTypes();
            extraTypes16.setTransfer(null);
            Router.register("group/manager-apply", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      GroupManagerApplyHandleFragment.actionActivity(context, bundle);
                }

            }, extraTypes16);

            ExtraTypes extraTypes17 = new ExtraTypes();
            extraTypes17.setTransfer(null);
            Router.register("group/member-apply", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      GroupMemberApplyApproveFragment.actionActivity(context, bundle);
                }

            }, extraTypes17);

            ExtraTypes extraTypes18 = new ExtraTypes();
            extraTypes18.setTransfer(null);
            // On extraTypes18, isGuild is an int and key_index a boolean. Both go with the
            // routeWithExtras call for group/index and ClubTabFragment.
            extraTypes18.setIntExtra("isGuild".split(","));
            extraTypes18.setBooleanExtra("key_index".split(","));
            // routeWithExtras receives group/index with the class, and the same path is registered
            // again below with an invoker. Both refer to ClubTabFragment.
            ExtraTypes extraTypes19 = RouterExtrasHelper.routeWithExtras("group/index", ClubTabFragment.class, null, extraTypes18, null);
            // isGuild is listed as int a second time, on the returned object, so the invoker
            // registration for group/index declares it as well. key_index is not repeated here.
            extraTypes19.setIntExtra("isGuild".split(","));
            // This registration reaches ClubTabFragment through its static actionActivity rather
            // than by class, and uses the object returned by routeWithExtras.
            Router.register("group/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      ClubTabFragment.actionActivity(context, bundle);
                }

            }, extraTypes19);

            ExtraTypes extraTypes20 = new ExtraTypes();
            extraTypes20.setTransfer(null);
            // From here through forum-circle/index, each invoker calls one static method of
            // RouterByAction, passing the Bundle as received. Some pairs of paths share a method,
            // such as work-report and file-management.
            Router.register("action/none", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionNone(context, bundle);
                }

            }, extraTypes20);

            ExtraTypes extraTypes21 = new ExtraTypes();
            extraTypes21.setTransfer(null);
            Router.register("action/un-support", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionUnsupport(context, bundle);
                }

            }, extraTypes21);

            ExtraTypes extraTypes22 = new ExtraTypes();
            extraTypes22.setTransfer(null);
            Router.register("launcher/navigation", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionNavigation(context, bundle);
                }

            }, extraTypes22);

            ExtraTypes extraTypes23 = new ExtraTypes();
            extraTypes23.setTransfer(null);
            // user/d lists a single long name, userId; nothing else on this route is given a kind.
            extraTypes23.setLongExtra("userId".split(","));
            Router.register("user/d", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionUserDetail(context, bundle);
                }

            }, extraTypes23);

            ExtraTypes extraTypes24 = new ExtraTypes();
            extraTypes24.setTransfer(null);
            // family/d lists familyId and inviterId as long; group/d below uses inviterId in the
            // same way, on its own object.
            extraTypes24.setLongExtra("familyId,inviterId".split(","));
            Router.register("family/d", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionFamilyDetails(context, bundle);
                }

            }, extraTypes24);

            ExtraTypes extraTypes25 = new ExtraTypes();
            extraTypes25.setTransfer(null);
            extraTypes25.setLongExtra("groupId,inviterId".split(","));
            // privateFlag is a byte here but an int for group/list below. The kind belongs to each
            // route's own ExtraTypes, so one name can carry different kinds on different paths.
            extraTypes25.setByteExtra("privateFlag".split(","));
            Router.register("group/d", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionGroupDetails(context, bundle);
                }

            }, extraTypes25);

            ExtraTypes extraTypes26 = new ExtraTypes();
            extraTypes26.setTransfer(null);
            Router.register("action/download", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionDownloadApp(context, bundle);
                }

            }, extraTypes26);

            ExtraTypes extraTypes27 = new ExtraTypes();
            extraTypes27.setTransfer(null);
            // These are the same three long names as on extraTypes4 for the activity detail paths,
            // but on a separate object, so check-in and detail can be changed independently.
            extraTypes27.setLongExtra("forumId,topicId,activityId".split(","));
            Router.register("activity/check-in", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionActivityCheckIn(context, bundle);
                }

            }, extraTypes27);

            ExtraTypes extraTypes28 = new ExtraTypes();
            extraTypes28.setTransfer(null);
            // There are four long names, and message/notice-list further down lists the identical
            // four on its own object.
            extraTypes28.setLongExtra("dstChannelId,srcChannelId,senderUid,categoryId".split(","));
            Router.register("message/open-session", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionOpenSession(context, bundle);
                }

            }, extraTypes28);

            ExtraTypes extraTypes29 = new ExtraTypes();
            extraTypes29.setTransfer(null);
            extraTypes29.setLongExtra("dstChannelId".split(","));
            Router.register("message/send", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionSendMessage(context, bundle);
                }

            }, extraTypes29);

            ExtraTypes extraTypes30 = new ExtraTypes();
            extraTypes30.setTransfer(null);
            // post/index is registered here with an invoker. It is also passed to routeWithExtras
            // further down with InfoFlowFragment and a different name set (appId, forumEntryId and
            // moduleId as long, key_index as boolean).
            extraTypes30.setLongExtra("forumEntryId,appId,moduleId".split(","));
            extraTypes30.setBooleanExtra("indexFlag".split(","));
            Router.register("post/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionPostIndex(context, bundle);
                }

            }, extraTypes30);

            ExtraTypes extraTypes31 = new ExtraTypes();
            extraTypes31.setTransfer(null);
            // All seven names, excludeCategories included, are listed as long for
            // post/list-by-category.
            extraTypes31.setLongExtra("forumId,contentCategory,actionCategory,organizationId,communityId,embeddedAppId,excludeCategories".split(","));
            Router.register("post/list-by-category", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionPostByCategory(context, bundle);
                }

            }, extraTypes31);

            ExtraTypes extraTypes32 = new ExtraTypes();
            extraTypes32.setTransfer(null);
            Router.register("action/dial", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionPhoneCall(context, bundle);
                }

            }, extraTypes32);

            ExtraTypes extraTypes33 = new ExtraTypes();
            extraTypes33.setTransfer(null);
            Router.register("action/launch-intent", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionLaunchIntent(context, bundle);
                }

            }, extraTypes33);

            ExtraTypes extraTypes34 = new ExtraTypes();
            extraTypes34.setTransfer(null);
            // Here type is long. It is an int for third-party/openWXMiniApp and a byte for
            // attendance/punchClockTool and park-service/maker-zone. The later routeWithExtras
            // call for service-alliance/index lists type and parentId as long again.
            extraTypes34.setLongExtra("type,parentId".split(","));
            Router.register("service-alliance/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionServiceAllianceIndex(context, bundle);
                }

            }, extraTypes34);

            ExtraTypes extraTypes35 = new ExtraTypes();
            extraTypes35.setTransfer(null);
            Router.register("service-alliance/main", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionServiceAlliance(context, bundle);
                }

            }, extraTypes35);

            ExtraTypes extraTypes36 = new ExtraTypes();
            extraTypes36.setTransfer(null);
            // privateFlag is listed as int here, unlike the byte kind used for group/d above.
            extraTypes36.setIntExtra("privateFlag".split(","));
            Router.register("group/list", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionGroups(context, bundle);
                }

            }, extraTypes36);

            ExtraTypes extraTypes37 = new ExtraTypes();
            extraTypes37.setTransfer(null);
            Router.register("group/list-all-public", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionListPublicGroups(context, bundle);
                }

            }, extraTypes37);

            ExtraTypes extraTypes38 = new ExtraTypes();
            extraTypes38.setTransfer(null);
            extraTypes38.setIntExtra("scope".split(","));
            extraTypes38.setLongExtra("categoryId".split(","));
            Router.register("activity/list-nearby", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionActivities(context, bundle);
                }

            }, extraTypes38);

            ExtraTypes extraTypes39 = new ExtraTypes();
            extraTypes39.setTransfer(null);
            // There are five int names plus categoryId as long. activity/list-by-tags lists the
            // same five as byte, and the later class registration of activity/index repeats them
            // as int on extraTypes102.
            extraTypes39.setIntExtra("scope,publishPrivilege,livePrivilege,listStyle,style".split(","));
            extraTypes39.setLongExtra("categoryId".split(","));
            Router.register("activity/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionActivityIndex(context, bundle);
                }

            }, extraTypes39);

            ExtraTypes extraTypes40 = new ExtraTypes();
            extraTypes40.setTransfer(null);
            Router.register("browser/nar", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionOfflineWebApp(context, bundle);
                }

            }, extraTypes40);

            ExtraTypes extraTypes41 = new ExtraTypes();
            extraTypes41.setTransfer(null);
            extraTypes41.setLongExtra("categoryId".split(","));
            Router.register("activity/list-official", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionOfficialActivity(context, bundle);
                }

            }, extraTypes41);

            ExtraTypes extraTypes42 = new ExtraTypes();
            extraTypes42.setTransfer(null);
            Router.register("access/auth", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionNeedAuth(context, bundle);
                }

            }, extraTypes42);

            ExtraTypes extraTypes43 = new ExtraTypes();
            extraTypes43.setTransfer(null);
            extraTypes43.setLongExtra("categoryId".split(","));
            // The same five names as activity/index, but as byte here, so the kind depends on
            // which of the two paths is opened.
            extraTypes43.setByteExtra("scope,publishPrivilege,livePrivilege,listStyle,style".split(","));
            Router.register("activity/list-by-tags", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionActivityByTags(context, bundle);
                }

            }, extraTypes43);

            ExtraTypes extraTypes44 = new ExtraTypes();
            extraTypes44.setTransfer(null);
            Router.register("access-control/remote", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionAccessRemote(context, bundle);
                }

            }, extraTypes44);

            ExtraTypes extraTypes45 = new ExtraTypes();
            extraTypes45.setTransfer(null);
            // tabIndex is an int and organizationId and appId are long. extraTypes45 serves both
            // work-report/main and work-report/index.
            extraTypes45.setIntExtra("tabIndex".split(","));
            extraTypes45.setLongExtra("organizationId,appId".split(","));
            Router.register("work-report/main", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionWorkReport(context, bundle);
                }

            }, extraTypes45);
            // This second work-report path has its own invoker instance but calls the same
            // RouterByAction.actionWorkReport with the shared extraTypes45.
            Router.register("work-report/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionWorkReport(context, bundle);
                }

            }, extraTypes45);

            ExtraTypes extraTypes46 = new ExtraTypes();
            extraTypes46.setTransfer(null);
            extraTypes46.setLongExtra("reportId,reportValId,organizationId".split(","));
            Router.register("work-report/details", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionWorkReportDetail(context, bundle);
                }

            }, extraTypes46);

            ExtraTypes extraTypes47 = new ExtraTypes();
            extraTypes47.setTransfer(null);
            extraTypes47.setLongExtra("organizationId".split(","));
            Router.register("file-management/main", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionFileManager(context, bundle);
                }

            }, extraTypes47);
            // file-management/index mirrors file-management/main: same object, same handler,
            // organizationId as long.
            Router.register("file-management/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionFileManager(context, bundle);
                }

            }, extraTypes47);

            ExtraTypes extraTypes48 = new ExtraTypes();
            extraTypes48.setTransfer(null);
            extraTypes48.setLongExtra("organizationId".split(","));
            Router.register("video-conference/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionVideoConference(context, bundle);
                }

            }, extraTypes48);

            ExtraTypes extraTypes49 = new ExtraTypes();
            extraTypes49.setTransfer(null);
            // itemShowNum, launchpadType and pageType are int, and layoutId and groupId are long.
            // extraTypes49 is reused much further down for launcher/app-store, so changes here
            // reach that path too.
            extraTypes49.setIntExtra("itemShowNum,launchpadType,pageType".split(","));
            extraTypes49.setLongExtra("layoutId,groupId".split(","));
            Router.register("app-management/all", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionAppManagementAll(context, bundle);
                }

            }, extraTypes49);

            ExtraTypes extraTypes50 = new ExtraTypes();
            extraTypes50.setTransfer(null);
            // extraTypes50 lists the same names as extraTypes49 but is its own object, and
            // launcher/app-store/more reuses it further down.
            extraTypes50.setIntExtra("itemShowNum,launchpadType,pageType".split(","));
            extraTypes50.setLongExtra("layoutId,groupId".split(","));
            Router.register("app-management/more", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionAppManagementMore(context, bundle);
                }

            }, extraTypes50);

            ExtraTypes extraTypes51 = new ExtraTypes();
            extraTypes51.setTransfer(null);
            // type is an int for third-party/openWXMiniApp, and it is the only name this route
            // lists.
            extraTypes51.setIntExtra("type".split(","));
            Router.register("third-party/openWXMiniApp", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionOpenWeChatMiniProgram(context, bundle);
                }

            }, extraTypes51);

            ExtraTypes extraTypes52 = new ExtraTypes();
            extraTypes52.setTransfer(null);
            extraTypes52.setLongExtra("targetCommunityId".split(","));
            Router.register("address-switch/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionAddressSwitch(context, bundle);
                }

            }, extraTypes52);

            ExtraTypes extraTypes53 = new ExtraTypes();
            extraTypes53.setTransfer(null);
            // appId and moduleId are listed as long. forum-circle/index also appears later in
            // routeWithExtras with CommunityForumFragment, on an object that lists the same two
            // names.
            extraTypes53.setLongExtra("appId,moduleId".split(","));
            Router.register("forum-circle/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionForumIndex(context, bundle);
                }

            }, extraTypes53);

            ExtraTypes extraTypes54 = new ExtraTypes();
            extraTypes54.setTransfer(null);
            Router.register("family/member-apply", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      FamilyMemberApplyHandleFragment.actionActivity(context, bundle);
                }

            }, extraTypes54);

            ExtraTypes extraTypes55 = new ExtraTypes();
            extraTypes55.setTransfer(null);
            // These are the same four long names as message/open-session, but this path goes to
            // NoticeListActivity.actionActivity instead of RouterByAction.
            extraTypes55.setLongExtra("dstChannelId,srcChannelId,senderUid,categoryId".split(","));
            Router.register("message/notice-list", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      NoticeListActivity.actionActivity(context, bundle);
                }

            }, extraTypes55);

            ExtraTypes extraTypes56 = new ExtraTypes();
            extraTypes56.setTransfer(null);
            // conversation/open uses three kinds: type and intentFlag are int, id is long, and
            // back2main is boolean.
            extraTypes56.setIntExtra("type,intentFlag".split(","));
            extraTypes56.setLongExtra("id".split(","));
            extraTypes56.setBooleanExtra("back2main".split(","));
            Router.register("conversation/open", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // The entry point here is ConversationActivity.conversation, not an
                      // actionActivity method.
                      ConversationActivity.conversation(context, bundle);
                }

            }, extraTypes56);

            ExtraTypes extraTypes57 = new ExtraTypes();
            extraTypes57.setTransfer(null);
            Router.register("message/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SessionFragment.actionActivity(context, bundle);
                }

            }, extraTypes57);

            ExtraTypes extraTypes58 = new ExtraTypes();
            extraTypes58.setTransfer(null);
            // login/index is a plain class route for LogonActivity with no names listed.
            Router.register("login/index", LogonActivity.class, null, extraTypes58);

            ExtraTypes extraTypes59 = new ExtraTypes();
            extraTypes59.setTransfer(null);
            extraTypes59.setLongExtra("forumId,topicId".split(","));
            // post/d and post/detail share extraTypes59, with forumId and topicId as long.
            Router.register("post/d", PostDetailActivity.class, null, extraTypes59);
            Router.register("post/detail", PostDetailActivity.class, null, extraTypes59);

            ExtraTypes extraTypes60 = new ExtraTypes();
            extraTypes60.setTransfer(null);
            // Four long names and one byte name (visibleRegionType) go with post/new on the next
            // line.
            extraTypes60.setLongExtra("forumId,actionCategory,contentCategory,visibleRegionId,embedAppId".split(","));
            extraTypes60.setByteExtra("visibleRegionType".split(","));
            // This starts a chain of four routeWithExtras calls: post/new, mine/poll, mine/topic
            // and browser/i. Each call takes the object configured just before it and returns the
            // one the next path is configured with, ending at extraTypes64 for the Router.register
            // of browser/i.
            ExtraTypes extraTypes61 = RouterExtrasHelper.routeWithExtras("post/new", PostEditorActivity.class, null, extraTypes60, null);
            extraTypes61.setIntExtra("actionType".split(","));
            // Tracing the chain, actionType set on extraTypes61 goes with mine/poll, and
            // actionType set on extraTypes62 goes with mine/topic. Reordering the statements would
            // attach names to the wrong path.
            ExtraTypes extraTypes62 = RouterExtrasHelper.routeWithExtras("mine/poll", PostShotsPollFragment.class, null, extraTypes61, null);
            extraTypes62.setIntExtra("actionType".split(","));
            // Names set on extraTypes63 (key_index as boolean, declareFlag as byte) travel with
            // browser/i and WebViewFragment in the next call.
            ExtraTypes extraTypes63 = RouterExtrasHelper.routeWithExtras("mine/topic", PostShotsTopicFragment.class, null, extraTypes62, null);
            extraTypes63.setBooleanExtra("key_index".split(","));
            extraTypes63.setByteExtra("declareFlag".split(","));
            // declareFlag is listed as byte again on the returned extraTypes64, so the invoker
            // registration of browser/i below declares it as well.
            ExtraTypes extraTypes64 = RouterExtrasHelper.routeWithExtras("browser/i", WebViewFragment.class, null, extraTypes63, null);
            extraTypes64.setByteExtra("declareFlag".split(","));
            // browser/i appears twice: once in routeWithExtras with WebViewFragment and once here
            // with an invoker that calls UrlHandler.redirect.
            Router.register("browser/i", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      UrlHandler.redirect(context, bundle);
                }

            }, extraTypes64);

            ExtraTypes extraTypes65 = new ExtraTypes();
            extraTypes65.setTransfer(null);
            // browser/e calls UrlHandler.open while browser/i calls UrlHandler.redirect; the
            // choice between the two methods is made only by the path.
            Router.register("browser/e", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      UrlHandler.open(context, bundle);
                }

            }, extraTypes65);

            ExtraTypes extraTypes66 = new ExtraTypes();
            extraTypes66.setTransfer(null);
            // native/scan and scan/index share extraTypes66 and CaptureActivity, and neither lists
            // any names.
            Router.register("native/scan", CaptureActivity.class, null, extraTypes66);
            Router.register("scan/index", CaptureActivity.class, null, extraTypes66);

            ExtraTypes extraTypes67 = new ExtraTypes();
            extraTypes67.setTransfer(null);
            Router.register("share/default", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      ShareUtils.action(context, bundle);
                }

            }, extraTypes67);

            ExtraTypes extraTypes68 = new ExtraTypes();
            extraTypes68.setTransfer(null);
            extraTypes68.setLongExtra("organizationId,appId".split(","));
            // enterprise/contact and enterprise-contact/index share one object, with
            // organizationId and appId as long.
            Router.register("enterprise/contact", OAContactsActivity.class, null, extraTypes68);
            Router.register("enterprise-contact/index", OAContactsActivity.class, null, extraTypes68);

            ExtraTypes extraTypes69 = new ExtraTypes();
            extraTypes69.setTransfer(null);
            extraTypes69.setLongExtra("fileSize".split(","));
            // operationType and deleteCache are byte, and fileSize on the line above is long.
            extraTypes69.setByteExtra("operationType,deleteCache".split(","));
            Router.register("file-management/preview-details", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // Unlike most handlers here, this one calls launcherFragment on
                      // FileManagerViewerFragment.
                      FileManagerViewerFragment.launcherFragment(context, bundle);
                }

            }, extraTypes69);

            ExtraTypes extraTypes70 = new ExtraTypes();
            extraTypes70.setTransfer(null);
            extraTypes70.setLongExtra("appId,organizationId".split(","));
            Router.register("warehouse/index", GoodsReceiveActivity.class, null, extraTypes70);

            ExtraTypes extraTypes71 = new ExtraTypes();
            extraTypes71.setTransfer(null);
            // FragmentLaunch is the class that attendance/approval, near the end of map(), opens
            // through FragmentLaunch.launch.
            Router.register("internal/activity/fragmentlaunch", FragmentLaunch.class, null, extraTypes71);

            ExtraTypes extraTypes72 = new ExtraTypes();
            extraTypes72.setTransfer(null);
            // versionCode is listed as long and is the only name for association/main.
            extraTypes72.setLongExtra("versionCode".split(","));
            Router.register("association/main", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      AssociationIndexFragment.actionActivity(context, bundle);
                }

            }, extraTypes72);

            ExtraTypes extraTypes73 = new ExtraTypes();
            extraTypes73.setTransfer(null);
            extraTypes73.setLongExtra("categoryId".split(","));
            // park-service/exchange-hall goes through routeWithExtras with categoryId as long. The
            // returned extraTypes74 is then configured for parking/card-recharge.
            ExtraTypes extraTypes74 = RouterExtrasHelper.routeWithExtras("park-service/exchange-hall", CommunicationHallActivity.class, null, extraTypes73, null);
            // These five long ids, plus the byte flags on the next line, all travel with
            // parking/card-recharge and CardRechargeRouterActivity, not with exchange-hall.
            extraTypes74.setLongExtra("namespaceId,communityId,parkingLotId,organizationId,familyId".split(","));
            extraTypes74.setByteExtra("invoiceTypeFlag,plateColor".split(","));
            // The object returned here gets orderId as long and goes to parking/orderDetail, which
            // completes the three-step chain.
            ExtraTypes extraTypes75 = RouterExtrasHelper.routeWithExtras("parking/card-recharge", CardRechargeRouterActivity.class, null, extraTypes74, null);
            extraTypes75.setLongExtra("orderId".split(","));
            // parking/orderDetail reaches RechargeOrderDetailActivity through its static
            // actionActivity, with orderId listed as long.
            Router.register("parking/orderDetail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RechargeOrderDetailActivity.actionActivity(context, bundle);
                }

            }, extraTypes75);

            ExtraTypes extraTypes76 = new ExtraTypes();
            extraTypes76.setTransfer(null);
            extraTypes76.setLongExtra("appId,resourceTypeId".split(","));
            extraTypes76.setByteExtra("searchCarFlag".split(","));
            // parking/query, park-service/parking-recharge and parking/index all share
            // extraTypes76 and ParkMainActivity.
            Router.register("parking/query", ParkMainActivity.class, null, extraTypes76);
            Router.register("park-service/parking-recharge", ParkMainActivity.class, null, extraTypes76);
            Router.register("parking/index", ParkMainActivity.class, null, extraTypes76);

            ExtraTypes extraTypes77 = new ExtraTypes();
            extraTypes77.setTransfer(null);
            extraTypes77.setLongExtra("orderId".split(","));
            // orderId set on extraTypes77 goes with parking/monthCardRechargeStatus. The returned
            // object lists orderId again for parking/tempFeeStatus.
            ExtraTypes extraTypes78 = RouterExtrasHelper.routeWithExtras("parking/monthCardRechargeStatus", CardRechargeResultActivity.class, null, extraTypes77, null);
            extraTypes78.setLongExtra("orderId".split(","));
            // The object returned after tempFeeStatus gets ownerId and businessType as long and
            // then serves attachment/detail.
            ExtraTypes extraTypes79 = RouterExtrasHelper.routeWithExtras("parking/tempFeeStatus", TempCardRechargeResultActivity.class, null, extraTypes78, null);
            extraTypes79.setLongExtra("ownerId,businessType".split(","));
            // attachment/detail is the last link in the chain: its names come from extraTypes79,
            // which routeWithExtras returned for tempFeeStatus.
            Router.register("attachment/detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      AttachmentListActivity.actionActivity(context, bundle);
                }

            }, extraTypes79);

            ExtraTypes extraTypes80 = new ExtraTypes();
            extraTypes80.setTransfer(null);
            extraTypes80.setLongExtra("layoutId,groupId".split(","));
            // search/main and search/index share extraTypes80 and each has its own invoker, both
            // calling SearchV2Activity.actionActivity.
            Router.register("search/main", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SearchV2Activity.actionActivity(context, bundle);
                }

            }, extraTypes80);
            Router.register("search/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SearchV2Activity.actionActivity(context, bundle);
                }

            }, extraTypes80);

            ExtraTypes extraTypes81 = new ExtraTypes();
            extraTypes81.setTransfer(null);
            // Two paths to CommunityEnterprisesActivity share one object that lists no names.
            Router.register("park-service/enterprises", CommunityEnterprisesActivity.class, null, extraTypes81);
            Router.register("park-enterprises/index", CommunityEnterprisesActivity.class, null, extraTypes81);

            ExtraTypes extraTypes82 = new ExtraTypes();
            extraTypes82.setTransfer(null);
            // namespaceId is an int here, while parking/card-recharge lists namespaceId as long;
            // each route keeps its own kind.
            extraTypes82.setIntExtra("namespaceId".split(","));
            extraTypes82.setLongExtra("taskId,ownerId".split(","));
            Router.register("property-repair/goodsinfo", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      GoodsInfoFragment.actionActivity(context, bundle);
                }

            }, extraTypes82);

            ExtraTypes extraTypes83 = new ExtraTypes();
            extraTypes83.setTransfer(null);
            extraTypes83.setIntExtra("namespaceId".split(","));
            extraTypes83.setLongExtra("taskId,ownerId".split(","));
            // costconfirm lists the same int and long names as goodsinfo, plus submitType as byte.
            extraTypes83.setByteExtra("submitType".split(","));
            Router.register("property-repair/costconfirm", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      CostConfirmFragment.actionActivity(context, bundle);
                }

            }, extraTypes83);

            ExtraTypes extraTypes84 = new ExtraTypes();
            extraTypes84.setTransfer(null);
            Router.register("property-repair/paysuccess", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      PaySuccessFragment.actionActivity(context, bundle);
                }

            }, extraTypes84);

            ExtraTypes extraTypes85 = new ExtraTypes();
            extraTypes85.setTransfer(null);
            extraTypes85.setLongExtra("moduleId".split(","));
            extraTypes85.setByteExtra("flowCaseSearchType".split(","));
            Router.register("workflow/search-result", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SearchFlowCaseResultActivity.actionActivity(context, bundle);
                }

            }, extraTypes85);

            ExtraTypes extraTypes86 = new ExtraTypes();
            extraTypes86.setTransfer(null);
            extraTypes86.setIntExtra("sourceType".split(","));
            // module_id and organization_id are written in snake_case here, while
            // workflow/search-result uses moduleId. The strings are taken exactly as written, so
            // these count as different names.
            extraTypes86.setLongExtra("module_id,organization_id".split(","));
            extraTypes86.setByteExtra("searchType".split(","));
            Router.register("workflow/search", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SearchFlowCaseActivity.actionActivity(context, bundle);
                }

            }, extraTypes86);

            ExtraTypes extraTypes87 = new ExtraTypes();
            extraTypes87.setTransfer(null);
            extraTypes87.setLongExtra("flowCaseId,moduleId".split(","));
            extraTypes87.setByteExtra("completedProcessorCommentFlag".split(","));
            // workflow/toDealDetail and workflow/detail share extraTypes87 and
            // FlowCaseDetailActivity.
            Router.register("workflow/toDealDetail", FlowCaseDetailActivity.class, null, extraTypes87);
            Router.register("workflow/detail", FlowCaseDetailActivity.class, null, extraTypes87);

            ExtraTypes extraTypes88 = new ExtraTypes();
            extraTypes88.setTransfer(null);
            extraTypes88.setLongExtra("remindId,organizationId,remindUserId".split(","));
            // remind/detail goes through routeWithExtras with three long names. organizationId is
            // then set on the returned object for the two remind main paths.
            ExtraTypes extraTypes89 = RouterExtrasHelper.routeWithExtras("remind/detail", RemindDetailActivity.class, null, extraTypes88, null);
            extraTypes89.setLongExtra("organizationId".split(","));
            // remind/main and remind/index share extraTypes89, so both list organizationId as
            // long.
            Router.register("remind/main", RemindMainActivity.class, null, extraTypes89);
            Router.register("remind/index", RemindMainActivity.class, null, extraTypes89);

            ExtraTypes extraTypes90 = new ExtraTypes();
            extraTypes90.setTransfer(null);
            extraTypes90.setLongExtra("taskId".split(","));
            // workflow/task-detail takes taskId through routeWithExtras. The returned object gets
            // moduleId for the two task-manage paths.
            ExtraTypes extraTypes91 = RouterExtrasHelper.routeWithExtras("workflow/task-detail", TaskDetailActivity.class, null, extraTypes90, null);
            extraTypes91.setLongExtra("moduleId".split(","));
            // workflow/tasks and workflow/index share extraTypes91 and TaskManageActivity.
            Router.register("workflow/tasks", TaskManageActivity.class, null, extraTypes91);
            Router.register("workflow/index", TaskManageActivity.class, null, extraTypes91);

            ExtraTypes extraTypes92 = new ExtraTypes();
            extraTypes92.setTransfer(null);
            Router.register("service-alliance/comment", CommentActivity.class, null, extraTypes92);

            ExtraTypes extraTypes93 = new ExtraTypes();
            extraTypes93.setTransfer(null);
            extraTypes93.setLongExtra("eventId".split(","));
            // yellow-page/eventDetail takes eventId as long. The returned object is configured
            // next for service-alliance/index.
            ExtraTypes extraTypes94 = RouterExtrasHelper.routeWithExtras("yellow-page/eventDetail", ServiceAllianceEventDetailActivity.class, null, extraTypes93, null);
            extraTypes94.setLongExtra("type,parentId".split(","));
            extraTypes94.setBooleanExtra("key_index".split(","));
            // service-alliance/index appears here with NewServiceAllianceFragment, and it was
            // registered earlier with an invoker calling
            // RouterByAction.actionServiceAllianceIndex. Both list type and parentId as long.
            ExtraTypes extraTypes95 = RouterExtrasHelper.routeWithExtras("service-alliance/index", NewServiceAllianceFragment.class, null, extraTypes94, null);
            extraTypes95.setLongExtra("categoryId".split(","));
            // park-service/newsflash and news-feed/index share extraTypes95, which routeWithExtras
            // returned, with categoryId as long.
            Router.register("park-service/newsflash", NewsFlashListActivity.class, null, extraTypes95);
            Router.register("news-feed/index", NewsFlashListActivity.class, null, extraTypes95);

            ExtraTypes extraTypes96 = new ExtraTypes();
            extraTypes96.setTransfer(null);
            extraTypes96.setLongExtra("categoryId".split(","));
            Router.register("park-service/news-feed", NewsListActivity.class, null, extraTypes96);
            // park-service/hot-line gets a fresh inline ExtraTypes with no setter called, so this
            // route lists no names and skips setTransfer(null).
            Router.register("park-service/hot-line", HotlinesActivity.class, null, new ExtraTypes());

            ExtraTypes extraTypes97 = new ExtraTypes();
            extraTypes97.setTransfer(null);
            // community-news/d and news-feed/detail share extraTypes97 and NewsInDetailActivity,
            // with no names listed.
            Router.register("community-news/d", NewsInDetailActivity.class, null, extraTypes97);
            Router.register("news-feed/detail", NewsInDetailActivity.class, null, extraTypes97);

            ExtraTypes extraTypes98 = new ExtraTypes();
            extraTypes98.setTransfer(null);
            extraTypes98.setIntExtra("actionType".split(","));
            // mine/news-feed takes actionType as int. containerType, layoutId and toolbarEnable
            // are then set on the returned object for container/index.
            ExtraTypes extraTypes99 = RouterExtrasHelper.routeWithExtras("mine/news-feed", MyNewsFeedFragment.class, null, extraTypes98, null);
            extraTypes99.setIntExtra("containerType".split(","));
            extraTypes99.setLongExtra("layoutId".split(","));
            extraTypes99.setBooleanExtra("toolbarEnable".split(","));
            // container/index is passed here with ContainerFragment and registered again below
            // with an invoker. Both objects list the same three names with the same kinds.
            ExtraTypes extraTypes100 = RouterExtrasHelper.routeWithExtras("container/index", ContainerFragment.class, null, extraTypes99, null);
            extraTypes100.setIntExtra("containerType".split(","));
            extraTypes100.setLongExtra("layoutId".split(","));
            extraTypes100.setBooleanExtra("toolbarEnable".split(","));
            // This registration reaches ContainerFragment through its static actionActivity, using
            // extraTypes100.
            Router.register("container/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      ContainerFragment.actionActivity(context, bundle);
                }

            }, extraTypes100);

            ExtraTypes extraTypes101 = new ExtraTypes();
            extraTypes101.setTransfer(null);
            extraTypes101.setLongExtra("appId,forumEntryId,moduleId".split(","));
            extraTypes101.setBooleanExtra("key_index".split(","));
            // post/index goes through routeWithExtras with InfoFlowFragment here, on top of its
            // earlier invoker registration. The returned object is then configured for
            // activity/index.
            ExtraTypes extraTypes102 = RouterExtrasHelper.routeWithExtras("post/index", InfoFlowFragment.class, null, extraTypes101, null);
            extraTypes102.setIntExtra("scope,publishPrivilege,livePrivilege,listStyle,style".split(","));
            extraTypes102.setLongExtra("categoryId".split(","));
            // activity/index is registered a second time here, by class with
            // ActivitiesScrollableTabFragment. The earlier registration used an invoker calling
            // RouterByAction.actionActivityIndex, and both list the same int names and categoryId.
            Router.register("activity/index", ActivitiesScrollableTabFragment.class, null, extraTypes102);

            ExtraTypes extraTypes103 = new ExtraTypes();
            extraTypes103.setTransfer(null);
            Router.register("jd-kudou/index", JdKuDouMainPageActivity.class, null, extraTypes103);

            ExtraTypes extraTypes104 = new ExtraTypes();
            extraTypes104.setTransfer(null);
            extraTypes104.setIntExtra("actionType".split(","));
            // mine/announcement takes actionType as int. isFromNFC and backToMain are then set on
            // the returned object for smart-card/index.
            ExtraTypes extraTypes105 = RouterExtrasHelper.routeWithExtras("mine/announcement", MyAnnouncementFragment.class, null, extraTypes104, null);
            extraTypes105.setIntExtra("isFromNFC".split(","));
            extraTypes105.setBooleanExtra("backToMain".split(","));
            // smart-card/index is registered here and again a few lines below. Both registrations
            // list isFromNFC as int and backToMain as boolean.
            Router.register("smart-card/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // SmartCardActivity's method is reached through its Kotlin Companion object
                      // here, but directly as a static call in the second registration below.
                      SmartCardActivity.Companion.actionActivity(context, bundle);
                }

            }, extraTypes105);

            ExtraTypes extraTypes106 = new ExtraTypes();
            extraTypes106.setTransfer(null);
            extraTypes106.setIntExtra("isFromNFC".split(","));
            extraTypes106.setBooleanExtra("backToMain".split(","));
            // This is the second registration of smart-card/index, on a separate object
            // (extraTypes106) with the same two names.
            Router.register("smart-card/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // This call goes through SmartCardActivity.actionActivity directly rather
                      // than through Companion.
                      SmartCardActivity.actionActivity(context, bundle);
                }

            }, extraTypes106);

            ExtraTypes extraTypes107 = new ExtraTypes();
            extraTypes107.setTransfer(null);
            extraTypes107.setLongExtra("appId,topicId".split(","));
            // topic/detail takes appId and topicId. The returned object lists postType as int and
            // appId and postId as long for forum-circle/detail.
            ExtraTypes extraTypes108 = RouterExtrasHelper.routeWithExtras("topic/detail", TopicDetailActivity.class, null, extraTypes107, null);
            extraTypes108.setIntExtra("postType".split(","));
            extraTypes108.setLongExtra("appId,postId".split(","));
            // forum-circle/detail passes on an object with appId and moduleId as long and
            // key_index as boolean, for the routeWithExtras call on forum-circle/index.
            ExtraTypes extraTypes109 = RouterExtrasHelper.routeWithExtras("forum-circle/detail", ForumDetailActivity.class, null, extraTypes108, null);
            extraTypes109.setLongExtra("appId,moduleId".split(","));
            extraTypes109.setBooleanExtra("key_index".split(","));
            // forum-circle/index appears here with CommunityForumFragment, and it was also
            // registered earlier with RouterByAction.actionForumIndex. The returned object gets
            // actionType for mine/forum.
            ExtraTypes extraTypes110 = RouterExtrasHelper.routeWithExtras("forum-circle/index", CommunityForumFragment.class, null, extraTypes109, null);
            extraTypes110.setIntExtra("actionType".split(","));
            // mine/forum is the end of the four-step chain, registered by class with
            // extraTypes110.
            Router.register("mine/forum", MyForumFragment.class, null, extraTypes110);

            ExtraTypes extraTypes111 = new ExtraTypes();
            extraTypes111.setTransfer(null);
            Router.register("saas/address", SaasInitSwitchAddressActivity.class, null, extraTypes111);

            // PunchActivity's @Router paths (attendance/punch from the ATTENDANCE action, attendance/index)
            ExtraTypes extraTypes112 = new ExtraTypes();
            extraTypes112.setTransfer(null);
            // organizationId and appId are listed as long, shared by both attendance paths on the
            // same object.
            extraTypes112.setLongExtra("organizationId,appId".split(","));
            Router.register("attendance/punch", PunchActivity.class, null, extraTypes112);
            Router.register("attendance/index", PunchActivity.class, null, extraTypes112);

            // ApprovalActivity.actionActivity's @Router path: the approval list opens 1.0 forms by it
            ExtraTypes extraTypes113 = new ExtraTypes();
            extraTypes113.setTransfer(null);
            extraTypes113.setLongExtra("sourceId,ownerId".split(","));
            Router.register("form/create", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // form/create forwards to ApprovalActivity.actionActivity, with sourceId and
                      // ownerId listed as long.
                      ApprovalActivity.actionActivity(context, bundle);
                }

            }, extraTypes113);

            // approval/create: oa.approval's ApprovalActivity, the one this table already opens for form/create
            ExtraTypes extraTypes114 = new ExtraTypes();
            extraTypes114.setTransfer(null);
            extraTypes114.setLongExtra("approvalId,sourceId".split(","));
            // approval/create reaches the same ApprovalActivity by class rather than through
            // actionActivity, with approvalId and sourceId as long.
            Router.register("approval/create", ApprovalActivity.class, null, extraTypes114);

            ExtraTypes extraTypes115 = new ExtraTypes();
            extraTypes115.setTransfer(null);
            Router.register("approval/rules/cancel", ApprovalCancellationRulesActivitiy.class, null, extraTypes115);

            // attendance/punchClockRecord and punchClockTool: oa.punch's, the module of attendance/punch above
            ExtraTypes extraTypes116 = new ExtraTypes();
            extraTypes116.setTransfer(null);
            // date is listed as long alongside organizationId and userId for the punch record
            // screen.
            extraTypes116.setLongExtra("organizationId,userId,date".split(","));
            Router.register("attendance/punchClockRecord", PunchRecordActivity.class, null, extraTypes116);

            ExtraTypes extraTypes117 = new ExtraTypes();
            extraTypes117.setTransfer(null);
            extraTypes117.setByteExtra("type".split(","));
            Router.register("attendance/punchClockTool", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // The method name actionpunchClockTool is used as it stands. The single byte
                      // name, type, is the only one this route lists.
                      PunchUtils.actionpunchClockTool(context, bundle);
                }

            }, extraTypes117);

            // bulletin/detail: forum.bulletin's, the one BulletinFragment and BulletinHistoryFragment open
            ExtraTypes extraTypes118 = new ExtraTypes();
            extraTypes118.setTransfer(null);
            extraTypes118.setLongExtra("bulletinId,communityId".split(","));
            Router.register("bulletin/detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      BulletinDetailActivity.actionActivity(context, bundle);
                }

            }, extraTypes118);

            ExtraTypes extraTypes119 = new ExtraTypes();
            extraTypes119.setTransfer(null);
            // bulletin/history and bulletin/index list the same two long names, communityId and
            // appId, on separate objects.
            extraTypes119.setLongExtra("communityId,appId".split(","));
            Router.register("bulletin/history", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      BulletinHistoryFragment.actionActivity(context, bundle);
                }

            }, extraTypes119);

            ExtraTypes extraTypes120 = new ExtraTypes();
            extraTypes120.setTransfer(null);
            extraTypes120.setLongExtra("communityId,appId".split(","));
            Router.register("bulletin/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      BulletinFragment.actionActivity(context, bundle);
                }

            }, extraTypes120);

            ExtraTypes extraTypes121 = new ExtraTypes();
            extraTypes121.setTransfer(null);
            // bulletin/own-by-org lists no names and opens BulletinManageFragment through its
            // static actionActivity.
            Router.register("bulletin/own-by-org", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      BulletinManageFragment.actionActivity(context, bundle);
                }

            }, extraTypes121);

            ExtraTypes extraTypes122 = new ExtraTypes();
            extraTypes122.setTransfer(null);
            Router.register("community-map/main", CommunityMapActivity.class, null, extraTypes122);

            ExtraTypes extraTypes123 = new ExtraTypes();
            extraTypes123.setTransfer(null);
            // CommunityMapActivity is reached two ways: by class for community-map/main, and
            // through its static actionActivity for community-map/index.
            Router.register("community-map/index", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      CommunityMapActivity.actionActivity(context, bundle);
                }

            }, extraTypes123);

            // enterprise-bulletin/detail: oa.enterprisenotice's, the one its notice list opens
            ExtraTypes extraTypes124 = new ExtraTypes();
            extraTypes124.setTransfer(null);
            // showListEntry is listed as long together with the two ids, and showType is a byte.
            extraTypes124.setLongExtra("bulletinId,organizationId,showListEntry".split(","));
            extraTypes124.setByteExtra("showType".split(","));
            Router.register("enterprise-bulletin/detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      EnterpriseNoticeDetailActivity.actionActivity(context, bundle);
                }

            }, extraTypes124);

            ExtraTypes extraTypes125 = new ExtraTypes();
            extraTypes125.setTransfer(null);
            Router.register("enterprise/member-apply", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      EnterpriseMemberApplyHandleFragment.actionActivity(context, bundle);
                }

            }, extraTypes125);

            // hot-line/evaluation: modual.hotlines', the module of park-service/hot-line above
            ExtraTypes extraTypes126 = new ExtraTypes();
            extraTypes126.setTransfer(null);
            // endTime and status are listed as long together with id.
            extraTypes126.setLongExtra("id,endTime,status".split(","));
            Router.register("hot-line/evaluation", UpdateEvaluationActivity.class, null, extraTypes126);

            ExtraTypes extraTypes127 = new ExtraTypes();
            extraTypes127.setTransfer(null);
            Router.register("hotline/main", HotlinesConversationActivity.class, null, extraTypes127);

            ExtraTypes extraTypes128 = new ExtraTypes();
            extraTypes128.setTransfer(null);
            // meetingStartTime and meetingEndTime are listed as long, like the ids.
            // showDetailAfterEdit is the only boolean.
            extraTypes128.setLongExtra("meetingId,organizationId,meetingStartTime,meetingEndTime,sourceId".split(","));
            extraTypes128.setBooleanExtra("showDetailAfterEdit".split(","));
            Router.register("meeting-reservation/create", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      OAMeetingEditActivity.actionActivity(context, bundle);
                }

            }, extraTypes128);

            // meeting-detail and meeting-recordDetail: oa.meeting's; both meeting lists open oa.meeting's detail
            ExtraTypes extraTypes129 = new ExtraTypes();
            extraTypes129.setTransfer(null);
            // meeting-detail lists meetingReservationId, and meeting-recordDetail below lists
            // meetingRecordId. Each shares organizationId on its own object.
            extraTypes129.setLongExtra("organizationId,meetingReservationId".split(","));
            Router.register("meeting-reservation/meeting-detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      OAMeetingDetailActivity.actionActivity(context, bundle);
                }

            }, extraTypes129);

            ExtraTypes extraTypes130 = new ExtraTypes();
            extraTypes130.setTransfer(null);
            extraTypes130.setLongExtra("organizationId,meetingRecordId".split(","));
            Router.register("meeting-reservation/meeting-recordDetail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      OAMinutesDetailActivity.actionActivity(context, bundle);
                }

            }, extraTypes130);

            ExtraTypes extraTypes131 = new ExtraTypes();
            extraTypes131.setTransfer(null);
            extraTypes131.setLongExtra("appId,organizationId".split(","));
            // moments/dynamic/edit and moments/index list the same two long names on separate
            // objects.
            Router.register("moments/dynamic/edit", OAAssociatesEditDynamicActivity.class, null, extraTypes131);

            ExtraTypes extraTypes132 = new ExtraTypes();
            extraTypes132.setTransfer(null);
            extraTypes132.setLongExtra("appId,organizationId".split(","));
            Router.register("moments/index", OAAssociatesMainActivity.class, null, extraTypes132);

            ExtraTypes extraTypes133 = new ExtraTypes();
            extraTypes133.setTransfer(null);
            extraTypes133.setLongExtra("forumId,categoryId,parentId".split(","));
            extraTypes133.setByteExtra("type".split(","));
            Router.register("park-service/maker-zone", HackerSpaceActivity.class, null, extraTypes133);

            ExtraTypes extraTypes134 = new ExtraTypes();
            extraTypes134.setTransfer(null);
            extraTypes134.setLongExtra("categoryId".split(","));
            extraTypes134.setByteExtra("limitCommunityFlag".split(","));
            Router.register("park-service/settle", EnterpriseSettledBaseActivity.class, null, extraTypes134);
            Router.register("park-settle/index", EnterpriseSettledBaseActivity.class, null, extraTypes134);

            ExtraTypes extraTypes135 = new ExtraTypes();
            extraTypes135.setTransfer(null);
            extraTypes135.setLongExtra("organizationId".split(","));
            Router.register("punch/exchangeClass", PunchExchangeClassActivity.class, null, extraTypes135);

            // resource-reservation/confirmorder: vendor.modual.resourcereservation's, the copy that loads the route's orderId
            // (the server's page of the rental list comes back through it); detail: vendor.module.rental's
            ExtraTypes extraTypes136 = new ExtraTypes();
            extraTypes136.setTransfer(null);
            extraTypes136.setLongExtra("orderId".split(","));
            Router.register("resource-reservation/confirmorder", OrderConfirmActivity.class, null, extraTypes136);

            ExtraTypes extraTypes137 = new ExtraTypes();
            extraTypes137.setTransfer(null);
            extraTypes137.setLongExtra("orderId".split(","));
            Router.register("resource-reservation/detail", OrderDetailActivity.class, null, extraTypes137);

            ExtraTypes extraTypes138 = new ExtraTypes();
            extraTypes138.setTransfer(null);
            extraTypes138.setLongExtra("appId,resourceTypeId,communityId".split(","));
            // Five byte flags go with three long ids, and the two paths that follow share this
            // object.
            extraTypes138.setByteExtra("pageType,communityFilterFlag,payMode,limitCommunityFlag,invoiceEntryFlag".split(","));
            // resource-reservation/list and index: vendor.modual.resourcereservation's page (the fuller one)
            Router.register("resource-reservation/list", ResourceTransferPageFragment.class, null, extraTypes138);
            Router.register("resource-reservation/index", ResourceTransferPageFragment.class, null, extraTypes138);

            ExtraTypes extraTypes139 = new ExtraTypes();
            extraTypes139.setTransfer(null);
            extraTypes139.setLongExtra("organizationId,appId".split(","));
            Router.register("vehiclerelease/create", VehicleReleaseActivity.class, null, extraTypes139);
            // extraTypes139 is passed to park-service/vehicle-release further down, so three paths
            // to VehicleReleaseActivity share this one object.
            Router.register("vehicle-release/index", VehicleReleaseActivity.class, null, extraTypes139);

            // The payslip paths that the PAYSLIP launchpad action and the payslip list open.
            ExtraTypes extraTypes140 = new ExtraTypes();
            extraTypes140.setTransfer(null);
            // extraTypes140 serves both salary paths, so organizationId and payslipDetailId are
            // listed for the list path as well as the detail path.
            extraTypes140.setLongExtra("organizationId,payslipDetailId".split(","));
            Router.register("salary/payslip-list", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SalaryMainActivity.actionActivity(context, bundle);
                }

            }, extraTypes140);
            // payslip-detail gets its own invoker but reuses extraTypes140 from payslip-list.
            Router.register("salary/payslip-detail", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      SalaryDetailActivity.actionActivity(context, bundle);
                }

            }, extraTypes140);

            // The door-access home that the launchpad's BRIDETIA item and the order screens open:
            // the route's flags become the AccessCapability the home builds its tabs from.
            ExtraTypes extraTypes141 = new ExtraTypes();
            extraTypes141.setTransfer(null);
            // The list splits into eight int names, isHighlight included. doorId is the only long
            // name.
            extraTypes141.setIntExtra("isSupportQR,isSupportCard,isSupportCode,isSupportSmart,isSupportLongRange,isSupportFace,isSupportKeyShowing,isHighlight".split(","));
            extraTypes141.setLongExtra("doorId".split(","));
            Router.register("access-control/main", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      BridetiaMainActivity.actionActivity(context, bundle);
                }

            }, extraTypes141);

            ExtraTypes extraTypes142 = new ExtraTypes();
            extraTypes142.setTransfer(null);
            // access-control/keys and access-control/parkbus share extraTypes142, which lists no
            // names, even though they target different classes.
            Router.register("access-control/keys", MyKeyActivity.class, null, extraTypes142);
            Router.register("access-control/parkbus", ParkBusActivity.class, null, extraTypes142);

            // The launchpad items of the OA modules (NOTICE, MEETING_OA, GENERAL_APPROVAL,
            // MY_APPROVAL) and the rental user center's "my meetings".
            ExtraTypes extraTypes143 = new ExtraTypes();
            extraTypes143.setTransfer(null);
            // One object with organizationId as long serves four paths across three classes, so a
            // change here reaches all four.
            extraTypes143.setLongExtra("organizationId".split(","));
            Router.register("enterprise-bulletin/main", EnterpriseNoticeMainActivity.class, null, extraTypes143);
            Router.register("meeting-reservation/meeting-main", OAMeetingMainActivity.class, null, extraTypes143);
            Router.register("meeting-reservation/index", OAMeetingMainActivity.class, null, extraTypes143);
            Router.register("approval/list", ApprovalMainActivity.class, null, extraTypes143);

            ExtraTypes extraTypes144 = new ExtraTypes();
            // extraTypes144 lists no names. The invoker below builds its own arguments and does
            // not read the incoming bundle.
            extraTypes144.setTransfer(null);
            // "My approvals" lists the requests waiting for the user, as the fragment's own default.
            Router.register("attendance/approval", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      // The caller's bundle is ignored. A MyAttendanceApprovalFragment is created
                      // with ApprovalQueryType.WAITING_FOR_APPROVE's code only to read its
                      // arguments, and those arguments and the fragment's class name go to
                      // FragmentLaunch.launch.
                      FragmentLaunch.launch(context, MyAttendanceApprovalFragment.class.getName(),
                              MyAttendanceApprovalFragment.newInstance(ApprovalQueryType.WAITING_FOR_APPROVE.getCode()).getArguments());
                }

            }, extraTypes144);

            // The launchpad's "all" and "more" buttons open the app management screen, as
            // "app-management/all" and "app-management/more" do.
            Router.register("launcher/app-store", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionAppManagementAll(context, bundle);
                }

            }, extraTypes49);
            // launcher/app-store and launcher/app-store/more reuse extraTypes49 and extraTypes50
            // from app-management/all and app-management/more. A change to either object reaches
            // both of its paths.
            Router.register("launcher/app-store/more", null, new MethodInvoker() {

                @Override
                public void invoke(Context context, Bundle bundle) {
                      RouterByAction.actionAppManagementMore(context, bundle);
                }

            }, extraTypes50);

            // PARKING_CLEARANCE opens vehicle release, as its other two paths do.
            Router.register("park-service/vehicle-release", VehicleReleaseActivity.class, null, extraTypes139);

            ExtraTypes extraTypes145 = new ExtraTypes();
            extraTypes145.setTransfer(null);
            extraTypes145.setLongExtra("orderId".split(","));
            // The fully qualified name is needed because the simple name OrderDetailActivity
            // already refers to the imported vendor.module.rental.activity class.
            Router.register("vip-parking/detail", com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.class, null, extraTypes145);

            ExtraTypes extraTypes146 = new ExtraTypes();
            extraTypes146.setTransfer(null);
            // moments/debug opens AssociatesDebugActivity with no names listed.
            Router.register("moments/debug", AssociatesDebugActivity.class, null, extraTypes146);
        }

}
