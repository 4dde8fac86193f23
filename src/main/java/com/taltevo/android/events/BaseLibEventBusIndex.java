/*
 * Maps subscriber classes to prebuilt lists of greenrobot EventBus handler methods, so EventBus
 * can find the handlers of an indexed class without scanning it by reflection. The static
 * initializer builds one SimpleSubscriberInfo per subscriber class and stores it through
 * addSubscriberInfo in the shared static map. getSubscriberInfo then answers lookups from that map
 * and returns null for any class it does not list. Each handler entry gives a method name, the
 * single event class that method accepts, and optionally the thread it runs on. Many event types
 * are listed under several subscribers, and one post of such an event reaches every registered
 * instance of each listed class.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;

import com.taltevo.android.ads.event.AdsCompletedEvent;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.event.HideMenuEvent;
import com.taltevo.android.browser.event.PermissionCallbackEvent;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.browser.event.ShowMenuEvent;
import com.taltevo.android.browser.event.StartLoadUrlEvent;
import com.taltevo.android.browser.jssdk.BluetoothApi;
import com.taltevo.android.browser.jssdk.DeviceApi;
import com.taltevo.android.browser.jssdk.ImageApi;
import com.taltevo.android.browser.jssdk.LocationApi;
import com.taltevo.android.browser.jssdk.PaymentApi;
import com.taltevo.android.browser.jssdk.ScanApi;
import com.taltevo.android.browser.jssdk.SmartCardApi;
import com.taltevo.android.browser.ui.WebViewActivity;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditNewImage;
import com.taltevo.android.events.bridetia.CheckAuthEvent;
import com.taltevo.android.events.app.ExitAppEvent;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.events.group.AddByGroupManagerEvent;
import com.taltevo.android.events.group.GroupChatDissolvedEvent;
import com.taltevo.android.events.group.GroupChatStatusChangedEvent;
import com.taltevo.android.events.group.NewBroadcastEvent;
import com.taltevo.android.events.group.RevokedByGroupManagerEvent;
import com.taltevo.android.events.launchpad.StandardLaunchpadUpdateEvent;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.events.main.RefreshMainComboEvent;
import com.taltevo.android.events.main.ShowWorkBenchOpenAlertEvent;
import com.taltevo.android.events.oa.UnReadEnterpriseNoticeUpdateEvent;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.events.user.LogoffEvent;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.events.webview.EHWebViewBackPressedEvent;
import com.taltevo.android.events.webview.EHWebViewBackgroundToForegroundEvent;
import com.taltevo.android.events.webview.JsCallbackEvent;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.OauthRedirectCancelEvent;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;
import com.taltevo.android.events.webview.ProgressChangedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.events.webview.ReceivedTitleEvent;
import com.taltevo.android.events.webview.VisitedHistoryUpdateEvent;
import com.taltevo.android.events.webview.WebViewChooseFileResultEvent;
import com.taltevo.android.events.webview.WebViewH5ConfigTitleEvent;
import com.taltevo.android.oa.approval.event.RefreshFlowCaseEvent;
import com.taltevo.android.oa.approval.event.UpdateSupervisorEvent;
import com.taltevo.android.forum.DeleteForumTopicEvent;
import com.taltevo.android.forum.PollSucEvent;
import com.taltevo.android.forum.activity.FeedbackActivity;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostDetailFragment;
import com.taltevo.android.forum.activity.PostWebFragment;
import com.taltevo.android.forum.event.AddImageEvent;
import com.taltevo.android.forum.event.TopicImageCountEvent;
import com.taltevo.android.forum.fragment.ForumFragment;
import com.taltevo.android.forum.fragment.PostShotsFragment;
import com.taltevo.android.forum.fragment.PostShotsInCategoryFragment;
import com.taltevo.android.gallery.ImageChooserGridActivity;
import com.taltevo.android.gallery.event.CheckImageEvent;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.group.AllClubFragment;
import com.taltevo.android.group.BroadcastActivity;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.group.ClubFragment;
import com.taltevo.android.group.ClubSettingActivity;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.android.group.MemberActivity;
import com.taltevo.android.group.MyClubActivity;
import com.taltevo.android.group.SearchClubActivity;
import com.taltevo.android.group.event.ClubLaunchpadShowEvent;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.FinishMemberEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.event.RefreshClubMemberEvent;
import com.taltevo.android.group.event.UpdateClubParamsEvent;
import com.taltevo.android.group.event.UpdateLoadingStateEvent;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.event.UpdateConversationTitleEvent;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.message.event.ConfirmDisturbTimePeriodSettingEvent;
import com.taltevo.android.message.event.CreateSessionSelectAddressEvent;
import com.taltevo.android.message.event.UpdateConversationSettingEvent;
import com.taltevo.android.message.event.UserLogonDiffAreaEvent;
import com.taltevo.android.message.group.GroupChatDetailActivity;
import com.taltevo.android.message.session.SessionFragment;
import com.taltevo.android.modual.activity.activity.ActivityApplyDetailActivity;
import com.taltevo.android.modual.activity.activity.ActivityConfirmSignUpActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.modual.activity.event.ActivityDetailInputEvent;
import com.taltevo.android.modual.activity.event.ActivityModifyEvent;
import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.modual.activity.event.CloseActivityEvent;
import com.taltevo.android.modual.activity.event.HideActivityBtnEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDTOEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDetailFloatingActionButtonEvent;
import com.taltevo.android.modual.activity.event.UpdateCommentCountEvent;
import com.taltevo.android.modual.activity.event.UpdatePostDTOEvent;
import com.taltevo.android.modual.activity.fragment.EvaluateFragment;
import com.taltevo.android.modual.activity.fragment.OfficialActivitesFragment;
import com.taltevo.android.modual.address.AuthChooseEnterpriseActivity;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.SubFormView;
import com.taltevo.android.modual.form.component.editor.LocationInputView;
import com.taltevo.android.modual.form.component.editor.MediaInputView;
import com.taltevo.android.modual.form.component.editor.MultiLineInputView;
import com.taltevo.android.modual.form.component.editor.NumberInputView;
import com.taltevo.android.modual.form.component.editor.SignatureInputView;
import com.taltevo.android.modual.form.component.editor.SingleLineInputView;
import com.taltevo.android.modual.form.event.FormCopySuccessEvent;
import com.taltevo.android.modual.form.event.FormInputUpdateEvent;
import com.taltevo.android.modual.form.event.FormLayoutFinishLoadEvent;
import com.taltevo.android.modual.form.ui.UserOrganizationFormSingleSelectListActivity;
import com.taltevo.android.modual.mine.activity.MyActivitySearchActivity;
import com.taltevo.android.modual.mine.activity.PostSearchActivity;
import com.taltevo.android.modual.mine.event.DraftUpdateEvent;
import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent;
import com.taltevo.android.modual.mine.fragment.DraftActivity;
import com.taltevo.android.modual.mine.fragment.EnrollOfMineActivity;
import com.taltevo.android.modual.mine.fragment.MyAnnouncementFragment;
import com.taltevo.android.modual.mine.fragment.PostAndActivityOfMineFragment;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.modual.standardlaunchpad.events.UpdateLaunchPadAppearanceStyleEvent;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.event.RefreshLaunchpadLayoutEvent;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.VankeSmartCardView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerEvent;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.event.OAAssociatesCaredEvent;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAAssociatesContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAEnterpriseNoticeContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAMeetingContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.TaskTodoContentView;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.GetUserBadgeCounterEvent;
import com.taltevo.android.modual.standardlaunchpad.view.smartcard.viewmodel.SmartCardViewModel;
import com.taltevo.android.modual.workbench.event.WorkBenchAppearanceStyleUpdateEvent;
import com.taltevo.android.modual.workbench.fragment.WorkbenchFragment;
import com.taltevo.android.modual.workbench.fragment.WorkbenchTaskMainFragment;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionListSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsListActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSearchActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.activity.debug.OAContactsSelectResultActivity;
import com.taltevo.android.oa.contacts.bean.OAContactNotifyDataSetChangedEvent;
import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.oa.contacts.bean.OAContactSearchSelectFinishEvent;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.contacts.fragment.OAContactsFragment;
import com.taltevo.android.oa.goodsreceive.activity.GoodsSelectActivity;
import com.taltevo.android.oa.goodsreceive.fragment.CommonSelectFragment;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;
import com.taltevo.android.oa.goodsreceive.model.event.UpdateSelectEvent;
import com.taltevo.android.oa.material.activity.MaterialCheckActivity;
import com.taltevo.android.oa.material.activity.MaterialSearchActivity;
import com.taltevo.android.oa.material.fragment.MaterialFragment;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;
import com.taltevo.android.oa.material.model.event.UpdateDataEvent;
import com.taltevo.android.oa.material.model.event.UpdateSelectMaterialEvent;
import com.taltevo.android.oa.multicheck.activity.UserOrganizationFormMultiSelectListActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportMainActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportModelActivity;
import com.taltevo.android.oa.workreport.event.WorkReportDelectedEvent;
import com.taltevo.android.oa.workreport.event.WorkReportListDataEvent;
import com.taltevo.android.oa.workreport.event.WorkReportModelEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUnReadCountChangeEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUpdateUnReadCountEvent;
import com.taltevo.android.oa.workreport.event.WorkReportWriteReportEvent;
import com.taltevo.android.oa.workreport.fragment.WorkReportReceiverListFragment;
import com.taltevo.android.oa.workreport.fragment.WorkReportReporterListFragment;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.push.PushAndMessageDebugFragment;
import com.taltevo.android.scan.logon.LogonSucByScanEvent;
import com.taltevo.android.scan.logon.PcLogonStepActivity;
import com.taltevo.android.scan.logon.ScanLogonIdSucEvent;
import com.taltevo.android.scan.upload.FileUploadBaseActivity;
import com.taltevo.android.scan.upload.PcDownloadStepActivity;
import com.taltevo.android.scan.upload.PcUploadStepActivity;
import com.taltevo.android.scan.upload.ScanUploadIdSucEvent;
import com.taltevo.android.scan.upload.SyncFileCompleteEvent;
import com.taltevo.android.sdk.bluetooth.event.BeaconSearchResultEvent;
import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;
import com.taltevo.android.sdk.message.core.event.MessageLogUpdateEvent;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent;
import com.taltevo.android.sdk.widget.upload.ImageUploadView;
import com.taltevo.android.services.FindNearbyCommunityService;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.CheckBarcodeResultEvent;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.user.account.AdminLogonVerificationActivity;
import com.taltevo.android.user.account.BindPhoneActivity;
import com.taltevo.android.user.account.DataInitialFragment;
import com.taltevo.android.user.account.GetUserTreasureEvent;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.user.account.LogonByScanActivity;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent;
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent;
import com.taltevo.android.user.account.event.OnPageItemClickEvent;
import com.taltevo.android.user.account.view.AccountBlockListItemView;
import com.taltevo.android.user.account.view.AccountNickInfoView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.vendor.custom.gangwanoneplus.LaunchPadForGangWanOneFragment;
import com.taltevo.android.vendor.custom.innoplus.AccountForInnoPlusFragment;
import com.taltevo.android.vendor.custom.innoplus.ContinuousNestedScrollLaunchpadForInnoPlusFragment;
import com.taltevo.android.vendor.main.AppGuidanceActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.fragment.AccountFragment;
import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.android.vendor.main.fragment.ApplicationTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.NewsFlashListFragment;
import com.taltevo.android.vendor.main.fragment.SettingsAccountFragment;
import com.taltevo.android.vendor.main.fragment.SettingsFragment;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.CustomCommunityLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.OpaqueNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.OpaqueToolbarAnimationLaunchpadFragment;
import com.taltevo.android.vendor.main.viewmodel.UserInfoViewModel;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.viewmodel.all.SwitchAllCommunityViewModel;
import com.taltevo.android.vendor.modual.address.viewmodel.common.SaasInitSwitchCommonAddressViewModel;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.vendor.modual.card.SmartCardBarCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardFragment;
import com.taltevo.android.vendor.modual.card.SmartCardQrCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardSettingV2Activity;
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent;
import com.taltevo.android.vendor.modual.card.event.SetUserPrimaryPaymentEvent;
import com.taltevo.android.vendor.modual.card.event.SmartCardCloseEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent;
import com.taltevo.android.vendor.modual.communityforum.event.TopicUpdateEvent;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.TopicListFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.park.activity.AddVehicleActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRenewalActivity;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkApplyChargeActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleInfoActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleManagerActivity;
import com.taltevo.android.vendor.modual.park.apply.AgreementActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.android.vendor.modual.park.apply.BrandCategoryActivity;
import com.taltevo.android.vendor.modual.park.apply.UploadLicenseActivity;
import com.taltevo.android.vendor.modual.park.apply.event.CategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SelectCategoryEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SubCategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.fragment.SubCategoryFragment;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.vendor.modual.park.event.ChangePlateNumberEvent;
import com.taltevo.android.vendor.modual.park.event.LicenseUploadFinishedEvent;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.vendor.modual.remind.activity.RemindDetailActivity;
import com.taltevo.android.vendor.modual.remind.activity.RemindWorkmateGroupActivity;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindColleagueGroupEvent;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindColleagueGroupEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.QuitRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindCategoryEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindNoticeEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindRepeatEvent;
import com.taltevo.android.vendor.modual.remind.event.SetRemindTrusteeMeEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindId;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindNoticeTypeEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindSharedMembersEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.fragment.CreateRemindFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindSearchFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindTagSettingFragment;
import com.taltevo.android.vendor.modual.remind.view.RemindSettingDrawerPopupView;
import com.taltevo.android.vendor.modual.search.SearchCategoryListActivity;
import com.taltevo.android.vendor.modual.search.SearchDetailsListActivity;
import com.taltevo.android.vendor.modual.task.activity.AddTaskReminderActivity;
import com.taltevo.android.vendor.modual.task.activity.SearchTaskActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskAutoTransferSettingActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.vendor.modual.task.event.CloseTaskDetailActivityEvent;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.ReloadAutoTransferSettingEvent;
import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.task.event.SearchTaskSuccessEvent;
import com.taltevo.android.vendor.modual.task.event.TaskCommentSucEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateIssueRemindDTOEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateSmsTemplateEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateWorkflowEvent;
import com.taltevo.android.vendor.modual.task.fragment.BaseTaskManageFragment;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.NextSectionHandllerActivity;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.event.FlowUserChangeSelectedEvent;
import com.taltevo.android.vendor.modual.workflow.event.UpdateFlowCaseUserRoleEvent;
import com.taltevo.android.vendor.modual.workflow.event.WorkflowEvent;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowUserSearchFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowUserSelectedFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.TaskFragment;
import com.taltevo.android.vendor.modual.workflow.independent.view.CommunityGridView;
import com.taltevo.android.vendor.modual.workflow.independent.view.DefaultCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.RelocationInfoView;
import com.taltevo.android.vendor.saas.SaasDataInitialFragment;
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * 事件通知类索引
 */
