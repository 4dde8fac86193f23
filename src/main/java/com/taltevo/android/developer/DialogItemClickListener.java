/*
 * Routes a click in a bottom dialog to the screen or view that opened it. Each constructor stores
 * its host and a fixed kind number from 0 to 21. The single onClick method switches on that
 * number, casts the host back to its type, and reads the clicked item's id. Depending on the id,
 * it starts an activity, asks for a permission, shows a confirmation dialog, sends a REST request
 * or calls a method on the host. Ids that a branch does not handle fall through to a plain return.
 */
package com.taltevo.android.developer;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.bridetia.rest.bridetia.DeletePhotoByIdCommand;
import com.taltevo.bridetia.rest.bridetia.DeletePhotoByIdsRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.group.BroadcastDetailActivity;
import com.taltevo.android.group.CreateClubActivity;
import com.taltevo.android.group.BroadcastDeleteConfirmListener;
import com.taltevo.android.group.JoinGuildClubRequestActivity;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.message.ui.TimePeriodSettingFragment;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.fragment.WorkReportFormV2EditFragment;
import com.taltevo.android.oa.workreport.fragment.WorkReportReceiverListFragment;
import com.taltevo.android.oa.workreport.rest.DeleteWorkReportValRequest;
import com.taltevo.android.rest.user.GetCreateIdentifierRequest;
import com.taltevo.android.sdk.i18n.LanguageUtils;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.upload.ImageUploadView;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.user.account.RealNameAuthenticationActivity;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.VehicleManagerActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkActivityDialogClickListener;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceDetailFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskAutoTransferSettingActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.workflow.FireButtonActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailDialogListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DeleteDeviceViewModel;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.ShowFacePhotoActivity;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.user.CreateIdentifierCommand;
import com.taltevo.rest.user.IdentifierType;
import com.taltevo.rest.user.user.UserIdentifierBriefDTO;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Bottom dialog click handler shared by several screens; {@code kind} selects
 * which host the click is handled for.
 */
public final class DialogItemClickListener implements BottomDialog.OnBottomDialogClickListener {
    /**
     * Set only by the constructors, one value per host type from 0 to 21, and never changed. It
     * picks the switch branch, and so the type that host is cast to.
     */
    public final int kind;
    /**
     * The screen or view that owns the dialog. It is typed as Object, so each branch has to cast
     * it back, and the cast only matches because the constructor that set kind took that same
     * type.
     */
    public final Object host;

