/*
 * Routes a dialog button click to one of thirty actions, each tied to a particular screen,
 * fragment or helper chosen when the listener was built. Each constructor takes one payload type
 * and records a matching kind code from 0 to 29. onClick switches on that code, casts the payload
 * back to the same type and runs its action. An action may start a screen, send a REST request
 * with the payload as callback, post an EventBus event, start a background thread or finish the
 * screen. Both fields are final and set only by the constructors, so kind and payload always stay
 * paired and each cast in onClick matches the object stored. A listener performs one fixed action
 * whichever button fires it; only kinds 18 and 21 hand the dialog and button index on to the
 * payload.
 */
package app.dialog;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessNameCommand;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessNameRequest;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessRequest;
import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.access.strategyImpl.AnyCommunityAccessStrategy;
import com.taltevo.android.browser.utils.WebUtils;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.activity.ActivityApplyDetailActivity;
import com.taltevo.android.modual.activity.activity.ActivityAttachmentInfoActivity;
import com.taltevo.android.modual.activity.activity.ActivityCheckInResultActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AttachmentInfoRunnable;
import com.taltevo.android.modual.activity.event.CloseActivityEvent;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.form.ui.SubFormFragment;
import com.taltevo.android.oa.goodsreceive.activity.GoodsReceiveActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportModelEditActivity;
import com.taltevo.android.oa.workreport.rest.DeleteUserReportTemplateRequest;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.user.account.PasswordModifyActivity;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.custom.innoplus.ContinuousNestedScrollLaunchpadForInnoPlusFragment;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.attachment.AttachmentInfoActivity;
import com.taltevo.android.vendor.modual.attachment.AttachmentInfoActivity.CancelDownloadRunnable;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceApplyActivity;
import com.taltevo.android.vendor.modual.task.activity.AddTaskLabelActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskAddAutoTransferFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskCommentEditActivity;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaModifyActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveSuccessActivity;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.old.BtAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.key.BridetiaDetailsActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.KeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.oa.approval.fragment.ApprovalListFragment;
import com.taltevo.android.vendor.module.hotline.HotlinesConversationActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.servicehotline.CloseConversationRequest;
import com.taltevo.customsp.rest.servicehotline.CloseConversationsCommand;
import com.taltevo.officeauto.rest.workReport.DeleteUserReportTemplateCommand;