public class BaseLibEventBusIndex implements SubscriberInfoIndex {

    /**
     * Filled once by the static initializer below when the class is loaded, so the map is complete
     * before any instance exists to answer getSubscriberInfo. Keys are the exact subscriber
     * classes passed to each SimpleSubscriberInfo; values are the infos themselves. Nothing in
     * this class removes entries.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {
        // Every entry has the same shape: the subscriber class, the constructor's superclass-check
        // flag (true in every entry here), and one SubscriberMethodInfo per handler. EventBus
        // turns each name into a Method with getDeclaredMethod(name, eventClass), so the name and
        // the single parameter type must match a method declared on that exact class. A mismatch
        // makes register throw EventBusException. ThreadMode.MAIN delivers on the Android main
        // thread: it calls the handler directly when posted from that thread and queues it
        // otherwise.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getOAContactNotifyDataSetChangedEvent", OAContactNotifyDataSetChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOAContactRequestListEvent", OAContactRequestListEvent.class, ThreadMode.MAIN),
        }));

        // Registers only the watermark handler. OAWaterMarkText is listed by fourteen entries in
        // this index, each using the method name getWaterMarkText on the main thread, so one post
        // of it reaches every registered instance of all fourteen classes.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsSelectResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // ScanSmartCardEvent is a nested type of SmartCardMessageHandler. Five entries subscribe
        // to it: both landscape code activities, VankeSmartCardView, SmartCardFragment and
        // SmartCardViewModel. Only this QR code activity and the other smart card views also take
        // UpdateUserConfigEvent; the barcode activity does not.
        addSubscriberInfo(new SimpleSubscriberInfo(SmartCardQrCodeLandscapeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScanSmartCardEvent", SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateUserConfigEvent", UpdateUserConfigEvent.class, ThreadMode.MAIN),
        }));

        // The handler named onEvent takes PollSucEvent, and VoteDetailFragment lists the same name
        // and event, so a poll success reaches both when both are registered. ShareEvent goes to
        // six entries and NewPostEvent to twelve, all on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(PostDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PollSucEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // Three handlers share the name onEvent. EventBus tells them apart by the event class
        // passed with each name, so renaming one overload or changing its parameter type has to be
        // mirrored in the matching line here. ClubLaunchpadShowEvent and UpdateLoadingStateEvent
        // appear only in this entry.
        addSubscriberInfo(new SimpleSubscriberInfo(ClubTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ClubLaunchpadShowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdateLoadingStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LogonEvent.class, ThreadMode.MAIN),
        }));

        // The first two handlers run on the main thread, but the UpdateClubParamsEvent one has no
        // ThreadMode. The two-argument SubscriberMethodInfo constructor uses ThreadMode.POSTING,
        // so that handler runs on whichever thread calls post. AllClubFragment also receives
        // UpdateClubParamsEvent on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MyClubActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FinishClubEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshClubEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdateClubParamsEvent.class),
        }));

        // LicenseUploadFinishedEvent is listed by four entries: this one, ApplyCardActivity,
        // UploadLicenseActivity and ApplyCardChooseActivity. Each uses a method named
        // onLicenseUploadFinished on the main thread, so one upload result reaches whichever of
        // them are registered.
        addSubscriberInfo(new SimpleSubscriberInfo(AgreementActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLicenseUploadFinished", LicenseUploadFinishedEvent.class, ThreadMode.MAIN),
        }));

        // The key is the nested class RequestManager.Subscriber, so this handler list applies to
        // instances of that nested type. UserSystemInfoChangedEvent is subscribed by fourteen
        // entries in total, each through onUserSystemInfoChanged on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(RequestManager.Subscriber.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // One of the fourteen UserSystemInfoChangedEvent subscribers. They share one method name,
        // but each entry resolves against its own class only. Renaming the handler in one class
        // needs only that class's line changed here.
        addSubscriberInfo(new SimpleSubscriberInfo(NewsFlashListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // CancelSignUpEvent goes to four entries: this one, ActivityApplyDetailActivity,
        // ActivityDetailActivity and EnrollOfMineActivity. Each uses onCancelSignUpEvent on the
        // main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MyActivitySearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCancelSignUpEvent", CancelSignUpEvent.class, ThreadMode.MAIN),
        }));

        // PaymentNotifyEvent is listed by nine entries, eight through onPaymentNotifyEvent and
        // PaymentApi through onPaymentNotify, all on the main thread. Every registered instance of
        // those classes receives each payment notification posted, whichever screen started the
        // payment.
        addSubscriberInfo(new SimpleSubscriberInfo(TempCardRechargeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers take webview lifecycle events, the return from background and the back
        // press, on the main thread. No other entry subscribes to either event, so posting them
        // has an effect only while a DeviceApi instance is registered.
        addSubscriberInfo(new SimpleSubscriberInfo(DeviceApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWebViewBackgroundToForeground", EHWebViewBackgroundToForegroundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebViewBackPressed", EHWebViewBackPressedEvent.class, ThreadMode.MAIN),
        }));

        // BannerEvent is handled by onConfigBannerThemeColor, and this is the only entry that
        // subscribes to BannerEvent. ConfigLaunchPadRefreshEvent is shared with
        // LucencyNavigatorLaunchpadFragment and WorkbenchFragment, all through
        // onConfigLaunchPadRefreshEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(LaunchPadForGangWanOneFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfigLaunchPadRefreshEvent", ConfigLaunchPadRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfigBannerThemeColor", BannerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // The single main-thread handler for SmartCardCloseEvent. No other entry lists that event.
        addSubscriberInfo(new SimpleSubscriberInfo(SmartCardApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSmartCardCloseEvent", SmartCardCloseEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of ReloadAutoTransferSettingEvent in this index; its handler runs on
        // the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(TaskAutoTransferSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReloadAutoTransferSettingEvent", ReloadAutoTransferSettingEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers are named onEvent and have no ThreadMode, so they run on the posting
        // thread. MemberActivity lists the identical pair, so both classes react to the same
        // member refresh and finish events when registered.
        addSubscriberInfo(new SimpleSubscriberInfo(SearchClubActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshClubMemberEvent.class),
            new SubscriberMethodInfo("onEvent", FinishMemberEvent.class),
        }));

        // Listed under PaymentNotifyEvent and CancelSignUpEvent, so it sees every payment
        // notification and every sign-up cancellation posted while it is registered, both on the
        // main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ActivityApplyDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelSignUpEvent", CancelSignUpEvent.class, ThreadMode.MAIN),
        }));

        // The event type is the nested class FindNearbyCommunityService.Tip. When an object whose
        // class extends BaseLaunchpadFragment registers, EventBus walks up the superclass chain
        // and queries this index for each class, so this handler is added alongside the subclass's
        // own entry.
        addSubscriberInfo(new SimpleSubscriberInfo(BaseLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNearbyCommunityTip", FindNearbyCommunityService.Tip.class, ThreadMode.MAIN),
        }));

        // FlowUserChangeSelectedEvent is also subscribed by NextSectionHandllerActivity through
        // the same method name. Both entries take the watermark event as well, so the two classes
        // have matching handler lists.
        addSubscriberInfo(new SimpleSubscriberInfo(FlowUserSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowUserChangeSelectedEvent", FlowUserChangeSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // None of these four handlers has a ThreadMode, so all run on the posting thread. The name
        // onTaskCommentSunEvent is matched literally against the declared method, spelling
        // included. A handler renamed to something else is no longer found at register time.
        addSubscriberInfo(new SimpleSubscriberInfo(TaskDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTaskCommentSunEvent", TaskCommentSucEvent.class),
            new SubscriberMethodInfo("onCreateTaskEvent", CreateTaskEvent.class),
            new SubscriberMethodInfo("onUpdateTaskEvent", UpdateTaskEvent.class),
            new SubscriberMethodInfo("onCloseTaskDetailActivityEvent", CloseTaskDetailActivityEvent.class),
        }));

        // GetUserBadgeCounterEvent reaches four entries. The three card content views use
        // getGetUserBadgeCounterEvent on the posting thread, while
        // StandardLaunchPadLayoutController uses onGetUserBadgeCounterEvent on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(OAMeetingContentView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getGetUserBadgeCounterEvent", GetUserBadgeCounterEvent.class),
        }));

        // The event type is the Address model class itself, so any posted Address object reaches
        // this view, AddActivityActivity and CreateRemindFragment, each through onAddressEvent.
        // This is separate from AddressEvent, which other entries use.
        addSubscriberInfo(new SimpleSubscriberInfo(LocationInputView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", Address.class, ThreadMode.MAIN),
        }));

        // PermissionGrantedEvent is shared by ImageApi, LocationApi and ScanApi. One grant event
        // reaches each of the three that is registered at that moment, so each handler sees grants
        // requested by the others.
        addSubscriberInfo(new SimpleSubscriberInfo(ImageApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPermissionGrantedEvent", PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of OnPageItemClickEvent here; it runs on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(AccountFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageItemClick", OnPageItemClickEvent.class, ThreadMode.MAIN),
        }));

        // The only entry for ActivityDetailInputEvent, handled on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(EvaluateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onActivityDetailInputEvent", ActivityDetailInputEvent.class, ThreadMode.MAIN),
        }));

        // Takes PermissionCallbackEvent, not the PermissionGrantedEvent used by the other jssdk
        // entries, and beacon search results. Both run on the main thread. Neither event is listed
        // by any other entry.
        addSubscriberInfo(new SimpleSubscriberInfo(BluetoothApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPermissionCallbackEvent", PermissionCallbackEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBeaconSearchResult", BeaconSearchResultEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of ChangePlateNumberEvent. With no ThreadMode its handler runs on
        // the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ParkMoreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getChangePlateNumberEvent", ChangePlateNumberEvent.class),
        }));

        // Shares onConfigLaunchPadRefreshEvent with two other launchpad entries and
        // onUserSystemInfoChanged with thirteen others, both on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(LucencyNavigatorLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfigLaunchPadRefreshEvent", ConfigLaunchPadRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // Watermark only. Unlike the department and job-position select activities, this entry has
        // no OAContactSearchSelectFinishEvent handler, so select-finish posts never reach it.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsLabelSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // Receives GetBrandEvent, which is shared with VehicleInfoActivity, AddVehicleActivity and
        // VehicleManagerActivity, and LicenseUploadFinishedEvent, which three other entries also
        // list. Both run on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ApplyCardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetBrandEvent", GetBrandEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLicenseUploadFinished", LicenseUploadFinishedEvent.class, ThreadMode.MAIN),
        }));

        // One of several launchpad container entries whose only subscription is
        // UserSystemInfoChangedEvent on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(OpaqueToolbarAnimationLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of DraftUpdateEvent, handled on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(PostAndActivityOfMineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDraftUpdateEvent", DraftUpdateEvent.class, ThreadMode.MAIN),
        }));

        // The method name is the literal string CommonSelectDto, and its parameter type is
        // MaterialDTO. GoodsSelectActivity uses the same method name with CommonSelectDto as the
        // event class. Each entry resolves against its own class, so only the class argument
        // decides which posted objects arrive. This one runs on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MaterialCheckActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CommonSelectDto", MaterialDTO.class),
        }));

        // AddressEvent, which is distinct from the Address model class, reaches six entries, each
        // through onAddressEvent on the main thread. This fragment and DataInitialFragment are two
        // of them.
        addSubscriberInfo(new SimpleSubscriberInfo(SaasDataInitialFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", AddressEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of TopicUpdateEvent. With no ThreadMode it runs on the posting
        // thread.
        addSubscriberInfo(new SimpleSubscriberInfo(TopicListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getTopicUpdateEvent", TopicUpdateEvent.class),
      }));

        // Mirrors SearchClubActivity: two onEvent overloads on the posting thread, told apart only
        // by their event classes.
        addSubscriberInfo(new SimpleSubscriberInfo(MemberActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshClubMemberEvent.class),
            new SubscriberMethodInfo("onEvent", FinishMemberEvent.class),
        }));

        // PostUpdateEvent goes to four entries: this one, CommunityForumFragment,
        // VoteDetailFragment and TopicDetailActivity. ShareEvent goes to six. Both are delivered
        // on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(DynamicDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPostUpdateEvent", PostUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
        }));

        // The event type is the nested class TaskTodoContentView.UpdateEvent, and it is the only
        // entry for it. A post has to use that exact class, or a subclass, to reach onUpdate.
        addSubscriberInfo(new SimpleSubscriberInfo(TaskTodoContentView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdate", TaskTodoContentView.UpdateEvent.class, ThreadMode.MAIN),
        }));

        // Five main-thread handlers. UnReadEnterpriseNoticeUpdateEvent,
        // RefreshLaunchpadLayoutEvent and WorkBenchAppearanceStyleUpdateEvent appear only here.
        // The refresh and user-info events are shared with the other launchpad entries.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkbenchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfigLaunchPadRefreshEvent", ConfigLaunchPadRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUnReadEnterpriseNoticeUpdateEvent", UnReadEnterpriseNoticeUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshLaunchpadLayoutEvent", RefreshLaunchpadLayoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWorkBenchAppearanceStyleUpdateEvent", WorkBenchAppearanceStyleUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // Lists the same GetBrandEvent and AttestationStatusEvent pair as VehicleManagerActivity,
        // with the same method names, so both classes react to each brand and attestation post.
        addSubscriberInfo(new SimpleSubscriberInfo(VehicleInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetBrandEvent", GetBrandEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAttestationStatus", AttestationStatusEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers lack a ThreadMode, so they run on the posting thread.
        // UpdateIssueRemindDTOEvent and UpdateSmsTemplateEvent are listed only here.
        addSubscriberInfo(new SimpleSubscriberInfo(AddTaskReminderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateIssueRemindDTOEvent", UpdateIssueRemindDTOEvent.class),
            new SubscriberMethodInfo("onUpdateSmsTemplateEvent", UpdateSmsTemplateEvent.class),
        }));

        // Same two handlers as FlowUserSearchFragment: user-selection changes and the watermark,
        // both on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(NextSectionHandllerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowUserChangeSelectedEvent", FlowUserChangeSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // Subscribes only to UserSystemInfoChangedEvent, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(CustomCommunityLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // RefreshClubEvent is delivered here on the main thread, while AllClubFragment receives
        // the same event on the posting thread. The thread mode belongs to each entry, not to the
        // event.
        addSubscriberInfo(new SimpleSubscriberInfo(ClubFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshClubEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // The method name is the literal string UpdateDataEvent, the same as its event class name.
        // MaterialFragment lists an identically named handler for the same event. Both run on the
        // posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MaterialSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("UpdateDataEvent", UpdateDataEvent.class),
        }));

        // UpdateFavouriteEvent reaches three entries through onUpdateFavourite: this one,
        // MyAnnouncementFragment and CommunityForumFragment, all on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MyForumFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateFavourite", UpdateFavouriteEvent.class, ThreadMode.MAIN),
        }));

        // One of the nine PaymentNotifyEvent subscribers. Like the others, it receives every
        // payment notification posted while it is registered.
        addSubscriberInfo(new SimpleSubscriberInfo(CardRechargeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // UpdateUserCacheEvent reaches four entries: this view model, VankeSmartCardView,
        // AccountNickInfoView and AccountForInnoPlusFragment. A view model receives it only
        // between its own register and unregister calls, like any subscriber.
        addSubscriberInfo(new SimpleSubscriberInfo(UserInfoViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserCacheEvent", UpdateUserCacheEvent.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers, all through onNewPostEvent on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ActivitiesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // CheckBarcodeResultEvent is listed only here. AuthFinishEvent is shared with
        // AuthChooseEnterpriseActivity, so an auth-finish post reaches both if both are
        // registered.
        addSubscriberInfo(new SimpleSubscriberInfo(CaptureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckBarcodeResultEvent", CheckBarcodeResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAuthFinishEvent", AuthFinishEvent.class, ThreadMode.MAIN),
        }));

        // AdminLogonVerificationCodeEvent is shared with LogonByScanActivity through the same
        // method name, adminLogonVerificationCodeEvent. That name has no on prefix and is matched
        // literally.
        addSubscriberInfo(new SimpleSubscriberInfo(LogonFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("adminLogonVerificationCodeEvent", AdminLogonVerificationCodeEvent.class, ThreadMode.MAIN),
        }));

        // SyncFileCompleteEvent is shared with PcDownloadStepActivity and PcUploadStepActivity
        // through the same method name. If a class that extends FileUploadBaseActivity registers,
        // EventBus also reads this entry while it walks superclasses.
        addSubscriberInfo(new SimpleSubscriberInfo(FileUploadBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSyncFileCompleteEvent", SyncFileCompleteEvent.class, ThreadMode.MAIN),
        }));

        // The select-finish handler has no ThreadMode and runs on the posting thread, while the
        // watermark handler runs on the main thread. The same split appears in all four contact
        // select activities that list both.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsDepartmentSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAContactSearchSelectFinishEvent", OAContactSearchSelectFinishEvent.class),
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // The only subscriber of WorkReportUnReadCountChangeEvent. The method name
        // onWorkReportUnReadCountChangedEvent differs from the event class name and has to match
        // the declared method exactly.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkReportMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWorkReportUnReadCountChangedEvent", WorkReportUnReadCountChangeEvent.class, ThreadMode.MAIN),
        }));

        // One of four LicenseUploadFinishedEvent subscribers, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(UploadLicenseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLicenseUploadFinished", LicenseUploadFinishedEvent.class, ThreadMode.MAIN),
        }));

        // Four main-thread handlers, two of them onEvent overloads for FinishClubEvent and
        // RefreshClubEvent. NewBroadcastEvent is shared with BroadcastActivity, and
        // FinishClubEvent with MyClubActivity and ClubSettingActivity.
        addSubscriberInfo(new SimpleSubscriberInfo(ClubDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewBroadcastEvent", NewBroadcastEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", FinishClubEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshClubEvent.class, ThreadMode.MAIN),
        }));

        // Six remind events, all on the main thread. No other entry lists any of them, so a post
        // of one affects only a registered RemindSearchFragment.
        addSubscriberInfo(new SimpleSubscriberInfo(RemindSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteRemindEvent", DeleteRemindEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQuitRemindEvent", QuitRemindEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateRemindEvent", UpdateRemindEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateRemindNoticeTypeEvent", UpdateRemindNoticeTypeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateRemindSharedMembersEvent", UpdateRemindSharedMembersEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateRemindTagEvent", UpdateRemindTagEvent.class, ThreadMode.MAIN),
        }));

        // Four main-thread handlers. Together with SmartCardFragment and SmartCardViewModel it
        // subscribes to UpdateSmartCardFuncEvent, UpdateUserConfigEvent and ScanSmartCardEvent, so
        // one post updates all three when they are registered.
        addSubscriberInfo(new SimpleSubscriberInfo(VankeSmartCardView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserCacheEvent", UpdateUserCacheEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateSmartCardFuncEvent", UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateUserConfigEvent", UpdateUserConfigEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScanSmartCardEvent", SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes only to UserSystemInfoChangedEvent, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(AssociationIndexFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // Five handlers, all without a ThreadMode, so they run on the posting thread.
        // updateSupervisorEvent is shared with TaskFragment and FlowCaseDetailActivity, and
        // CreateTaskEvent with four other task entries.
        addSubscriberInfo(new SimpleSubscriberInfo(SearchTaskActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateTaskEvent", CreateTaskEvent.class),
            new SubscriberMethodInfo("onUpdateTaskEvent", UpdateTaskEvent.class),
            new SubscriberMethodInfo("onUpdateWorkflowEvent", UpdateWorkflowEvent.class),
            new SubscriberMethodInfo("updateSupervisorEvent", UpdateSupervisorEvent.class),
            new SubscriberMethodInfo("onSearchTaskSuccessEvent", SearchTaskSuccessEvent.class),
        }));

        // MyChargeCardEvent is shared with ParkMainActivity through getMyChargeCardEvent. Both run
        // on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MyChargeCardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMyChargeCardEvent", MyChargeCardEvent.class),
        }));

        // The event type is PostGeneralFormSignatureValue from the rest package, a value posted
        // directly as the event. This is the only entry that subscribes to it.
        addSubscriberInfo(new SimpleSubscriberInfo(SignatureInputView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSignatureEvent", PostGeneralFormSignatureValue.class, ThreadMode.MAIN),
        }));

        // DeleteImageEvent reaches six entries, each through onImageDeleteEvent on the main
        // thread. A single delete post is seen by every registered image view or editor of those
        // classes.
        addSubscriberInfo(new SimpleSubscriberInfo(MediaInputView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        // FlowCaseStatusUpdatedEvent is listed by three views: CommunityGridView,
        // RelocationInfoView and DefaultCaseInfoView. All use onFlowCaseStatusUpdatedEvent on the
        // main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(CommunityGridView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of UpdateRemindId; the class itself is the event type, despite
        // lacking an Event suffix.
        addSubscriberInfo(new SimpleSubscriberInfo(RemindDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateRemindId", UpdateRemindId.class, ThreadMode.MAIN),
        }));

        // The method named UpdateSelectEvent takes UpdateSelectEvent. MaterialFragment has a
        // method with the same name that takes UpdateSelectMaterialEvent instead. Only the class
        // argument decides which posts arrive. This one runs on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(CommonSelectFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("UpdateSelectEvent", UpdateSelectEvent.class),
        }));

        // One of the nine PaymentNotifyEvent subscribers, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(CardRenewalActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of CheckImageEvent, handled on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ImageChooserGridActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckImageEvent", CheckImageEvent.class, ThreadMode.MAIN),
        }));

        // GetUserTreasureEvent is shared with AccountNickInfoView through onGetUserTreasureEvent,
        // both on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(AccountBlockListItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetUserTreasureEvent", GetUserTreasureEvent.class, ThreadMode.MAIN),
        }));

        // ScanLogonIdSucEvent and LogonSucByScanEvent are listed only here, both on the main
        // thread.
        addSubscriberInfo(new SimpleSubscriberInfo(PcLogonStepActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScanLogonIdSucEvent", ScanLogonIdSucEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogonSucByScanEvent", LogonSucByScanEvent.class, ThreadMode.MAIN),
        }));

        // The handler onImageUpdateCon is the only subscriber of TopicImageCountEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(NewTopicActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageUpdateCon", TopicImageCountEvent.class, ThreadMode.MAIN),
        }));

        // Both onEvent overloads have no ThreadMode and run on the posting thread. ClubFragment
        // and ClubDetailActivity take RefreshClubEvent on the main thread instead.
        addSubscriberInfo(new SimpleSubscriberInfo(AllClubFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshClubEvent.class),
            new SubscriberMethodInfo("onEvent", UpdateClubParamsEvent.class),
        }));

        // StandardLaunchpadUpdateEvent and UpdateLaunchPadAppearanceStyleEvent are listed only
        // here. If a subclass of LaunchPadBaseView registers, this entry is also read for it
        // during the superclass walk.
        addSubscriberInfo(new SimpleSubscriberInfo(LaunchPadBaseView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLaunchpadUpdateEvent", StandardLaunchpadUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateLaunchPadAppearanceStyleEvent", UpdateLaunchPadAppearanceStyleEvent.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(FeedbackActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // One of six ShareEvent subscribers, all through onShareEvent on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ArticleDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
        }));

        // The method name starts with a capital O, OnFormLayoutFinishLoad, as in NumberInputView
        // and SingleLineInputView. SubFormView uses onFormLayoutFinishLoad. getDeclaredMethod is
        // case-sensitive, so each entry has to match its own class's spelling.
        addSubscriberInfo(new SimpleSubscriberInfo(MultiLineInputView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("OnFormLayoutFinishLoad", FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
        }));

        // Same pair as the other contact select activities: select-finish on the posting thread,
        // watermark on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAContactSearchSelectFinishEvent", OAContactSearchSelectFinishEvent.class),
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // CreateOrUpdateRemindTagEvent and DeleteUserRemindTagEvent are shared with
        // RemindSettingDrawerPopupView through the same method names, all on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(RemindTagSettingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateOrUpdateRemindTagEvent", CreateOrUpdateRemindTagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteUserRemindTagEvent", DeleteUserRemindTagEvent.class, ThreadMode.MAIN),
        }));

        // onListMemberInfoEvent subscribes to the raw List type. With event inheritance, which
        // EventBus enables by default, a posted object's event types include its interfaces, so
        // any posted List implementation such as an ArrayList is delivered here.
        addSubscriberInfo(new SimpleSubscriberInfo(AccountNickInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListMemberInfoEvent", List.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetUserTreasureEvent", GetUserTreasureEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateUserCacheEvent", UpdateUserCacheEvent.class, ThreadMode.MAIN),
        }));

        // One of three FlowCaseStatusUpdatedEvent views, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(RelocationInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // Five main-thread handlers for group-chat membership and settings events. Each of these
        // event types is listed only in this entry.
        addSubscriberInfo(new SimpleSubscriberInfo(Console.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRevokedByGroupManagerEvent", RevokedByGroupManagerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGroupChatDissolvedEvent", GroupChatDissolvedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddByGroupManagerEvent", AddByGroupManagerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateConversationSettingEvent", UpdateConversationSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGroupChatStatusChangedEvent", GroupChatStatusChangedEvent.class, ThreadMode.MAIN),
        }));

        // ConfirmDisturbTimePeriodSettingEvent is shared with GroupChatDetailActivity through the
        // same method name.
        addSubscriberInfo(new SimpleSubscriberInfo(PrivateConversationDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfirmDisturbTimePeriodSettingEvent", ConfirmDisturbTimePeriodSettingEvent.class, ThreadMode.MAIN),
        }));

        // LogonEvent reaches four entries. ClubTabFragment receives it through an onEvent
        // overload, while this activity, BindPhoneActivity and LogonActivity use onLogonEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(AppGuidanceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogonEvent", LogonEvent.class, ThreadMode.MAIN),
        }));

        // UserPhoneChangedEvent is shared with MyProfileEditorActivity through
        // onUserPhoneChangedEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(SettingsAccountFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserPhoneChangedEvent", UserPhoneChangedEvent.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(DraftActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // Lists the same four smart-card events as SmartCardViewModel, including
        // CardCollectionEvent, which only these two entries take.
        addSubscriberInfo(new SimpleSubscriberInfo(SmartCardFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserConfigEvent", UpdateUserConfigEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCardCollectionEvent", CardCollectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScanSmartCardEvent", SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateSmartCardFuncEvent", UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
        }));

        // One of the LogonEvent subscribers, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(BindPhoneActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogonEvent", LogonEvent.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(PostShotsInCategoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // One of three FlowCaseStatusUpdatedEvent views.
        addSubscriberInfo(new SimpleSubscriberInfo(DefaultCaseInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // One of six DeleteImageEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ImageViewPicker.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        // One of three UpdateFavouriteEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(MyAnnouncementFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateFavourite", UpdateFavouriteEvent.class, ThreadMode.MAIN),
        }));

        // DeleteForumTopicEvent is shared with SearchCategoryListActivity, both through onEvent on
        // the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(SearchDetailsListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DeleteForumTopicEvent.class, ThreadMode.MAIN),
        }));

        // Four main-thread handlers. RefreshMainComboEvent and ShowWorkBenchOpenAlertEvent are
        // listed only here. The nested StandardMainFragment.EmptyIndexEvent is subscribed by
        // MainActivity, not by this class.
        addSubscriberInfo(new SimpleSubscriberInfo(StandardMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshMainCombo", RefreshMainComboEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowWorkBenchOpenAlert", ShowWorkBenchOpenAlertEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateUserConfigEvent", UpdateUserConfigEvent.class, ThreadMode.MAIN),
        }));

        // Same select-finish and watermark pair as the other contact select activities.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsJobPositionDepartmentSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAContactSearchSelectFinishEvent", OAContactSearchSelectFinishEvent.class),
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(OfficialActivitesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // One of nine PaymentNotifyEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ActivityConfirmSignUpActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes only to UserSystemInfoChangedEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(OpaqueNavigatorLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // One of three PermissionGrantedEvent subscribers in the jssdk package.
        addSubscriberInfo(new SimpleSubscriberInfo(LocationApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPermissionGrantedEvent", PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        // Takes PostUpdateEvent, shared by four entries, and UpdateFavouriteEvent, shared by
        // three.
        addSubscriberInfo(new SimpleSubscriberInfo(CommunityForumFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPostUpdateEvent", PostUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateFavourite", UpdateFavouriteEvent.class, ThreadMode.MAIN),
        }));

        // Same two handlers as PcUploadStepActivity: file-sync completion and the scan upload id,
        // both on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(PcDownloadStepActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSyncFileCompleteEvent", SyncFileCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScanUploadIdSucEvent", ScanUploadIdSucEvent.class, ThreadMode.MAIN),
        }));

        // One of six DeleteImageEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(DynamicEditActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        // One of six AddressEvent subscribers, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(SwitchAllCommunityViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", AddressEvent.class, ThreadMode.MAIN),
        }));

        // StartLoadUrlEvent and PermissionEvent are listed only here. PageStartedEvent and
        // PageFinishedEvent are also listed by WebViewFragment, so both receive each page event
        // when both are registered.
        addSubscriberInfo(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStartLoadUrlEvent", StartLoadUrlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageStarted", PageStartedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageFinished", PageFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPermissionEvent", PermissionEvent.class, ThreadMode.MAIN),
        }));

        // Lists the same three handlers as OAContactsSearchActivity, so data-set-changed and
        // request-list posts reach both classes.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getOAContactNotifyDataSetChangedEvent", OAContactNotifyDataSetChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOAContactRequestListEvent", OAContactRequestListEvent.class, ThreadMode.MAIN),
        }));

        // One of three card views using getGetUserBadgeCounterEvent on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(OAEnterpriseNoticeContentView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getGetUserBadgeCounterEvent", GetUserBadgeCounterEvent.class),
        }));

        // The only entry for AppVersionCheckerEvent, handled on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(SettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAppVersionCheckerEvent", AppVersionCheckerEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes only to UserSystemInfoChangedEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(ContinuousNestedScrollLaunchpadForInnoPlusFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // Shares AuthFinishEvent with CaptureActivity through onAuthFinishEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(AuthChooseEnterpriseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuthFinishEvent", AuthFinishEvent.class, ThreadMode.MAIN),
        }));

        // Same four smart-card events as SmartCardFragment, all on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(SmartCardViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserConfigEvent", UpdateUserConfigEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCardCollectionEvent", CardCollectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateSmartCardFuncEvent", UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScanSmartCardEvent", SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
        }));

        // Shares MyChargeCardEvent with MyChargeCardActivity, on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ParkMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMyChargeCardEvent", MyChargeCardEvent.class),
        }));

        // Uses the capitalised method name OnFormLayoutFinishLoad.
        addSubscriberInfo(new SimpleSubscriberInfo(NumberInputView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("OnFormLayoutFinishLoad", FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(InfoFlowFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // Uses the lower-case onFormLayoutFinishLoad, unlike the three input views that list the
        // same event.
        addSubscriberInfo(new SimpleSubscriberInfo(SubFormView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFormLayoutFinishLoad", FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
        }));

        // Takes ShareEvent, the PollSucEvent overload named onEvent, which it shares with
        // PostDetailFragment, and PostUpdateEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(VoteDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PollSucEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPostUpdateEvent", PostUpdateEvent.class, ThreadMode.MAIN),
        }));

        // One of six AddressEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(SaasInitSwitchCommonAddressViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", AddressEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of SelectCategoryEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(SubCategoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSelectCategoryEvent", SelectCategoryEvent.class, ThreadMode.MAIN),
        }));

        // Takes the Address model class directly, like LocationInputView and CreateRemindFragment.
        addSubscriberInfo(new SimpleSubscriberInfo(AddActivityActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", Address.class, ThreadMode.MAIN),
        }));

        // One of four LicenseUploadFinishedEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ApplyCardChooseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLicenseUploadFinished", LicenseUploadFinishedEvent.class, ThreadMode.MAIN),
        }));

        // AuthChangedEvent goes here to onLogonByTokenSuccess and to BaseFragmentActivity's
        // onAuthStatusChangedEvent. Each entry resolves its own method name. This entry also takes
        // AddressEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(DataInitialFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogonByTokenSuccess", AuthChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddressEvent", AddressEvent.class, ThreadMode.MAIN),
        }));

        // Mixes the Address model event with three remind selection events that no other entry
        // lists, all on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(CreateRemindFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", Address.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSelectRemindNoticeEvent", SelectRemindNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSelectRemindCategoryEvent", SelectRemindCategoryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSelectRemindRepeatEvent", SelectRemindRepeatEvent.class, ThreadMode.MAIN),
        }));

        // Shares UserPhoneChangedEvent with SettingsAccountFragment.
        addSubscriberInfo(new SimpleSubscriberInfo(MyProfileEditorActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserPhoneChangedEvent", UserPhoneChangedEvent.class, ThreadMode.MAIN),
        }));

        // Takes only ScanSmartCardEvent, while the QR code landscape activity also takes
        // UpdateUserConfigEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(SmartCardBarCodeLandscapeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScanSmartCardEvent", SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
        }));

        // MainActivity lists seven handlers. The order of the entries has no effect on lookup, but
        // each method name and event class pair must stay unique within one entry.
        addSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onExitAppEvent", ExitAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAdsCompletedEvent", AdsCompletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoffEvent", LogoffEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEmptyIndexEvent", StandardMainFragment.EmptyIndexEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showLicenseExpire", LicenseExpireEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAuthEvent", CheckAuthEvent.class, ThreadMode.MAIN),
        }));

        // One of three PermissionGrantedEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ScanApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPermissionGrantedEvent", PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        // One of six AddressEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(UserOrganizationFormMultiSelectListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", AddressEvent.class, ThreadMode.MAIN),
        }));

        // One of six ShareEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(PostWebFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
        }));

        // One of four GetBrandEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(AddVehicleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetBrandEvent", GetBrandEvent.class, ThreadMode.MAIN),
        }));

        // Takes LogonEvent and LicenseExpireEvent. The license handler has the same name,
        // showLicenseExpire, as MainActivity's, so both react to one expiry post when registered.
        addSubscriberInfo(new SimpleSubscriberInfo(LogonActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogonEvent", LogonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showLicenseExpire", LicenseExpireEvent.class, ThreadMode.MAIN),
        }));

        // Watermark only.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsJobLevelSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // Only the request-list handler, shared with OAContactsSearchActivity and
        // OAContactsFragment. Unlike them, it has no watermark handler.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOAContactRequestListEvent", OAContactRequestListEvent.class, ThreadMode.MAIN),
        }));

        // Watermark only, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(FlowUserSelectedFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // One of six AddressEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(UserOrganizationFormSingleSelectListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressEvent", AddressEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of UpdateConversationTitleEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(ConversationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateConversationTitleEvent", UpdateConversationTitleEvent.class, ThreadMode.MAIN),
        }));

        // Watermark only.
        addSubscriberInfo(new SimpleSubscriberInfo(ContactInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // One of three updateSupervisorEvent subscribers, on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(TaskFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateSupervisorEvent", UpdateSupervisorEvent.class),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(PostSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // OAAssociatesCaredEvent is listed only here. Both handlers have no ThreadMode and run on
        // the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(OAAssociatesContentView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAAssociatesCardEvent", OAAssociatesCaredEvent.class),
            new SubscriberMethodInfo("getGetUserBadgeCounterEvent", GetUserBadgeCounterEvent.class),
        }));

        // The only PaymentNotifyEvent subscriber named onPaymentNotify rather than
        // onPaymentNotifyEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(PaymentApi.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotify", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // The unread-count handler runs on the main thread. getWorkReportListDataEvent has no
        // ThreadMode and runs on the posting thread, as does the same handler in
        // WorkReportReporterListFragment.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkReportReceiverListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWorkReportUpdateUnReadCountEvent", WorkReportUpdateUnReadCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getWorkReportListDataEvent", WorkReportListDataEvent.class),
        }));

        // Shares ConfirmDisturbTimePeriodSettingEvent with PrivateConversationDetailActivity.
        addSubscriberInfo(new SimpleSubscriberInfo(GroupChatDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfirmDisturbTimePeriodSettingEvent", ConfirmDisturbTimePeriodSettingEvent.class, ThreadMode.MAIN),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(PostShotsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // Same select-finish and watermark pair as the other contact select activities.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsJobPositionListSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAContactSearchSelectFinishEvent", OAContactSearchSelectFinishEvent.class),
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // One of six DeleteImageEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(EditAttachments.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        // The only GetUserBadgeCounterEvent subscriber on the main thread; the three content views
        // receive it on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(StandardLaunchPadLayoutController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetUserBadgeCounterEvent", GetUserBadgeCounterEvent.class, ThreadMode.MAIN),
        }));

        // Takes deletes, as five other entries do, and AddImageEvent, which only this entry lists.
        addSubscriberInfo(new SimpleSubscriberInfo(EditNewImage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onImageAddEvent", AddImageEvent.class, ThreadMode.MAIN),
        }));

        // Shares DeleteForumTopicEvent with SearchDetailsListActivity through onEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(SearchCategoryListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DeleteForumTopicEvent.class, ThreadMode.MAIN),
        }));

        // Thirteen main-thread handlers, the longest list in this index. Only the page start and
        // finish events are shared, with WebViewActivity; the rest appear only here. A rename of
        // any of these methods needs its line here updated.
        addSubscriberInfo(new SimpleSubscriberInfo(WebViewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWebviewConfigTitleEvent", WebViewH5ConfigTitleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageStarted", PageStartedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageFinished", PageFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceivedError", ReceivedErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJsCallbackEvent", JsCallbackEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChooseFileResultEvent", WebViewChooseFileResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVisitedHistoryUpdate", VisitedHistoryUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProgressChanged", ProgressChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkBlocked", NetworkBlockedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceivedTitle", ReceivedTitleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOauthRedirectCancelEvent", OauthRedirectCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowMenuEvent", ShowMenuEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideMenuEvent", HideMenuEvent.class, ThreadMode.MAIN),
        }));

        // CategoryLoadedEvent and SubCategoryLoadedEvent are listed only here.
        addSubscriberInfo(new SimpleSubscriberInfo(BrandCategoryActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCategoryLoadedEvent", CategoryLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSubCategoryLoadedEvent", SubCategoryLoadedEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes only to UserSystemInfoChangedEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(ApplicationTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of SetUserPrimaryPaymentEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(SmartCardSettingV2Activity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSetUserPrimaryPaymentEvent", SetUserPrimaryPaymentEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of AdminLogonVerifiedEvent; the method name has no on prefix.
        addSubscriberInfo(new SimpleSubscriberInfo(AdminLogonVerificationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("adminLogonVerifiedEvent", AdminLogonVerifiedEvent.class, ThreadMode.MAIN),
        }));

        // Ten main-thread handlers. Payment, cancel sign-up and share events are shared with other
        // entries, and the remaining seven are listed only here.
        addSubscriberInfo(new SimpleSubscriberInfo(ActivityDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateCommentCountEvent", UpdateCommentCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageCloseEvent", CloseActivityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideBtnEvent", HideActivityBtnEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateActivityDetailFloatingActionButtonEvent", UpdateActivityDetailFloatingActionButtonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelSignUpEvent", CancelSignUpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActivityModify", ActivityModifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateActivityDTOEvent", UpdateActivityDTOEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdatePostDTOEvent", UpdatePostDTOEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
        }));

        // One of three FinishClubEvent subscribers, through onEvent on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(ClubSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FinishClubEvent.class, ThreadMode.MAIN),
        }));

        // Deletion and write-report handlers run on the main thread, and
        // getWorkReportListDataEvent runs on the posting thread. WorkReportWriteReportEvent also
        // reaches WorkReportDetailActivity under a different method name.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkReportReporterListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWorkReportDelectedEvent", WorkReportDelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWorkReportWriteReportEvent", WorkReportWriteReportEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getWorkReportListDataEvent", WorkReportListDataEvent.class),
        }));

        // One of twelve NewPostEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ForumFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        }));

        // Watermark only.
        addSubscriberInfo(new SimpleSubscriberInfo(OAContactsListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getWaterMarkText", OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        // Shares the two remind tag events with RemindTagSettingFragment. SetRemindTrusteeMeEvent
        // is listed only here.
        addSubscriberInfo(new SimpleSubscriberInfo(RemindSettingDrawerPopupView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateOrUpdateRemindTagEvent", CreateOrUpdateRemindTagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteUserRemindTagEvent", DeleteUserRemindTagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSetRemindTrusteeMeEvent", SetRemindTrusteeMeEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of FormInputUpdateEvent, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(FormLayoutController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFormInputUpdateEvent", FormInputUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Shares AdminLogonVerificationCodeEvent with LogonFragment.
        addSubscriberInfo(new SimpleSubscriberInfo(LogonByScanActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("adminLogonVerificationCodeEvent", AdminLogonVerificationCodeEvent.class, ThreadMode.MAIN),
        }));

        // Receives CreateTaskEvent and UpdateTaskEvent on the main thread, while the other task
        // entries receive them on the posting thread. If a subclass registers, this entry is also
        // read during the superclass walk.
        addSubscriberInfo(new SimpleSubscriberInfo(BaseTaskManageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateTaskEvent", CreateTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateTaskEvent", UpdateTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoveTaskFromTodoEvent", RemoveTaskFromTodoEvent.class, ThreadMode.MAIN),
        }));

        // Both remind colleague group events are listed only here.
        addSubscriberInfo(new SimpleSubscriberInfo(RemindWorkmateGroupActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateOrUpdateRemindColleagueGroupEvent", CreateOrUpdateRemindColleagueGroupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteUserRemindColleagueGroupEvent", DeleteUserRemindColleagueGroupEvent.class, ThreadMode.MAIN),
        }));

        // One of nine PaymentNotifyEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ParkApplyChargeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // Takes only CreateTaskEvent, on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(TaskManageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateTaskEvent", CreateTaskEvent.class),
        }));

        // The only subscriber of CreateSessionSelectAddressEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(SessionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateSessionSelectAddressEvent", CreateSessionSelectAddressEvent.class, ThreadMode.MAIN),
        }));

        // Takes UpdateUserCacheEvent, shared by four entries, and UserSystemInfoChangedEvent,
        // shared by fourteen.
        addSubscriberInfo(new SimpleSubscriberInfo(AccountForInnoPlusFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserCacheEvent", UpdateUserCacheEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserSystemInfoChanged", UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        // Same GetBrandEvent and AttestationStatusEvent pair as VehicleInfoActivity.
        addSubscriberInfo(new SimpleSubscriberInfo(VehicleManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetBrandEvent", GetBrandEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAttestationStatus", AttestationStatusEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of MessageLogUpdateEvent, on the main thread.
        addSubscriberInfo(new SimpleSubscriberInfo(PushAndMessageDebugFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageLogUpdateEvent", MessageLogUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Receives WorkReportWriteReportEvent through onWorkReportWriteReport.
        // WorkReportReporterListFragment receives the same event through
        // onWorkReportWriteReportEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkReportDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWorkReportWriteReport", WorkReportWriteReportEvent.class, ThreadMode.MAIN),
        }));

        // Method names equal the event-like strings UpdateSelectEvent and UpdateDataEvent. The
        // first takes UpdateSelectMaterialEvent, not UpdateSelectEvent. Both run on the posting
        // thread.
        addSubscriberInfo(new SimpleSubscriberInfo(MaterialFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("UpdateSelectEvent", UpdateSelectMaterialEvent.class),
            new SubscriberMethodInfo("UpdateDataEvent", UpdateDataEvent.class),
        }));

        // One of four PostUpdateEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(TopicDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPostUpdateEvent", PostUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Takes only CreateTaskEvent, on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkbenchTaskMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateTaskEvent", CreateTaskEvent.class),
        }));

        // One of six DeleteImageEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(ImageUploadView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        // The method name CommonSelectDto takes the CommonSelectDto class here, while
        // MaterialCheckActivity's same-named method takes MaterialDTO.
        addSubscriberInfo(new SimpleSubscriberInfo(GoodsSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CommonSelectDto", CommonSelectDto.class),
        }));

        // When an object whose class extends BaseFragmentActivity registers, EventBus queries this
        // index for each class up the chain. These two handlers are then added as well, unless the
        // subclass declares a method with the same name and parameter type.
        addSubscriberInfo(new SimpleSubscriberInfo(BaseFragmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserLogonDiffAreaEvent", UserLogonDiffAreaEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAuthStatusChangedEvent", AuthChangedEvent.class, ThreadMode.MAIN),
        }));

        // One of four CancelSignUpEvent subscribers.
        addSubscriberInfo(new SimpleSubscriberInfo(EnrollOfMineActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCancelSignUpEvent", CancelSignUpEvent.class, ThreadMode.MAIN),
        }));

        // The only subscriber of WorkReportModelEvent, on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(WorkReportModelActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("workReportModelEvent", WorkReportModelEvent.class),
        }));

        // The workflow, form-copy and payment handlers run on the main thread.
        // getRefreshFlowCaseEvent, updateSupervisorEvent and updateFlowCaseUserRoleEvent have no
        // ThreadMode and run on the posting thread.
        addSubscriberInfo(new SimpleSubscriberInfo(FlowCaseDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWorkflowEvent", WorkflowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFormCopySuccessEvent", FormCopySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getRefreshFlowCaseEvent", RefreshFlowCaseEvent.class),
            new SubscriberMethodInfo("updateSupervisorEvent", UpdateSupervisorEvent.class),
            new SubscriberMethodInfo("updateFlowCaseUserRoleEvent", UpdateFlowCaseUserRoleEvent.class),
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        // Shares NewBroadcastEvent with ClubDetailActivity.
        addSubscriberInfo(new SimpleSubscriberInfo(BroadcastActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewBroadcastEvent", NewBroadcastEvent.class, ThreadMode.MAIN),
        }));

        // Same two handlers as PcDownloadStepActivity.
        addSubscriberInfo(new SimpleSubscriberInfo(PcUploadStepActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSyncFileCompleteEvent", SyncFileCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScanUploadIdSucEvent", ScanUploadIdSucEvent.class, ThreadMode.MAIN),
        }));

        // Uses the capitalised method name OnFormLayoutFinishLoad, like MultiLineInputView and
        // NumberInputView.
        addSubscriberInfo(new SimpleSubscriberInfo(SingleLineInputView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("OnFormLayoutFinishLoad", FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores an entry under its subscriber class. The argument must be a SimpleSubscriberInfo,
     * otherwise the cast throws ClassCastException. A second entry for the same class replaces the
     * first, because HashMap.put overwrites the existing key, so each class should appear only
     * once.
     */
    public static void addSubscriberInfo(SubscriberInfo subscriberInfo) {
        // The key comes from the info's own subscriber class, so lookups must use exactly the
        // class given to SimpleSubscriberInfo. For example, the RequestManager.Subscriber entry is
        // found only under that nested class.
        subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * EventBus calls this while building the handler list for a registering object, first for its
     * class and then for each superclass it walks to. A null result makes it fall back to
     * reflection for that class. A non-null result means only the listed methods are used, so an
     * annotated handler missing from its entry is never called.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // loadMoreListener holds the map lookup for the exact class. No superclass or interface
        // matching is done here, so a subclass without its own entry gets null; EventBus still
        // reaches the base entry on its next step up the chain.
        SubscriberInfo loadMoreListener = subscriberInfos.get(subscriberClass);
        // Both branches return what the map gave, so the method's result is the stored entry or
        // null when the class has none.
        if(null != loadMoreListener) {
            return loadMoreListener;
        } else {
            // Null is what EventBus reads as a class this index does not cover.
            return null;
        }
    }
}