    /**
     * Called once per item click. The item is dereferenced right away in most branches. Only kinds
     * 7, 11 and 17 check it for null, and for a null item they do nothing except the steps noted
     * in those branches.
     */
    @Override
    public final void onClick(BottomDialogItem item) {
        // Because kind is final and only the constructors assign 0 to 21, the default branch is
        // reached only for kind 21.
        switch (kind) {
            case 0: {
                Context context = (Context) host;
                // Id -1 is ignored. Ids 0, 1 and 2 each pick a locale, and any other id returns in
                // the else branch before anything is saved.
                if (item.getId() != -1) {
                    Locale locale;
                    // Id 0 follows the device locale. It stores the literal marker
                    // "systemLanguageTag" instead of a real tag, so the choice stays tied to the
                    // system setting.
                    if (item.getId() == 0) {
                        locale = LanguageUtils.getSystemLocale();
                        LanguageUtils.saveAppLocaleLanguage("systemLanguageTag");
                    } else if (item.getId() == 1) {
                        locale = Locale.SIMPLIFIED_CHINESE;
                        LanguageUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                    } else {
                        // Id 2 stores the tag of Locale.US, which is "en-US", and any id besides
                        // 0, 1 and 2 leaves here.
                        if (item.getId() != 2) {
                            return;
                        }
                        locale = Locale.US;
                        LanguageUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                    }
                    // The preference is already saved before this check. So choosing the language
                    // in use still writes it, shows a short toast, and skips the restart.
                    if (LanguageUtils.isSimpleLanguage(context, locale)) {
                        ToastManager.showToastShort(context,
                                "\u9009\u62e9\u7684\u8bed\u8a00\u548c\u5f53\u524d\u8bed\u8a00\u76f8\u540c");
                    } else {
                        // The new locale is applied and the logon screen opens, so the UI is
                        // rebuilt in the chosen language. For example, id 2 on a Chinese UI
                        // applies Locale.US and then opens LogonActivity.
                        LanguageUtils.updateLanguage(context, locale);
                        LogonActivity.actionActivity(context);
                    }
                }
                return;
            }
            // The clicked id becomes the topic's send status, and the topic is submitted with it.
            // For example, id 3 sets sendStatus to 3 before submitTopic runs.
            case 1: {
                NewTopicActivity activity = (NewTopicActivity) host;
                int id = item.id;
                // Id 65536 is skipped, so no status is stored and nothing is submitted.
                if (id != 65536) {
                    // The status has to be stored before submitTopic is called, because it is
                    // passed through this field and not as an argument.
                    activity.sendStatus = id;
                    activity.submitTopic();
                }
                return;
            }
            // Same pattern as kind 1. The id goes into postStatus, and then submit runs, unless
            // the id is 65536.
            case 2: {
                PostEditorActivity activity = (PostEditorActivity) host;
                int id = item.id;
                if (id != 65536) {
                    activity.postStatus = id;
                    activity.submit();
                }
                return;
            }
            // Broadcast detail screen. No other id has any effect here.
            case 3: {
                BroadcastDetailActivity activity = (BroadcastDetailActivity) host;
                // Only item 1 acts, and it asks for confirmation first. The delete itself runs in
                // BroadcastDeleteConfirmListener only when the positive button is pressed.
                if (item.id == 1) {
                    new AlertDialog.Builder(activity).setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.club_be_sure_to_delete_broadcast)
                            .setNegativeButton(R.string.dialog_cancel_button_text, null)
                            .setPositiveButton(R.string.dialog_ok_button_text,
                                    new BroadcastDeleteConfirmListener(activity)).create().show();
                }
                return;
            }
            // Picks a club image. Id 0 uses the camera and id 1 uses the album. Without
            // permission, only the permission request is made, and the user has to tap again.
            case 4: {
                CreateClubActivity activity = (CreateClubActivity) host;
                int id = item.id;
                if (id == 0) {
                    if (!PermissionUtils.hasPermissionForCamera(activity)) {
                        // Camera permission is requested with request code 4. Nothing opens in
                        // this click.
                        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CAMERA, 4);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, ZlCameraActivity.class);
                        // The result comes back to the activity's onActivityResult with request
                        // code 1.
                        activity.startActivityForResult(intent, 1);
                    }
                } else if (id == 1) {
                    // Storage permission is requested with request code 2, the same number the
                    // album launch below uses as its result code.
                    if (!PermissionUtils.hasPermissionForStorage(activity)) {
                        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_STORAGE, 2);
                    } else {
                        Intent intent = new Intent(activity, ImageChooserActivity.class);
                        // The chooser is limited to one image and hides its original-size button.
                        // The result returns with request code 2.
                        intent.putExtra("img_request_num", 1);
                        intent.putExtra("key_show_original_btn", false);
                        activity.startActivityForResult(intent, 2);
                    }
                }
                return;
            }
            // Same flow as kind 4, with the same request codes: camera 1 and album 2 for results,
            // and 4 and 2 for permissions.
            case 5: {
                JoinGuildClubRequestActivity activity = (JoinGuildClubRequestActivity) host;
                int id = item.id;
                if (id == 0) {
                    if (!PermissionUtils.hasPermissionForCamera(activity)) {
                        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CAMERA, 4);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, ZlCameraActivity.class);
                        activity.startActivityForResult(intent, 1);
                    }
                } else if (id == 1) {
                    if (!PermissionUtils.hasPermissionForStorage(activity)) {
                        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_STORAGE, 2);
                    } else {
                        Intent intent = new Intent(activity, ImageChooserActivity.class);
                        intent.putExtra("img_request_num", 1);
                        intent.putExtra("key_show_original_btn", false);
                        activity.startActivityForResult(intent, 2);
                    }
                }
                return;
            }
            // Id 0 clears the stored conversation for this activity's session identifier. It does
            // not ask for confirmation first.
            case 6: {
                PrivateConversationDetailActivity activity = (PrivateConversationDetailActivity) host;
                if (item.id == 0) {
                    TaltevoApp.getUserMessageApp().clearConversation(activity.sessionIdentifier);
                }
                return;
            }
            case 7: {
                TimePeriodSettingFragment fragment = (TimePeriodSettingFragment) host;
                // This is the only simple branch that guards against a null item, and a null item
                // does nothing.
                if (item != null && item.id == 0) {
                    // The flag is set before confirm runs, so confirm already sees the dialog as
                    // confirmed.
                    fragment.dialogConfirmed = true;
                    fragment.confirm();
                }
                return;
            }
            // Id 1 deletes this work report entry through a REST request, and the activity handles
            // the result as its callback.
            case 8: {
                WorkReportDetailActivity activity = (WorkReportDetailActivity) host;
                if (item.getId() == 1) {
                    WorkReportValIdCommand command = new WorkReportValIdCommand();
                    long reportId = activity.reportId;
                    // A zero id counts as unset and is sent as null. For example, reportId 0 with
                    // reportValId 42 gives a command with reportId null and reportValId 42.
                    command.setReportId(reportId == 0L ? null : Long.valueOf(reportId));
                    long reportValId = activity.reportValId;
                    command.setReportValId(reportValId != 0L ? Long.valueOf(reportValId) : null);
                    RestRequestBase request = new DeleteWorkReportValRequest(ModuleApplication.getContext(), command);
                    // The request carries id 2. The activity is then registered to receive its
                    // response before the request is executed.
                    request.setId(2);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                }
                return;
            }
            // Id 0 saves a draft and id 1 finishes the host activity. Other ids do nothing.
            case 9: {
                WorkReportFormV2EditFragment fragment = (WorkReportFormV2EditFragment) host;
                int id = item.id;
                if (id != 0) {
                    if (id == 1) {
                        fragment.finishActivity();
                    }
                } else {
                    fragment.saveDraft();
                }
                return;
            }
            // Id 1 asks the fragment to mark the work reports as being read. No other id has any
            // effect.
            case 10: {
                WorkReportReceiverListFragment fragment = (WorkReportReceiverListFragment) host;
                if (item.getId() == 1) {
                    fragment.markWorkReportsValReading();
                }
                return;
            }
            // Upload view. Id 0 is camera and id 1 is album. Each one opens directly when
            // permission is held, and otherwise launches the permission launcher.
            case 11: {
                ImageUploadView view = (ImageUploadView) host;
                // The dialog is dismissed first, before any check. So it closes even for a null
                // item or an unhandled id.
                view.dismissDialog();
                // The id is boxed so that a null item can be represented as a null id. Both null
                // and ids other than 0 and 1 then fall through with no action.
                Integer id = null;
                if (item != null) {
                    id = item.id;
                }
                if (id == null || id.intValue() != 0) {
                    if (id != null && id.intValue() == 1) {
                        if (!PermissionUtils.hasPermissionForStorage(view.getContext())) {
                            // If the launcher field is null, the click does nothing: no album
                            // opens and no permission is asked.
                            ActivityResultLauncher storageLauncher = view.storagePermissionLauncher;
                            if (storageLauncher != null) {
                                storageLauncher.launch(PermissionUtils.PERMISSION_STORAGE);
                            }
                        } else {
                            view.openAlbum();
                        }
                    }
                } else if (!PermissionUtils.hasPermissionForCamera(view.getContext())) {
                    // The same rule as the storage launcher: a null launcher means nothing
                    // happens.
                    ActivityResultLauncher cameraLauncher = view.cameraPermissionLauncher;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch(PermissionUtils.PERMISSION_CAMERA);
                    }
                } else {
                    // Camera permission is already held, so the camera opens directly.
                    view.openCamera();
                }
                return;
            }
            // Id 1 submits the real-name form. It builds an ID-card identifier from the two text
            // fields and sends a create-identifier request.
            case 12: {
                RealNameAuthenticationActivity activity = (RealNameAuthenticationActivity) host;
                if (item.getId() == 1) {
                    // The name and the ID number are read as typed, with no trimming or validation
                    // here.
                    String name = activity.edRealName.getText().toString();
                    String idNumber = activity.edIdNumber.getText().toString();
                    ArrayList<UserIdentifierBriefDTO> identifiers = new ArrayList<>();
                    UserIdentifierBriefDTO identifier = new UserIdentifierBriefDTO();
                    identifier.setIdentifierToken(idNumber);
                    identifier.setExtraInfo(name);
                    IdentifierType type = IdentifierType.ID_CARD;
                    // The same type code is used for the local identifier and for the command, so
                    // the two match.
                    identifier.setIdentifierType(type.getCode());
                    identifiers.add(identifier);
                    UserInfo userInfo = activity.userInfo;
                    // The identifier list replaces any earlier list on the cached user info, and
                    // this happens before the request result is known. If userInfo is null, this
                    // step is skipped.
                    if (userInfo != null) {
                        userInfo.setIdentifiers(identifiers);
                    }
                    CreateIdentifierCommand command = new CreateIdentifierCommand();
                    // The namespace comes from the app's base config. The user id is added only
                    // when user info is present.
                    command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    UserInfo currentUserInfo = activity.userInfo;
                    if (currentUserInfo != null) {
                        command.setUserId(currentUserInfo.getId());
                    }
                    command.setExtraInfo(name);
                    command.setIdentifierToken(idNumber);
                    command.setIdentifierType(type.getCode());
                    RestRequestBase request = new GetCreateIdentifierRequest(activity, command);
                    // The request carries id 1, and the activity receives its response as the
                    // callback.
                    request.setId(1);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                    // The submit button is put into state 2 after the request is handed to
                    // executeRequest.
                    activity.btnSubmit.updateState(2);
                }
                return;
            }
            // Id 0 opens the vehicle editor with no vehicle data and a mode byte of 1. Id 1 asks
            // for confirmation before deleting.
            case 13: {
                VehicleManagerActivity activity = (VehicleManagerActivity) host;
                int id = item.getId();
                if (id != 0) {
                    if (id == 1) {
                        // On confirm, the work is passed to ParkActivityDialogClickListener.
                        // Cancel does nothing.
                        new AlertDialog.Builder(activity).setMessage(R.string.park_delete_vehicle_tip)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.confirm, new ParkActivityDialogClickListener(activity)).create().show();
                    }
                } else {
                    activity.openVehicleEditor(null, null, null, (byte) 1);
                }
                return;
            }
            // Service alliance detail. Id 0 opens an online service chat and id 1 phones the
            // contact. Id 65536 and any other id do nothing.
            case 14: {
                ServiceAllianceDetailFragment fragment = (ServiceAllianceDetailFragment) host;
                int id = item.id;
                if (id != 65536) {
                    if (id == 0) {
                        // The chat only opens when the access check for AUTH passes. Otherwise
                        // nothing more happens here.
                        if (AccessController.verify(fragment.getActivity(), new Access[]{Access.AUTH})) {
                            long onlineServiceUid;
                            // A missing online service uid becomes 0, and 0 means no chat is
                            // opened.
                            if (fragment.serviceAlliance.getOnlineServiceUid() == null) {
                                onlineServiceUid = 0L;
                            } else {
                                onlineServiceUid = fragment.serviceAlliance.getOnlineServiceUid();
                            }
                            if (0L != onlineServiceUid) {
                                // The conversation is opened with type 5 and the service's uid.
                                ConversationActivity.actionConversation(fragment.getActivity(), 5, onlineServiceUid);
                            }
                        }
                    } else if (id == 1 && !Utils.isNullString(fragment.serviceAlliance.getContactMobile())) {
                        // The call is placed only when the contact mobile is not a null string.
                        DeviceUtils.call(fragment.getContext(), fragment.serviceAlliance.getContactMobile());
                    }
                }
                return;
            }
            // Id 0 asks the view model to delete the transfer rule. It does not confirm first.
            case 15: {
                TaskAutoTransferSettingActivity activity = (TaskAutoTransferSettingActivity) host;
                if (item.id == 0) {
                    activity.getViewModel().deleteTransferRule();
                }
                return;
            }
            // Id 1 calls deleteIssue with false and id 2 calls it with true. Other ids do nothing.
            case 16: {
                TaskDetailActivity activity = (TaskDetailActivity) host;
                int id = item.getId();
                if (id != 1) {
                    if (id == 2) {
                        activity.deleteIssue(true);
                    }
                } else {
                    activity.deleteIssue(false);
                }
                return;
            }
            // Opens a contact picker for the flow case. Id 0 picks contacts, id 1 picks
            // departments and id 2 picks job-position departments.
            case 17: {
                FireButtonActivity activity = (FireButtonActivity) host;
                // The preselected list starts with the contact chosen earlier, if there is one,
                // and then adds the current user.
                ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
                OAContactsSelected selectedContact = activity.selectedContact;
                if (selectedContact != null) {
                    preprocessList.add(selectedContact);
                }
                // The current user comes from the cached user info. If there is none, only the
                // earlier contact stays in the list.
                UserInfo userInfo = UserInfoCache.getUserInfo();
                if (userInfo != null) {
                    ContactInfoDTO contact = new ContactInfoDTO();
                    contact.setTargetId(userInfo.getId());
                    contact.setDetailId(activity.detailId);
                    contact.setName(userInfo.getNickName());
                    contact.setOrganizationId(activity.getFlowCaseFireBean().getOrganizationId());
                    OAContactsSelected self = new OAContactsSelected(contact);
                    self.setCreateTimes(System.currentTimeMillis());
                    // The current user is added with select status 2 and a creation time of now.
                    self.setSelectStatus(2);
                    preprocessList.add(self);
                }
                // The parameter is built even when the id matches no picker. In that case it is
                // simply not used.
                OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                parameter.setOrganizationId(activity.getFlowCaseFireBean().getOrganizationId());
                parameter.setSelectType(1);
                parameter.setPreprocessList(preprocessList);
                parameter.setCanChooseUnSignup(false);
                // Request code 6 is the code the chosen picker is started with, so the result
                // returns under 6.
                parameter.setRequestCode(6);
                Integer id = null;
                if (item != null) {
                    id = item.id;
                }
                // Checks id 0, then id 1, then id 2. A null item or any other id opens nothing.
                if (id == null || id.intValue() != 0) {
                    if (id == null || id.intValue() != 1) {
                        if (id != null && id.intValue() == 2) {
                            OAContactsJobPositionDepartmentSelectActivity.actionActivityForResult(activity, parameter);
                        }
                    } else {
                        OAContactsDepartmentSelectActivity.actionActivityForResult(activity, parameter);
                    }
                } else {
                    OAContactsSelectActivity.actionActivityForResult(activity, parameter);
                }
                return;
            }
            // Flow case detail screen.
            case 18: {
                FlowCaseDetailActivity activity = (FlowCaseDetailActivity) host;
                // Every id except 65536 leads to the delete confirmation. The record is removed
                // only from FlowCaseDetailDialogListener.
                if (item.id != 65536) {
                    new AlertDialog.Builder(activity).setMessage(R.string.workflow_confirm_to_delete_record)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm,
                                    new FlowCaseDetailDialogListener(activity, 0)).create().show();
                }
                return;
            }
            // Id 1 deletes this device through the delete view model, passing the door access id.
            case 19: {
                MoredianDeviceActivity activity = (MoredianDeviceActivity) host;
                int id = item.id;
                if (id != 65536 && id == 1) {
                    DeleteDeviceViewModel viewModel = activity.getDeleteDeviceViewModel();
                    DoorAccessDTO doorAccessDTO = activity.getDoorAccess();
                    // The door access and its id have to be non-null here, because longValue
                    // unboxes the id.
                    Long doorId = doorAccessDTO.getId();
                    viewModel.delete(doorId.longValue());
                }
                return;
            }
            // Same as kind 19, but the view model and the door access are read from this
            // activity's own members.
            case 20: {
                WeigenDeviceActivity activity = (WeigenDeviceActivity) host;
                int id = item.id;
                if (id != 65536 && id == 1) {
                    DeleteDeviceViewModel viewModel = activity.getViewModel();
                    DoorAccessDTO doorAccessDTO = activity.doorAccessDTO;
                    Long doorId = doorAccessDTO.getId();
                    viewModel.delete(doorId.longValue());
                }
                return;
            }
            // Face photo screen (kind 21). Id 0 shows a progress message and sends a delete
            // request for the shown photo.
            default: {
                ShowFacePhotoActivity activity = (ShowFacePhotoActivity) host;
                int id = item.id;
                if (id != 65536 && id == 0) {
                    // The progress is shown before the request is sent. The activity is set as the
                    // callback, so it receives the result.
                    activity.showProgress(activity.getString(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_deleting));
                    DeletePhotoByIdCommand command = new DeletePhotoByIdCommand();
                    command.setPhotoId(activity.photo.getId());
                    RestRequestBase request = new DeletePhotoByIdsRequest(activity, command);
                    // The request carries id 4 before the activity is registered as its callback.
                    request.setId(4);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                }
                return;
            }
        }
    }

    /**
     * Kind 0 handles language choice. Java picks the overload from the argument's compile-time
     * type, so a host passed as a plain Context gets the language handling.
     */
    public DialogItemClickListener(Context host) {
        kind = 0;
        this.host = host;
    }

    /**
     * Each constructor below stores its host and the kind that matches its switch branch. Passing
     * a host of a different type than the constructor's would make the cast in onClick fail.
     */
    public DialogItemClickListener(NewTopicActivity host) {
        kind = 1;
        this.host = host;
    }

    public DialogItemClickListener(PostEditorActivity host) {
        kind = 2;
        this.host = host;
    }

    public DialogItemClickListener(BroadcastDetailActivity host) {
        kind = 3;
        this.host = host;
    }

    public DialogItemClickListener(CreateClubActivity host) {
        kind = 4;
        this.host = host;
    }

    public DialogItemClickListener(JoinGuildClubRequestActivity host) {
        kind = 5;
        this.host = host;
    }

    public DialogItemClickListener(PrivateConversationDetailActivity host) {
        kind = 6;
        this.host = host;
    }

    public DialogItemClickListener(TimePeriodSettingFragment host) {
        kind = 7;
        this.host = host;
    }

    public DialogItemClickListener(WorkReportDetailActivity host) {
        kind = 8;
        this.host = host;
    }

    public DialogItemClickListener(WorkReportFormV2EditFragment host) {
        kind = 9;
        this.host = host;
    }

    public DialogItemClickListener(WorkReportReceiverListFragment host) {
        kind = 10;
        this.host = host;
    }

    public DialogItemClickListener(ImageUploadView host) {
        kind = 11;
        this.host = host;
    }

    public DialogItemClickListener(RealNameAuthenticationActivity host) {
        kind = 12;
        this.host = host;
    }

    public DialogItemClickListener(VehicleManagerActivity host) {
        kind = 13;
        this.host = host;
    }

    public DialogItemClickListener(ServiceAllianceDetailFragment host) {
        kind = 14;
        this.host = host;
    }

    public DialogItemClickListener(TaskAutoTransferSettingActivity host) {
        kind = 15;
        this.host = host;
    }

    public DialogItemClickListener(TaskDetailActivity host) {
        kind = 16;
        this.host = host;
    }

    public DialogItemClickListener(FireButtonActivity host) {
        kind = 17;
        this.host = host;
    }

    public DialogItemClickListener(FlowCaseDetailActivity host) {
        kind = 18;
        this.host = host;
    }

    public DialogItemClickListener(MoredianDeviceActivity host) {
        kind = 19;
        this.host = host;
    }

    public DialogItemClickListener(WeigenDeviceActivity host) {
        kind = 20;
        this.host = host;
    }

    /**
     * Kind 21 is handled by the default branch.
     */
    public DialogItemClickListener(ShowFacePhotoActivity host) {
        kind = 21;
        this.host = host;
    }
}
