/*
 * Each constructor stores one target object and a fixed code, and run() switches on that code,
 * casts the target back and performs that screen's step. The steps include countdown refreshes,
 * fade-ins, layout measurements, focus and keyboard, returning a result, and reloading lists. The
 * code-to-class link exists only in this file. A new target needs its own constructor with an
 * unused code and a matching case, or the cast in run() throws ClassCastException. Many cases
 * touch views, so the runnable has to run on the thread that owns those views.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.databinding.FragmentAccountForInnoplusBinding;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.user.account.config.AccountConfigHelp;
import com.taltevo.android.user.account.view.AccountBlockListItemView;
import com.taltevo.android.user.account.view.AccountNickInfoView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.vendor.custom.gangwanoneplus.LaunchPadForGangWanOneFragment;
import com.taltevo.android.vendor.custom.innoplus.AccountForInnoPlusFragment;
import com.taltevo.android.vendor.main.AppGuidanceActivity;
import com.taltevo.android.vendor.main.AppStorageMigrateFragment;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog;
import com.taltevo.android.vendor.modual.communityforum.utils.KeyboardUtils;
import com.taltevo.android.vendor.modual.park.activity.ParkPollCardActivity;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeDialogClickListener;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryFragment;
import com.taltevo.android.vendor.modual.servicealliance.widget.ExpandableTextView;
import com.taltevo.android.vendor.modual.task.activity.AddTaskReminderActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskAddAutoTransferFragment;
import com.taltevo.android.vendor.modual.task.adapter.TaskDetailHeaderHolder;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaListActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.BtAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.tikong.TikongActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;
import com.taltevo.android.oa.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.android.vendor.module.approval.fragment.ApprovalTaskFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingModelSelectFragment;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.oa.associates.view.OAAssociatesOperationPopupWindow;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.android.vendor.saas.SaasLogonFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;

import java.text.DecimalFormat;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

// Shared Runnable; the type chosen by the constructor selects which target's action runs.
public final class DispatchRunnable implements Runnable {
    /**
     * Holds 0 to 29, set only by the constructors; it picks the case in run() and thereby the
     * class that target is cast to.
     */
    public final int type;

    /**
     * The object acted on; its runtime class always matches the constructor that set type, which
     * is what keeps each cast in run() valid.
     */
    public final Object target;

    /**
     * Each constructor pairs exactly one target class with its own code, and codes 0 to 29 are
     * each used once, in the order the constructors appear.
     */
    public DispatchRunnable(LogonByScanActivity logonByScanActivity) {
        this.type = 0;
        this.target = logonByScanActivity;
    }

    public DispatchRunnable(LogonFragment logonFragment) {
        this.type = 1;
        this.target = logonFragment;
    }

    public DispatchRunnable(PasswordModifyActivity passwordModifyActivity) {
        this.type = 2;
        this.target = passwordModifyActivity;
    }

    public DispatchRunnable(AccountBlockListItemView accountBlockListItemView) {
        this.type = 3;
        this.target = accountBlockListItemView;
    }

    public DispatchRunnable(AccountNickInfoView accountNickInfoView) {
        this.type = 4;
        this.target = accountNickInfoView;
    }

    public DispatchRunnable(LaunchPadForGangWanOneFragment launchPadForGangWanOneFragment) {
        this.type = 5;
        this.target = launchPadForGangWanOneFragment;
    }

    public DispatchRunnable(AccountForInnoPlusFragment accountForInnoPlusFragment) {
        this.type = 6;
        this.target = accountForInnoPlusFragment;
    }

    public DispatchRunnable(AppGuidanceActivity appGuidanceActivity) {
        this.type = 7;
        this.target = appGuidanceActivity;
    }

    public DispatchRunnable(AppStorageMigrateFragment appStorageMigrateFragment) {
        this.type = 8;
        this.target = appStorageMigrateFragment;
    }

    public DispatchRunnable(LinkInputDialog linkInputDialog) {
        this.type = 9;
        this.target = linkInputDialog;
    }

    public DispatchRunnable(ParkPollCardActivity parkPollCardActivity) {
        this.type = 10;
        this.target = parkPollCardActivity;
    }

    public DispatchRunnable(TempCardRechargeActivity tempCardRechargeActivity) {
        this.type = 11;
        this.target = tempCardRechargeActivity;
    }

    public DispatchRunnable(ServiceAllianceCategoryFragment serviceAllianceCategoryFragment) {
        this.type = 12;
        this.target = serviceAllianceCategoryFragment;
    }

    public DispatchRunnable(ExpandableTextView expandableTextView) {
        this.type = 13;
        this.target = expandableTextView;
    }

    public DispatchRunnable(AddTaskReminderActivity addTaskReminderActivity) {
        this.type = 14;
        this.target = addTaskReminderActivity;
    }

    public DispatchRunnable(TaskAddAutoTransferFragment taskAddAutoTransferFragment) {
        this.type = 15;
        this.target = taskAddAutoTransferFragment;
    }

    public DispatchRunnable(TaskDetailHeaderHolder taskDetailHeaderHolder) {
        this.type = 16;
        this.target = taskDetailHeaderHolder;
    }

    public DispatchRunnable(BridetiaListActivity bridetiaListActivity) {
        this.type = 17;
        this.target = bridetiaListActivity;
    }

    public DispatchRunnable(BtAccessFragment btAccessFragment) {
        this.type = 18;
        this.target = btAccessFragment;
    }

    public DispatchRunnable(TikongActivity tikongActivity) {
        this.type = 19;
        this.target = tikongActivity;
    }

    public DispatchRunnable(WanglongController wanglongController) {
        this.type = 20;
        this.target = wanglongController;
    }

    public DispatchRunnable(ApprovalTaskFragment approvalTaskFragment) {
        this.type = 21;
        this.target = approvalTaskFragment;
    }

    public DispatchRunnable(OAMeetingAttendeeFragment oAMeetingAttendeeFragment) {
        this.type = 22;
        this.target = oAMeetingAttendeeFragment;
    }

    public DispatchRunnable(OAMeetingModelSelectFragment oAMeetingModelSelectFragment) {
        this.type = 23;
        this.target = oAMeetingModelSelectFragment;
    }

    public DispatchRunnable(OAMeetingRoomTimeSelectPopupWindow oAMeetingRoomTimeSelectPopupWindow) {
        this.type = 24;
        this.target = oAMeetingRoomTimeSelectPopupWindow;
    }

    public DispatchRunnable(OAAssociatesDetailActivity oAAssociatesDetailActivity) {
        this.type = 25;
        this.target = oAAssociatesDetailActivity;
    }

    public DispatchRunnable(OAAssociatesEditDynamicActivity oAAssociatesEditDynamicActivity) {
        this.type = 26;
        this.target = oAAssociatesEditDynamicActivity;
    }

    public DispatchRunnable(OAAssociatesOperationPopupWindow oAAssociatesOperationPopupWindow) {
        this.type = 27;
        this.target = oAAssociatesOperationPopupWindow;
    }

    public DispatchRunnable(EnterpriseNoticeDetailActivity enterpriseNoticeDetailActivity) {
        this.type = 28;
        this.target = enterpriseNoticeDetailActivity;
    }

    /**
     * Code 29 has no case label of its own; run() handles it in the default branch, which is
     * reachable only through this constructor.
     */
    public DispatchRunnable(EnterpriseNoticeMainActivity enterpriseNoticeMainActivity) {
        this.type = 29;
        this.target = enterpriseNoticeMainActivity;
    }

    @Override
    public final void run() {
        // Every case returns right after its action, so exactly one target action runs per call
        // and nothing falls through.
        switch (type) {
            // Cases 0 to 2 hand off to each target's own time-out or countdown refresh method.
            case 0:
                LogonByScanActivity logonByScanActivity = (LogonByScanActivity) target;
                logonByScanActivity.updateTimeOutView();
                return;
            case 1:
                LogonFragment logonFragment = (LogonFragment) target;
                logonFragment.updateVcodeCountdown();
                return;
            case 2:
                PasswordModifyActivity passwordModifyActivity = (PasswordModifyActivity) target;
                passwordModifyActivity.refreshCountdown();
                return;
            // Passes the item view's activity and data to AccountConfigHelp.action together with
            // the fixed arguments false and 0.
            case 3:
                AccountBlockListItemView accountBlockListItemView = (AccountBlockListItemView) target;
                AccountConfigHelp.action(accountBlockListItemView.activity, accountBlockListItemView.data, false, 0);
                return;
            // The profile editor opens only when AccessController.verify returns true for
            // Access.AUTH; otherwise the run does nothing.
            case 4:
                AccountNickInfoView accountNickInfoView = (AccountNickInfoView) target;
                if (AccessController.verify(accountNickInfoView.activity, Access.AUTH)) {
                    MyProfileEditorActivity.actionActivity(accountNickInfoView.activity);
                    return;
                }
                return;
            // Sets the title to the scene address name that SwitchAddressUtils reports at the
            // moment this runs.
            case 5:
                ((LaunchPadForGangWanOneFragment) target).titleText.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
                return;
            case 6:
                AccountForInnoPlusFragment accountForInnoPlusFragment = (AccountForInnoPlusFragment) target;
                FragmentAccountForInnoplusBinding fragmentAccountForInnoplusBinding = accountForInnoPlusFragment.getBinding();
                fragmentAccountForInnoplusBinding.tvCompanyInfo.setVisibility(View.GONE);
                return;
            // The options layout fades in on every run, but the logon fragment is swapped in only
            // once, and only on the last guidance page.
            case 7:
                AppGuidanceActivity appGuidanceActivity = (AppGuidanceActivity) target;
                appGuidanceActivity.optionsLayout.setAnimation(AnimationUtils.loadAnimation(appGuidanceActivity, R.anim.fade_in));
                appGuidanceActivity.optionsLayout.setVisibility(View.VISIBLE);
                // The optionsVisible flag stops a second replace. With three guidance pages
                // (length 3), position 2 passes the check and sets the flag. Position 1, or any
                // later run, only repeats the fade.
                if (!appGuidanceActivity.optionsVisible && appGuidanceActivity.currentPosition == appGuidanceActivity.guidanceUris.length - 1) {
                    appGuidanceActivity.optionsVisible = true;
                    FragmentTransaction beginTransaction = appGuidanceActivity.getSupportFragmentManager().beginTransaction();
                    beginTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                    // The base config decides between the SaaS logon fragment and the standard
                    // one; both get false and a null string.
                    if (TaltevoApp.getBaseConfig().isSaas()) {
                        beginTransaction.replace(R.id.layout_options, SaasLogonFragment.newInstance(false, (String) null));
                    } else {
                        beginTransaction.replace(R.id.layout_options, LogonFragment.newInstance(false, (String) null));
                    }
                    // Commits even if the activity state is already saved, so it does not throw
                    // late in the lifecycle. Such a commit can be lost if the activity is later
                    // restored.
                    beginTransaction.commitAllowingStateLoss();
                    return;
                }
                return;
            // Completion reaches the host only when the fragment is attached and its activity is a
            // LogonActivity; a detached fragment or any other host makes this a no-op.
            case 8:
                AppStorageMigrateFragment appStorageMigrateFragment = (AppStorageMigrateFragment) target;
                FragmentActivity activity = appStorageMigrateFragment.getActivity();
                if (activity != null && (activity instanceof LogonActivity)) {
                    ((LogonActivity) activity).onStorageMigrateCompleted();
                    return;
                }
                return;
            // Focus goes to the link field first so that the soft keyboard shown next types into
            // it.
            case 9:
                LinkInputDialog linkInputDialog = (LinkInputDialog) target;
                linkInputDialog.linkEditText.requestFocus();
                KeyboardUtils.showSoftInput();
                return;
            // Returns the current parking cards to the caller as JSON under the extra key
            // list_parking_card_dto, with RESULT_OK, and then closes the screen.
            case 10:
                ParkPollCardActivity parkPollCardActivity = (ParkPollCardActivity) target;
                Objects.requireNonNull(parkPollCardActivity);
                Intent intent = new Intent();
                intent.putExtra("list_parking_card_dto", GsonHelper.toJson(parkPollCardActivity.parkingCards));
                parkPollCardActivity.setResult(Activity.RESULT_OK, intent);
                parkPollCardActivity.finish();
                return;
            // Shows a prompt that cannot be cancelled: the user can only leave it through the
            // refresh button, handled by TempCardRechargeDialogClickListener with code 1.
            case 11:
                TempCardRechargeActivity tempCardRechargeActivity = (TempCardRechargeActivity) target;
                DecimalFormat decimalFormat = TempCardRechargeActivity.PRICE_FORMAT;
                Objects.requireNonNull(tempCardRechargeActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(tempCardRechargeActivity);
                builder.setCancelable(false);
                builder.setTitle(tempCardRechargeActivity.getString(R.string.warm_prompt));
                builder.setMessage(tempCardRechargeActivity.getString(R.string.order_is_time_out_please_refresh));
                builder.setNegativeButton(tempCardRechargeActivity.getString(R.string.refresh), new TempCardRechargeDialogClickListener(tempCardRechargeActivity, 1));
                builder.show();
                return;
            // Restarts paging from the start. The anchor is cleared before the request, so the
            // call below passes null and asks for the first page; loading is set to true before
            // the request goes out.
            case 12:
                ServiceAllianceCategoryFragment serviceAllianceCategoryFragment = (ServiceAllianceCategoryFragment) target;
                serviceAllianceCategoryFragment.nextPageAnchor = null;
                serviceAllianceCategoryFragment.loading = true;
                serviceAllianceCategoryFragment.handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", serviceAllianceCategoryFragment.parentId, serviceAllianceCategoryFragment.categoryId, serviceAllianceCategoryFragment.type, serviceAllianceCategoryFragment.nextPageAnchor, null);
                return;
            // Stores how much taller the whole view is than its content; for example, a height of
            // 300 with content of 240 gives 60. Both heights come from layout, so the value is
            // only meaningful once the views have been laid out.
            case 13:
                ExpandableTextView expandableTextView = (ExpandableTextView) target;
                expandableTextView.extraOffset = expandableTextView.getHeight() - expandableTextView.contentView.getHeight();
                return;
            // Scrolls back to the top only when nothing is left to scroll (range 0) while the view
            // is still shifted (offset not 0); in every other state it leaves the position alone.
            case 14:
                AddTaskReminderActivity addTaskReminderActivity = (AddTaskReminderActivity) target;
                if (addTaskReminderActivity.binding.coordinator.getScrollRange() == 0 && addTaskReminderActivity.binding.coordinator.getOffsetCurrent() != 0) {
                    addTaskReminderActivity.binding.coordinator.scrollToTop();
                    return;
                }
                return;
            // Cases 15 and 18 delegate to a static helper on the target class, passing the target
            // itself.
            case 15:
                TaskAddAutoTransferFragment.runPostedAction((TaskAddAutoTransferFragment) target);
                return;
            // Ends the status background halfway into the shadow: a top layout of 200 with a
            // shadow of 40 gives a height of 200 - 20 = 180. The params are set again so that the
            // new height takes effect.
            case 16:
                TaskDetailHeaderHolder taskDetailHeaderHolder = (TaskDetailHeaderHolder) target;
                FrameLayout.LayoutParams statusBgParams = (FrameLayout.LayoutParams) taskDetailHeaderHolder.statusBgView.getLayoutParams();
                statusBgParams.height = taskDetailHeaderHolder.topLayout.getHeight() - (taskDetailHeaderHolder.shadowLayout.getHeight() / 2);
                taskDetailHeaderHolder.statusBgView.setLayoutParams(statusBgParams);
                return;
            case 17:
                ((BridetiaListActivity) target).onRefresh();
                return;
            case 18:
                BtAccessFragment.runPostedAction((BtAccessFragment) target);
                return;
            case 19:
                ((TikongActivity) target).hideProgress();
                return;
            // Sends message code 1 to the controller's own handler, so the real work runs when
            // that handler processes the message rather than inside this call.
            case 20:
                ((WanglongController) target).handler.sendEmptyMessage(1);
                return;
            // Calls loadData with 1 every time; the unread-count event is added only for the to-do
            // list.
            case 21:
                ApprovalTaskFragment approvalTaskFragment = (ApprovalTaskFragment) target;
                approvalTaskFragment.loadData(1);
                if (approvalTaskFragment.searchType == FlowCaseSearchType.TODO_LIST.getCode()) {
                    ApprovalUnReadCountChangeEvent approvalUnReadCountChangeEvent = new ApprovalUnReadCountChangeEvent(0);
                    EventBus.getDefault().post(approvalUnReadCountChangeEvent);
                    return;
                }
                return;
            // A detached fragment, where getActivity is null, is skipped so that no view work runs
            // without a host.
            case 22:
                OAMeetingAttendeeFragment oAMeetingAttendeeFragment = (OAMeetingAttendeeFragment) target;
                if (oAMeetingAttendeeFragment.getActivity() != null) {
                    // A non-empty attendee list is applied; a null or empty list only ends the
                    // loading state through loadingSuccess.
                    if (CollectionUtils.isNotEmpty(oAMeetingAttendeeFragment.attendees)) {
                        oAMeetingAttendeeFragment.applyAttendees(oAMeetingAttendeeFragment.attendees);
                        return;
                    } else {
                        oAMeetingAttendeeFragment.progress.loadingSuccess();
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                ((OAMeetingModelSelectFragment) target).closeDialog();
                return;
            // The list view can be null, and the scroll to position 0 happens only when it exists.
            case 24:
                RecyclerView recyclerView = ((OAMeetingRoomTimeSelectPopupWindow) target).listView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                return;
            case 25:
                ((OAAssociatesDetailActivity) target).commentInputDialog.setFocusEdit();
                return;
            // Steps the address text through a dot cycle: length 0 becomes ".", 1 becomes "..", 2
            // becomes "...", and 3 or more resets to an empty string. For example, ".." becomes
            // "...", and the next run empties it.
            case 26:
                OAAssociatesEditDynamicActivity oAAssociatesEditDynamicActivity = (OAAssociatesEditDynamicActivity) target;
                int length = oAAssociatesEditDynamicActivity.address.length();
                if (length == 0) {
                    oAAssociatesEditDynamicActivity.address = ".";
                } else if (length == 1) {
                    oAAssociatesEditDynamicActivity.address = "..";
                } else if (length == 2) {
                    oAAssociatesEditDynamicActivity.address = "...";
                } else {
                    oAAssociatesEditDynamicActivity.address = "";
                }
                // Redraws the location text from the current locateState after each step, so the
                // changed dots show up.
                oAAssociatesEditDynamicActivity.updateLocationText(oAAssociatesEditDynamicActivity.locateState);
                return;
            // Flips the like state to the opposite of the check box's current value through
            // setChecked, then closes the popup.
            case 27:
                OAAssociatesOperationPopupWindow oAAssociatesOperationPopupWindow = (OAAssociatesOperationPopupWindow) target;
                oAAssociatesOperationPopupWindow.setChecked(!oAAssociatesOperationPopupWindow.likeCheckBox.isChecked());
                oAAssociatesOperationPopupWindow.dismiss();
                return;
            // Marks the notice as loaded, swaps the official layout for the content container and
            // fades the container in.
            case 28:
                EnterpriseNoticeDetailActivity enterpriseNoticeDetailActivity = (EnterpriseNoticeDetailActivity) target;
                enterpriseNoticeDetailActivity.loaded = true;
                enterpriseNoticeDetailActivity.binding.frameEnterpriseNoticeContainer.setVisibility(View.VISIBLE);
                enterpriseNoticeDetailActivity.binding.flEnterpriseNoticeOfficial.setVisibility(View.GONE);
                // Fades the container from fully transparent (0) to fully opaque (1) over 500 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(500);
                enterpriseNoticeDetailActivity.binding.frameEnterpriseNoticeContainer.startAnimation(alphaAnimation);
                // The title is applied only when the progress state is 4 or 5; any other state
                // keeps the current title.
                if (enterpriseNoticeDetailActivity.uiProgress.getProgress() == 4 || enterpriseNoticeDetailActivity.uiProgress.getProgress() == 5) {
                    enterpriseNoticeDetailActivity.setTitle(enterpriseNoticeDetailActivity.title);
                }
                // Asks the framework to rebuild the options menu, so that menu items depending on
                // the loaded state are prepared again.
                enterpriseNoticeDetailActivity.invalidateOptionsMenu();
                return;
            // Handles code 29. It runs the same swap and 500 ms fade as case 28, but sets no
            // loaded flag or title and does not touch the menu.
            default:
                EnterpriseNoticeMainActivity enterpriseNoticeMainActivity = (EnterpriseNoticeMainActivity) target;
                enterpriseNoticeMainActivity.binding.flEnterpriseNoticeOfficial.setVisibility(View.GONE);
                AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setDuration(500);
                // The container is made visible before the animation starts.
                enterpriseNoticeMainActivity.binding.enterpriseNoticeContainer.setVisibility(View.VISIBLE);
                enterpriseNoticeMainActivity.binding.enterpriseNoticeContainer.startAnimation(fadeIn);
                return;
        }
    }
}
