/*
 * Routes a dialog click to one of seventeen actions spread over forum, group, activity, parking,
 * door-key, face, meeting and service-alliance screens, all through one
 * DialogInterface.OnClickListener class. Each constructor stores a fixed kind code, the screen or
 * handler that owns the action, and one value that action needs. When the dialog calls onClick,
 * the switch on kind casts both stored objects back to the types that constructor accepted. The
 * branch then opens a route or screen, starts a REST request, shows a panel or updates fields on
 * the target. The three fields are final, so an instance stays bound to the one action it was
 * built for.
 */
package com.taltevo.android.forum;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.os.BundleKt;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.group.adapter.MemberRecyclerAdapter;
import com.taltevo.android.group.model.MemberItem;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.form.ui.usefulexpressions.UsefulExpressionsManageActivity;
import com.taltevo.android.modual.mine.fragment.MyActivitiesFragment;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.rest.forum.DeleteTopicRequest;
import com.taltevo.android.rest.group.TransferCreatorPrivilegeRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.android.vendor.modual.park.view.MyChargeCardBanner;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceNewEventFragment;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceNotUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceProcessingPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel;
import com.taltevo.android.vendor.module.bridetia.main.old.key.BridetiaDetailsActivity;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingListFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.forum.DeleteTopicCommand;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.customsp.rest.yellowPage.ExtraEventAttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceProviderDTO;
import com.taltevo.rest.parking.ParkingCarLockInfoDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.generalIdiom.IdiomInfo;
import com.taltevo.rest.group.TransferCreatorPrivilegeCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dialog supplies the clicked list index or button code as which; only kinds 4 and 14 read it,
 * and every other branch acts the same for any click.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the constructors assign the values 0 through 16, one value
     * per constructor, and each branch casts target and argument to the parameter types of the
     * constructor that set its code.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every kind; onClick casts it to the type the matching
     * constructor accepted before using its fields or methods.
     */
    public final Object target;
    /**
     * Per-click value such as a URL, phone number, DTO, widget or list item; kinds 0 and 2 test it
     * for null before use, while kinds 3 and 14 reject null through the Kotlin parameter checks.
     */
    public final Object argument;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // each kind is one dialog action, bound to the target and argument given at construction
        switch (this.kind) {
            // The default label shares the kind 16 branch, but every constructor assigns a code
            // from 0 to 16 and each code has its own case, so this label is never reached.
            default:
            case 16: {
                OAMeetingListFragment oAMeetingListFragment = (OAMeetingListFragment) this.target;
                String url = (String) this.argument;
                // The fragment is marked for refresh and its stored cancel URL is emptied before
                // the route opens; the URL actually opened comes from the argument, not from that
                // field.
                oAMeetingListFragment.needRefresh = true;
                oAMeetingListFragment.cancelOrderUrl = "";
                Router.open(oAMeetingListFragment.getContext(), url);
                return;
            }
            case 15: {
                BridetiaDetailsActivity bridetiaDetailsActivity = (BridetiaDetailsActivity) this.target;
                Context context = (Context) this.argument;
                // The shown state is recorded twice, on the activity field and through
                // CacheAccessControl, before the temporary-authorization screen is launched.
                bridetiaDetailsActivity.tempAuthTipShown = true;
                CacheAccessControl.cacheTempAuthTipHaveShow(true);
                // The activity's custom fields are wrapped in ExtraCustomFieldModel and serialized
                // with GsonHelper, so they reach AuthorizeTempActivity as a single JSON string.
                ExtraCustomFieldModel extraCustomFieldModel = new ExtraCustomFieldModel();
                extraCustomFieldModel.setData(bridetiaDetailsActivity.customFields);
                String customFieldsJson = GsonHelper.toJson(extraCustomFieldModel);
                // authByCount is turned into a boolean by comparing it with 1, so any other value,
                // such as 0 or 2, passes false; getDoorId().longValue() throws
                // NullPointerException if the door id is null.
                AuthorizeTempActivity.actionActivity(context, bridetiaDetailsActivity.authDto.getHardwareId(), bridetiaDetailsActivity.authDto.getDoorId().longValue(), bridetiaDetailsActivity.authDto.getDoorName(), bridetiaDetailsActivity.authByCount == 1, bridetiaDetailsActivity.maxCount, bridetiaDetailsActivity.maxDuration, customFieldsJson);
                return;
            }
            case 14: {
                FaceFragment faceFragment = (FaceFragment) this.target;
                String data = (String) this.argument;
                FaceFragment.Companion companion = FaceFragment.Companion;
                // These Kotlin checks throw NullPointerException if the fragment or the data is
                // null, before any panel is built.
                Intrinsics.checkNotNullParameter(faceFragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // 0 shows the not-uploaded panel, 1 the uploaded panel, and any other value the
                // processing panel. Case 0 breaks out of the inner switch to the call below. All
                // three panels receive the same data under the "data" key.
                switch (which) {
                    default: {
                        // Because which is compared only with 0 and 1, a button code from the
                        // dialog such as DialogInterface.BUTTON_POSITIVE (-1) also lands here and
                        // shows the processing panel.
                        new PanelHalfDialog.Builder(faceFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(FaceProcessingPanelFragment.Companion.newBuilder(BundleKt.bundleOf(new Pair<>("data", data)))).show();
                        return;
                    }
                    case 1: {
                        new PanelHalfDialog.Builder(faceFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(FaceUploadedPanelFragment.Companion.newBuilder(BundleKt.bundleOf(new Pair<>("data", data)))).show();
                        return;
                    }
                    case 0:
                }
                new PanelHalfDialog.Builder(faceFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(FaceNotUploadedPanelFragment.Companion.newBuilder(BundleKt.bundleOf(new Pair<>("data", data)))).show();
                return;
            }
            case 13: {
                MyKeyDetailActivity myKeyDetailActivity = (MyKeyDetailActivity) this.target;
                String phone = (String) this.argument;
                Intrinsics.checkNotNullParameter(myKeyDetailActivity, "this$0");
                // The phone number goes straight to DeviceUtils.call, with this activity as the
                // context.
                DeviceUtils.call(myKeyDetailActivity, phone);
                return;
            }
            case 12: {
                ServiceAllianceNewEventFragment serviceAllianceNewEventFragment = (ServiceAllianceNewEventFragment) this.target;
                String members = (String) this.argument;
                List<ServiceAllianceProviderDTO> providers = serviceAllianceNewEventFragment.providers;
                // Stays null when providers is null, empty, or has no non-null entry whose
                // customer id equals the fragment's customerId; the provider id, name and customer
                // id are then all sent as null.
                ServiceAllianceProviderDTO serviceAllianceProviderDTO = null;
                if (providers != null && providers.size() > 0) {
                    // the last provider matching the selected customer is used
                    for (ServiceAllianceProviderDTO provider : serviceAllianceNewEventFragment.providers) {
                        if (provider != null && provider.getCustomerId().equals(serviceAllianceNewEventFragment.customerId)) {
                            serviceAllianceProviderDTO = provider;
                        }
                    }
                }
                Long providerId;
                String providerName;
                Long providerCustomerId;
                if (serviceAllianceProviderDTO != null) {
                    providerId = serviceAllianceProviderDTO.getId();
                    providerName = serviceAllianceProviderDTO.getName();
                    providerCustomerId = serviceAllianceProviderDTO.getCustomerId();
                } else {
                    providerName = null;
                    providerId = null;
                    providerCustomerId = null;
                }
                List<UploadFileInfo> uploadFiles = serviceAllianceNewEventFragment.uploadFiles;
                // Remains null when there are no uploads, so the request receives null rather than
                // an empty list; otherwise it holds one attachment per uploaded file, in list
                // order.
                ArrayList<ExtraEventAttachmentDTO> arrayList = null;
                if (uploadFiles != null && uploadFiles.size() > 0) {
                    arrayList = new ArrayList<ExtraEventAttachmentDTO>();
                    for (UploadFileInfo uploadFileInfo : serviceAllianceNewEventFragment.uploadFiles) {
                        ExtraEventAttachmentDTO extraEventAttachmentDTO = new ExtraEventAttachmentDTO();
                        // The file type is derived from the file name through
                        // FileUtils.getExtension rather than read from a separate field.
                        extraEventAttachmentDTO.setFileType(FileUtils.getExtension(uploadFileInfo.getFileName()));
                        extraEventAttachmentDTO.setFileUri(uploadFileInfo.getUri());
                        extraEventAttachmentDTO.setFileUrl(uploadFileInfo.getUrl());
                        extraEventAttachmentDTO.setFileName(uploadFileInfo.getFileName());
                        extraEventAttachmentDTO.setFileSize(uploadFileInfo.getSize());
                        arrayList.add(extraEventAttachmentDTO);
                    }
                }
                // The confirm button is put into state 2 before the request is sent; kind 2 uses
                // the same state code on its submit button.
                serviceAllianceNewEventFragment.confirmView.updateState(2);
                // Each switch becomes a byte, 1 when checked and 0 otherwise; address and email
                // text are trimmed, so an entry of "  Room 3  " is sent as "Room 3". The members
                // string from the dialog is passed unchanged.
                serviceAllianceNewEventFragment.handler.applyExtraAllianceEvent(serviceAllianceNewEventFragment.flowCaseId, serviceAllianceNewEventFragment.title, serviceAllianceNewEventFragment.eventTime, members, serviceAllianceNewEventFragment.addressEdit.getText().toString().trim(), serviceAllianceNewEventFragment.content, providerName, providerId, providerCustomerId, serviceAllianceNewEventFragment.applySwitch.isChecked() ? (byte) 1 : (byte) 0, serviceAllianceNewEventFragment.emailSwitch.isChecked() ? (byte) 1 : (byte) 0, serviceAllianceNewEventFragment.emailEdit.getText().toString().trim(), arrayList);
                return;
            }
            case 11: {
                MyChargeCardBanner myChargeCardBanner = (MyChargeCardBanner) this.target;
                ParkingLotDTO parkingLotDTO = (ParkingLotDTO) this.argument;
                // The banner's own context field starts the chooser, and the parking lot is passed
                // through unchanged.
                ApplyCardChooseActivity.actionActivity(myChargeCardBanner.context, parkingLotDTO);
                return;
            }
            case 10: {
                ApplyCardActivity applyCardActivity = (ApplyCardActivity) this.target;
                String plateNumber = (String) this.argument;
                // Delegates to the activity's handler, combining the plate number from the dialog
                // with the lot and card type the activity already holds.
                applyCardActivity.applyCardHandler.checkIsMaxRequestRequests(applyCardActivity.parkingLot, plateNumber, applyCardActivity.ownerCardType);
                return;
            }
            case 9: {
                ParkMoreActivity parkMoreActivity = (ParkMoreActivity) this.target;
                ParkingCarLockInfoDTO parkingCarLockInfoDTO = (ParkingCarLockInfoDTO) this.argument;
                int zeroValue = ParkMoreActivity.ZERO_VALUE;
                Objects.requireNonNull(parkMoreActivity);
                // The flow case URL is opened only when Utils.isNullString returns false for it;
                // otherwise the click does nothing.
                if (!Utils.isNullString(parkingCarLockInfoDTO.getFlowCaseUrl())) {
                    Router.open(parkMoreActivity, parkingCarLockInfoDTO.getFlowCaseUrl());
                }
                return;
            }
            case 8: {
                ParkMainActivity parkMainActivity = (ParkMainActivity) this.target;
                RentalBriefOrderDTO rentalBriefOrderDTO = (RentalBriefOrderDTO) this.argument;
                int placeholderFlag = ParkMainActivity.placeholderFlag;
                Objects.requireNonNull(parkMainActivity);
                // Builds a route to the detail path with the order's rental bill id as the orderId
                // parameter, instead of opening a raw URL.
                Router.open(new Route.Builder(parkMainActivity).path("zl://vip-parking/detail").withParam("orderId", rentalBriefOrderDTO.getRentalBillId()).build());
                return;
            }
            case 7: {
                MyChargeCardActivity myChargeCardActivity = (MyChargeCardActivity) this.target;
                ParkingOwnerCardDTO parkingOwnerCardDTO = (ParkingOwnerCardDTO) this.argument;
                int defaultFlag = MyChargeCardActivity.DEFAULT_FLAG;
                Objects.requireNonNull(myChargeCardActivity);
                // The dialog is cancelled first, then the delete request for this card's id is
                // issued through the activity's parkHandler.
                dialogInterface.cancel();
                myChargeCardActivity.parkHandler.deleteOwnerCardRequest(parkingOwnerCardDTO.getId());
                return;
            }
            case 6: {
                MyChargeCardActivity myChargeCardActivity = (MyChargeCardActivity) this.target;
                ParkingLotDTO parkingLotDTO = (ParkingLotDTO) this.argument;
                int defaultFlag = MyChargeCardActivity.DEFAULT_FLAG;
                Objects.requireNonNull(myChargeCardActivity);
                // Opens the same chooser as kind 11, but here the activity itself serves as the
                // context.
                ApplyCardChooseActivity.actionActivity(myChargeCardActivity, parkingLotDTO);
                return;
            }
            case 5: {
                Activity activity = (Activity) this.target;
                CommentVOWrapper commentVOWrapper = (CommentVOWrapper) this.argument;
                Intrinsics.checkNotNullParameter(activity, "$context");
                Byte feedbackType = ReportConstant.FEEDBACK_TYPE_REPORT;
                Byte targetType = ReportConstant.TARGET_TYPE_COMMUNITY_FORUM_COMMENT;
                // The id comes from the wrapper's comment; the following check throws with the
                // message "wrapper.commentVO.id" if it is null, and the report screen then gets
                // its long value with the report feedback type and the forum-comment target type.
                Number id = commentVOWrapper.getCommentVO().getId();
                Intrinsics.checkNotNullExpressionValue(id, "wrapper.commentVO.id");
                ReportActivity.actionActivity(activity, feedbackType, targetType, id.longValue(), "", null);
                return;
            }
            case 4: {
                MyActivitiesFragment myActivitiesFragment = (MyActivitiesFragment) this.target;
                ActivityDTO activityDTO = (ActivityDTO) this.argument;
                int defaultActionType = MyActivitiesFragment.DEFAULT_ACTION_TYPE;
                Objects.requireNonNull(myActivitiesFragment);
                // Only the first list item (which == 0) cancels the favorite; other indices and
                // the negative button codes do nothing here.
                if (which == 0) {
                    myActivitiesFragment.postHandler.cancelFavorite(activityDTO);
                }
                return;
            }
            case 3: {
                UsefulExpressionsManageActivity usefulExpressionsManageActivity = (UsefulExpressionsManageActivity) this.target;
                IdiomInfo idiomInfo = (IdiomInfo) this.argument;
                Intrinsics.checkNotNullParameter(usefulExpressionsManageActivity, "this$0");
                Intrinsics.checkNotNullParameter(idiomInfo, "$item");
                // The item is deleted through the activity's view model; the two checks before
                // this call throw if either object is null.
                usefulExpressionsManageActivity.getViewModel().delete(idiomInfo);
                return;
            }
            case 2: {
                ActivityDetailActivity activityDetailActivity = (ActivityDetailActivity) this.target;
                SubmitButton submitButton = (SubmitButton) this.argument;
                // A closed activity shows a toast and returns before the button changes state, so
                // in that case the button never enters state 2.
                if (ActivityUtils.isClosed(activityDetailActivity.activityDto)) {
                    ToastManager.show(activityDetailActivity, R.string.activity_cancellation_not_supported);
                    return;
                }
                if (submitButton != null) {
                    submitButton.updateState(2);
                }
                // The activity passes itself as the last argument of enrollCancel, together with
                // its activity and post DTOs.
                activityDetailActivity.requestManager.enrollCancel(activityDetailActivity.activityDto, activityDetailActivity.postDto, activityDetailActivity);
                return;
            }
            case 1: {
                MemberRecyclerAdapter memberRecyclerAdapter = (MemberRecyclerAdapter) this.target;
                MemberItem memberItem = (MemberItem) this.argument;
                Objects.requireNonNull(memberRecyclerAdapter);
                // Group and member ids come from the item's groupMemberDTO; the member id becomes
                // the command's user id.
                Long groupId = memberItem.groupMemberDTO.getGroupId();
                Long memberId = memberItem.groupMemberDTO.getMemberId();
                ((BaseFragmentActivity) memberRecyclerAdapter.context).showProgress(memberRecyclerAdapter.context.getString(R.string.club_processing));
                TransferCreatorPrivilegeCommand command = new TransferCreatorPrivilegeCommand();
                command.setGroupId(groupId);
                command.setUserId(memberId);
                RestRequestBase request = new TransferCreatorPrivilegeRequest(memberRecyclerAdapter.context, command);
                // The request is tagged with id 115 and reports back to the adapter, which is also
                // passed to RestRequestManager.addRequest alongside request.call().
                request.setId(115);
                request.setRestCallback(memberRecyclerAdapter);
                RestRequestManager.addRequest(request.call(), memberRecyclerAdapter);
                return;
            }
            case 0:
        }
        // Kind 0 reaches this code because case 0 falls out of the switch while every other case
        // returns; this path deletes a forum topic.
        PostHandler postHandler = (PostHandler) this.target;
        Post post = (Post) this.argument;
        Objects.requireNonNull(postHandler);
        // A null post, or a post without a DTO, ends the click with no request and no message.
        if (post == null) return;
        if (post.getPostDTO() == null) return;
        DeleteTopicCommand deleteTopicCommand = new DeleteTopicCommand();
        deleteTopicCommand.setForumId(post.getPostDTO().getForumId());
        deleteTopicCommand.setTopicId(post.getPostDTO().getId());
        // The request carries the forum id and topic id from the DTO, is tagged with id 3, reports
        // to postHandler, and is sent through postHandler.call.
        RestRequestBase request = new DeleteTopicRequest(postHandler.context, deleteTopicCommand);
        request.setId(3);
        request.setRestCallback(postHandler);
        postHandler.call(request.call());
    }

    /**
     * Kind 5: reports a forum comment, with the activity as the context for the report screen.
     */
    public DialogClickDispatcher(Activity activity, CommentVOWrapper commentVOWrapper) {
        this.kind = 5;
        this.target = activity;
        this.argument = commentVOWrapper;
    }

    /**
     * Kind 12: submits the new service-alliance event; everything except the members string is
     * read from the fragment when the click happens.
     */
    public DialogClickDispatcher(ServiceAllianceNewEventFragment serviceAllianceNewEventFragment, String members) {
        this.kind = 12;
        this.target = serviceAllianceNewEventFragment;
        this.argument = members;
    }

    /**
     * Kind 16: opens the given URL after updating the meeting list fragment's refresh flag.
     */
    public DialogClickDispatcher(OAMeetingListFragment oAMeetingListFragment, String url) {
        this.kind = 16;
        this.target = oAMeetingListFragment;
        this.argument = url;
    }

    /**
     * Kind 2: cancels enrollment; the button may be null, in which case only the request is made.
     */
    public DialogClickDispatcher(ActivityDetailActivity activityDetailActivity, SubmitButton submitButton) {
        this.kind = 2;
        this.target = activityDetailActivity;
        this.argument = submitButton;
    }

    /**
     * Kind 10: checks the apply-card request for the given plate number.
     */
    public DialogClickDispatcher(ApplyCardActivity applyCardActivity, String plateNumber) {
        this.kind = 10;
        this.target = applyCardActivity;
        this.argument = plateNumber;
    }

    public DialogClickDispatcher(BridetiaDetailsActivity bridetiaDetailsActivity, Context context) {
        this.kind = 15;
        this.target = bridetiaDetailsActivity;
        this.argument = context;
    }

    public DialogClickDispatcher(MyKeyDetailActivity myKeyDetailActivity, String phone) {
        this.kind = 13;
        this.target = myKeyDetailActivity;
        this.argument = phone;
    }

    public DialogClickDispatcher(MyActivitiesFragment myActivitiesFragment, ActivityDTO activityDTO) {
        this.kind = 4;
        this.target = myActivitiesFragment;
        this.argument = activityDTO;
    }

    /**
     * Kind 14: the data string is forwarded to whichever face panel the clicked index selects.
     */
    public DialogClickDispatcher(FaceFragment faceFragment, String data) {
        this.kind = 14;
        this.target = faceFragment;
        this.argument = data;
    }

    public DialogClickDispatcher(MemberRecyclerAdapter memberRecyclerAdapter, MemberItem memberItem) {
        this.kind = 1;
        this.target = memberRecyclerAdapter;
        this.argument = memberItem;
    }

    /**
     * Two MyChargeCardActivity constructors differ only by DTO type: a ParkingLotDTO selects kind
     * 6 and opens the card chooser, while a ParkingOwnerCardDTO selects kind 7 and deletes that
     * card.
     */
    public DialogClickDispatcher(MyChargeCardActivity myChargeCardActivity, ParkingLotDTO parkingLotDTO) {
        this.kind = 6;
        this.target = myChargeCardActivity;
        this.argument = parkingLotDTO;
    }

    /**
     * Kind 11 also takes a ParkingLotDTO, like kind 6; the first parameter type decides which code
     * is stored.
     */
    public DialogClickDispatcher(MyChargeCardBanner myChargeCardBanner, ParkingLotDTO parkingLotDTO) {
        this.kind = 11;
        this.target = myChargeCardBanner;
        this.argument = parkingLotDTO;
    }

    public DialogClickDispatcher(ParkMainActivity parkMainActivity, RentalBriefOrderDTO rentalBriefOrderDTO) {
        this.kind = 8;
        this.target = parkMainActivity;
        this.argument = rentalBriefOrderDTO;
    }

    public DialogClickDispatcher(ParkMoreActivity parkMoreActivity, ParkingCarLockInfoDTO parkingCarLockInfoDTO) {
        this.kind = 9;
        this.target = parkMoreActivity;
        this.argument = parkingCarLockInfoDTO;
    }

    /**
     * Kind 0: the post may be null, and onClick then returns without sending a request.
     */
    public DialogClickDispatcher(PostHandler postHandler, Post post) {
        this.kind = 0;
        this.target = postHandler;
        this.argument = post;
    }

    public DialogClickDispatcher(UsefulExpressionsManageActivity usefulExpressionsManageActivity, IdiomInfo idiomInfo) {
        this.kind = 3;
        this.target = usefulExpressionsManageActivity;
        this.argument = idiomInfo;
    }

    /**
     * Kind 7: the card's id is read only at click time, so the DTO must still be present then.
     */
    public DialogClickDispatcher(MyChargeCardActivity myChargeCardActivity, ParkingOwnerCardDTO parkingOwnerCardDTO) {
        this.kind = 7;
        this.target = myChargeCardActivity;
        this.argument = parkingOwnerCardDTO;
    }
}