import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 through 28 have their own case, while 29 falls to
     * the default branch, as would any other value.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type is fixed by the constructor that set
     * kind, and onClick casts it back without an instanceof check.
     */
    public final Object payload;

    /**
     * Kind 0: the strategy's context is used both for the access check and to open the address
     * screen.
     */
    public ActionClickListener(AnyCommunityAccessStrategy payload) {

        this.kind = 0;
        this.payload = payload;
    }

    /**
     * Kind 1: the string is passed unchanged to WebUtils.setDisclaimerAccepted when the button is
     * clicked.
     */
    public ActionClickListener(String payload) {

        this.kind = 1;
        this.payload = payload;
    }

    public ActionClickListener(ActivityApplyDetailActivity payload) {

        this.kind = 2;
        this.payload = payload;
    }

    public ActionClickListener(ActivityAttachmentInfoActivity payload) {

        this.kind = 3;
        this.payload = payload;
    }

    public ActionClickListener(ActivityCheckInResultActivity payload) {

        this.kind = 4;
        this.payload = payload;
    }

    public ActionClickListener(SubFormFragment payload) {

        this.kind = 5;
        this.payload = payload;
    }

    public ActionClickListener(GoodsReceiveActivity payload) {

        this.kind = 6;
        this.payload = payload;
    }

    public ActionClickListener(WorkReportModelEditActivity payload) {

        this.kind = 7;
        this.payload = payload;
    }

    public ActionClickListener(LogonFragment payload) {

        this.kind = 8;
        this.payload = payload;
    }

    public ActionClickListener(ContinuousNestedScrollLaunchpadForInnoPlusFragment payload) {

        this.kind = 9;
        this.payload = payload;
    }

    public ActionClickListener(MainActivity payload) {

        this.kind = 10;
        this.payload = payload;
    }

    public ActionClickListener(AttachmentInfoActivity payload) {

        this.kind = 11;
        this.payload = payload;
    }

    public ActionClickListener(ArticleDetailFragment payload) {

        this.kind = 12;
        this.payload = payload;
    }

    public ActionClickListener(DynamicDetailFragment payload) {

        this.kind = 13;
        this.payload = payload;
    }

    public ActionClickListener(VoteDetailFragment payload) {

        this.kind = 14;
        this.payload = payload;
    }

    public ActionClickListener(ActionsMenuHelper payload) {

        this.kind = 15;
        this.payload = payload;
    }

    public ActionClickListener(ServiceAllianceApplyActivity payload) {

        this.kind = 16;
        this.payload = payload;
    }

    public ActionClickListener(AddTaskLabelActivity payload) {

        this.kind = 17;
        this.payload = payload;
    }

    public ActionClickListener(TaskAddAutoTransferFragment payload) {

        this.kind = 18;
        this.payload = payload;
    }

    public ActionClickListener(TaskCommentEditActivity payload) {

        this.kind = 19;
        this.payload = payload;
    }

    public ActionClickListener(BridetiaModifyActivity payload) {

        this.kind = 20;
        this.payload = payload;
    }

    public ActionClickListener(Bridetia500ActiveSuccessActivity payload) {

        this.kind = 21;
        this.payload = payload;
    }

    public ActionClickListener(BluetoothFragment payload) {

        this.kind = 22;
        this.payload = payload;
    }

    public ActionClickListener(BtAccessFragment payload) {

        this.kind = 23;
        this.payload = payload;
    }

    public ActionClickListener(BridetiaDetailsActivity payload) {

        this.kind = 24;
        this.payload = payload;
    }

    public ActionClickListener(KeysActivity payload) {

        this.kind = 25;
        this.payload = payload;
    }

    public ActionClickListener(PasswordDetailActivity payload) {

        this.kind = 26;
        this.payload = payload;
    }

    public ActionClickListener(ApprovalListFragment payload) {

        this.kind = 27;
        this.payload = payload;
    }

    public ActionClickListener(HotlinesConversationActivity payload) {

        this.kind = 28;
        this.payload = payload;
    }

    public ActionClickListener(OAAssociatesEditDynamicActivity payload) {

        this.kind = 29;
        this.payload = payload;
    }

    /**
     * The which argument is ignored by every branch except kinds 18 and 21, so the caller decides
     * the meaning by choosing which button gets this listener.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (kind) {
            case 0: {

                AnyCommunityAccessStrategy strategy = (AnyCommunityAccessStrategy) payload;
                // The address screen opens only when AccessController.verify returns true for
                // authenticated access; otherwise the click does nothing further.
                if (AccessController.verify(strategy.context, Access.AUTH)) {
                    AddressOpenHelper.actionActivity(strategy.context);
                }

                break;
            }
            case 1: {

                String disclaimer = (String) payload;
                WebUtils.setDisclaimerAccepted(disclaimer);

                break;
            }
            case 2: {

                ActivityApplyDetailActivity activity = (ActivityApplyDetailActivity) payload;

                // A closed activity cannot have its enrollment cancelled, so only a toast is
                // shown. Otherwise the cancel button is put into state 2 before the cancel request
                // is sent, with the activity passed as the callback for its result.
                if (ActivityUtils.isClosed(activity.activityInfo)) {

                    ToastManager.show(activity, activity.getString(R.string.activity_cancellation_not_supported));
                } else {

                    activity.cancelButton.updateState(2);
                    activity.requestManager.enrollCancel(activity.activity, null, activity);
                }

                break;
            }
            case 3: {

                ActivityAttachmentInfoActivity activity = (ActivityAttachmentInfoActivity) payload;

                // Progress is shown before the worker thread starts, so the user gets feedback
                // while AttachmentInfoRunnable, given mode 0, runs off the main thread; the thread
                // is neither kept nor joined here.
                activity.showProgress();
                Thread thread = new Thread(new AttachmentInfoRunnable(activity, 0));
                thread.start();

                break;
            }
            case 4: {
                ActivityCheckInResultActivity activity = (ActivityCheckInResultActivity) payload;
                // With no activityDto, a close event for id 0 is posted and the detail screen gets
                // an empty JSON string; otherwise the DTO's id and its Gson JSON are used. The
                // close event is posted before the new detail screen is started.
                EventBus.getDefault().post(new CloseActivityEvent(activity.activityDto == null ? 0L : activity.activityDto.getActivityId().longValue()));
                ActivityDetailActivity.actionActivityForNewTask(activity, activity.activityDto == null ? "" : GsonHelper.toJson(activity.activityDto));
                break;
            }
            case 5: {

                SubFormFragment fragment = (SubFormFragment) payload;

                // The success tip is shown and the row is reported to the callback, when one is
                // set, before the fragment's dialog is closed.
                fragment.showTopTip(fragment.getStaticString(R.string.delete_success));
                SubFormFragment.Callback callback = fragment.getCallback();
                if (callback != null) {
                    callback.onDelete(fragment.getRow());
                }

                fragment.closeDialog();
                break;
            }
            case 6: {

                GoodsReceiveActivity activity = (GoodsReceiveActivity) payload;

                activity.finish();
                break;
            }
            case 7: {

                WorkReportModelEditActivity activity = (WorkReportModelEditActivity) payload;

                // Progress stays up while the template delete runs; the command carries the
                // template id and organization id read from the activity.
                activity.showProgress(activity.getString(R.string.in_the_request));

                DeleteUserReportTemplateCommand deleteUserReportTemplateCommand = new DeleteUserReportTemplateCommand();
                deleteUserReportTemplateCommand.setId(activity.templateId);

                deleteUserReportTemplateCommand.setOrganizationId(activity.organizationId);

                DeleteUserReportTemplateRequest deleteUserReportTemplateRequest = new DeleteUserReportTemplateRequest(activity, deleteUserReportTemplateCommand);
                // Request id 10004 tags this call, and the activity itself is registered as the
                // REST callback that receives its outcome.
                deleteUserReportTemplateRequest.setId(10004);
                deleteUserReportTemplateRequest.setRestCallback(activity);
                activity.executeRequest(deleteUserReportTemplateRequest.call());
                break;
            }
            case 8: {

                LogonFragment fragment = (LogonFragment) payload;

                // Re-requests the user registration settings, passing argument 2.
                fragment.getUserRegisterSettingReq(2);
                break;
            }
            case 9: {

                ContinuousNestedScrollLaunchpadForInnoPlusFragment fragment = (ContinuousNestedScrollLaunchpadForInnoPlusFragment) payload;

                // Same verify-then-open pattern as kind 0, taking the context from the fragment,
                // which is read once for the check and again for the launch.
                if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                    AddressOpenHelper.actionActivity(fragment.getContext());
                }

                break;
            }
            case 10: {

                MainActivity activity = (MainActivity) payload;

                // Opens the password change screen with the main screen as the starting context.
                PasswordModifyActivity.actionActivity(activity);
                break;
            }
            case 11: {

                AttachmentInfoActivity activity = (AttachmentInfoActivity) payload;

                // Same pattern as kind 3, here running CancelDownloadRunnable with 0 on a new
                // thread after progress is shown.
                activity.showProgress();
                Thread thread = new Thread(new CancelDownloadRunnable(activity, 0));
                thread.start();

                break;
            }
            case 12: {

                ArticleDetailFragment fragment = (ArticleDetailFragment) payload;

                // A missing post still calls the delete handler, passing a null id instead of
                // skipping the call; kinds 13 and 14 follow the same rule with their own handlers.
                fragment.getHandler()
                        .dynamicDelete(fragment.post == null ? null : fragment.post.getId());

                break;
            }
            case 13: {

                DynamicDetailFragment fragment = (DynamicDetailFragment) payload;

                fragment.getMHandler()
                        .dynamicDelete(fragment.post == null ? null : fragment.post.getId());

                break;
            }
            case 14: {

                VoteDetailFragment fragment = (VoteDetailFragment) payload;

                fragment.getForumHandler()
                        .voteDelete(fragment.post == null ? null : fragment.post.getId());

                break;
            }
            case 15: {

                ActionsMenuHelper helper = (ActionsMenuHelper) payload;

                // The helper's activity serves as the context for both the access check and the
                // address screen launch.
                if (AccessController.verify(helper.activity, Access.AUTH)) {
                    AddressOpenHelper.actionActivity(helper.activity);
                }

                break;
            }
            case 16: {

                ServiceAllianceApplyActivity activity = (ServiceAllianceApplyActivity) payload;

                activity.finish();
                break;
            }
            case 17: {

                AddTaskLabelActivity activity = (AddTaskLabelActivity) payload;

                // Uses the activity's static accessor to send the clear-history-tags request.
                AddTaskLabelActivity._access$clearHistoryTagsRequest(activity);

                break;
            }
            case 18: {

                // Passes the dialog and button index through, so the fragment chooses the action
                // from which button was clicked.
                TaskAddAutoTransferFragment.onDialogClick((TaskAddAutoTransferFragment) payload, dialog, which);

                break;
            }
            case 19: {

                TaskCommentEditActivity activity = (TaskCommentEditActivity) payload;

                // The task-update event carries this taskId and is posted before the activity
                // finishes.
                EventBus.getDefault()
                        .post(new UpdateTaskEvent(activity.taskId));
                activity.finish();

                break;
            }
            case 20: {

                BridetiaModifyActivity activity = (BridetiaModifyActivity) payload;

                // The trimmed input is read once and used by whichever request is sent; an empty
                // string is sent as is.
                String text = activity.binding.etContent.getText().toString().trim();

                // Type 1 renames via UpdateDoorAccessNameCommand with request id 1; type 2 sets
                // the description of door doorId with request id 2. Any other type sends nothing
                // and shows no progress.
                if (activity.type == 1) {
                    activity.showProgress(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_get_command);
                    UpdateDoorAccessNameCommand cmd = new UpdateDoorAccessNameCommand();
                    cmd.setName(text);
                    UpdateDoorAccessNameRequest request = new UpdateDoorAccessNameRequest(activity, cmd);
                    request.setId(1);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                } else if (activity.type == 2) {
                    long doorId = activity.doorId;
                    activity.showProgress(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_updating);
                    UpdateDoorAccessCommand cmd = new UpdateDoorAccessCommand();
                    cmd.setId(doorId);
                    cmd.setDescription(text);
                    UpdateDoorAccessRequest request = new UpdateDoorAccessRequest(activity, cmd);
                    request.setId(2);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                }

                break;
            }
            case 21: {

                // As with kind 18, the dialog and button index are handed to the activity's static
                // handler.
                Bridetia500ActiveSuccessActivity.onDialogClick((Bridetia500ActiveSuccessActivity) payload, dialog, which);
                break;
            }
            case 22: {

                BluetoothFragment fragment = (BluetoothFragment) payload;

                // Asks for the location permissions with request code 1, which is the code the
                // fragment's permission result callback receives.
                fragment.requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
                break;
            }
            case 23: {

                BtAccessFragment fragment = (BtAccessFragment) payload;

                // Confirms the fragment's dialog, passing code 1.
                fragment.onDialogConfirm(1);
                break;
            }
            case 24: {

                BridetiaDetailsActivity activity = (BridetiaDetailsActivity) payload;

                // Places a call to the hotline number held by the activity.
                DeviceUtils.call(activity, activity.hotlineNumber);

                break;
            }
            case 25: {

                KeysActivity activity = (KeysActivity) payload;

                // Request code 1 marks the Bluetooth enable prompt's result when it comes back to
                // the activity's onActivityResult.
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(enableBtIntent, 1);
                break;
            }
            case 26: {

                PasswordDetailActivity activity = (PasswordDetailActivity) payload;

                // Both the activity's in-memory flag and the cached flag for the
                // temporary-authorization tip are set before navigating to temporary
                // authorization.
                activity.tempAuthTipShown = true;
                CacheAccessControl.cacheTempAuthTipHaveShow(true);
                activity.navigateToTempAuth();

                break;
            }
            case 27: {

                ApprovalListFragment fragment = (ApprovalListFragment) payload;

                // Starts approval with the DTO currently stored on the fragment.
                fragment.launchApproval(fragment.approvalDto);
                break;
            }
            case 28: {

                HotlinesConversationActivity activity = (HotlinesConversationActivity) payload;

                // When Utils.isNullString reports no conversation id, nothing is sent and no
                // progress shows. Otherwise a close request with id 3 goes out, and its result
                // reaches the activity's restCallback field instead of the activity.
                if (!Utils.isNullString(activity.mConversationId)) {

                    activity.showProgress();
                    CloseConversationsCommand cmd = new CloseConversationsCommand();
                    cmd.setConversationId(activity.mConversationId);
                    CloseConversationRequest request = new CloseConversationRequest(activity, cmd);
                    request.setId(3);
                    request.setRestCallback(activity.restCallback);
                    activity.executeRequest(request.call());
                }

                break;
            }
            default: {

                // Reached for kind 29 and also for any other kind value; payload is cast to this
                // activity type.
                OAAssociatesEditDynamicActivity activity = (OAAssociatesEditDynamicActivity) payload;

                // Tries the location source settings screen first; on ActivityNotFoundException
                // the same intent is retried with the general settings action, and any failure of
                // that retry is ignored.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Without a location settings screen, fall back to the general settings.
                    intent.setAction(Settings.ACTION_SETTINGS);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                // The GPS dialog is dismissed in every outcome, including when no settings screen
                // could be opened.
                activity.gpsDialog.dismiss();
                break;
            }
        }
    }
}
