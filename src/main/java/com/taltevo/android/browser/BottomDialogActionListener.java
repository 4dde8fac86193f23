/*
 * Turns a tap on a bottom-sheet dialog item into the matching action for one of eight screens: a
 * web page file chooser, group member management, forum comment deletion or resend, face photo
 * deletion in two fragments, meeting reservation submit, and meeting cancellation. Each
 * constructor stores a screen object and one piece of related data and fixes an action kind.
 * onClick switches on that kind, casts the two stored objects back to the types that constructor
 * took, and then switches on the clicked item's id. The screen objects are changed in place
 * (callback fields, comment lists, URLs), and the network actions name the screen as their REST
 * callback.
 */
package com.taltevo.android.browser;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.adapter.MemberRecyclerAdapter;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver;
import com.taltevo.android.rest.group.InviteToBeAdminRequest;
import com.taltevo.android.rest.group.RevokeAdminRoleRequest;
import com.taltevo.android.rest.group.RevokeGroupMemberRequest;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtilKt;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingListFragment;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelMeetingReservationRequest;
import com.taltevo.rest.group.GroupMemberDTO;
import com.taltevo.rest.group.InviteToBeAdminCommand;
import com.taltevo.rest.group.RevokeAdminRoleCommand;
import com.taltevo.rest.group.RevokeGroupMemberCommand;

import app.face.observers.FaceUploadedObserver;

import java.io.File;

public final class BottomDialogActionListener implements BottomDialog.OnBottomDialogClickListener {
    /**
     * Screen object the action works on; its runtime type must match what the constructor for
     * actionKind took, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Second value paired with target; what it holds depends on actionKind, for example a MIME
     * type for kind 0 or a comment id for kind 2.
     */
    public final Object payload;
    /**
     * Picks the branch in onClick; set only by the constructors, each of which fixes one value
     * from 0 to 7.
     */
    public final int actionKind;

    /**
     * Kind 0: the stored MIME type becomes the type of the GET_CONTENT intent when the user picks
     * content.
     */
    public BottomDialogActionListener(MyWebChromeClient webChromeClient, String mimeType) {
        actionKind = 0;
        this.target = webChromeClient;
        this.payload = mimeType;
    }

    public BottomDialogActionListener(MemberRecyclerAdapter adapter, GroupMemberDTO groupMember) {
        actionKind = 1;
        this.target = adapter;
        this.payload = groupMember;
    }

    /**
     * Kind 3 takes the comment wrapper first and the presenter second, while kind 2 takes the
     * presenter first and a Long id; the argument types alone choose the overload.
     */
    public BottomDialogActionListener(CommentVOWrapper commentVOWrapper, ForumCommentPresent commentPresent) {
        actionKind = 3;
        this.target = commentVOWrapper;
        this.payload = commentPresent;
    }

    public BottomDialogActionListener(ForumCommentPresent forumCommentPresent, Long commentId) {
        actionKind = 2;
        this.target = forumCommentPresent;
        this.payload = commentId;
    }

    public BottomDialogActionListener(FaceUploadedPanelFragment panelFragment, FaceRecognitionPhotoDTO faceRecognitionPhotoDTO) {
        actionKind = 4;
        this.target = panelFragment;
        this.payload = faceRecognitionPhotoDTO;
    }

    public BottomDialogActionListener(FaceUploadedFragment uploadedFragment, FaceRecognitionPhotoDTO photoDTO) {
        actionKind = 5;
        this.target = uploadedFragment;
        this.payload = photoDTO;
    }

    public BottomDialogActionListener(OAMeetingEditActivity meetingEditActivity, String subject) {
        actionKind = 6;
        this.target = meetingEditActivity;
        this.payload = subject;
    }

    public BottomDialogActionListener(OAMeetingListFragment listFragment, MeetingReservationSimpleDTO simpleDTO) {
        actionKind = 7;
        this.target = listFragment;
        this.payload = simpleDTO;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        // A kind other than 0 to 7 cannot arise since only the constructors set it; such a value
        // would match no case and do nothing.
        switch (actionKind) {
            case 0:
                MyWebChromeClient webChromeClient = (MyWebChromeClient) target;
                String mimeType = (String) payload;

                // Ids 1, 2 and 3 build an intent for picking content, taking a photo or recording
                // a video; any other id builds no intent and instead answers the page's pending
                // upload callback with null.
                int id = bottomDialogItem.id;
                Intent intent = null;
                switch (id) {
                    case 1:
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType(mimeType);
                        break;
                    case 2:
                        // The photo path is stored on the web chrome client before the camera
                        // starts, so result handling can find the captured file there; the Uri
                        // made from it is passed as EXTRA_OUTPUT.
                        webChromeClient.cameraImagePath = ZlFileManager.createImagePath(ModuleApplication.getContext());

                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        final Uri uri = FileProviderUtil.fromFile(webChromeClient.activity, new File(webChromeClient.cameraImagePath));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        break;
                    case 3:
                        // Video capture asks for quality 1 and a 10-second limit through the
                        // standard MediaStore extras.
                        intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                        break;
                    default:
                        // Clearing uploadMessage after answering it keeps the same callback from
                        // being answered a second time.
                        if (webChromeClient.uploadMessage != null) {
                            webChromeClient.uploadMessage.onReceiveValue(null);
                            webChromeClient.uploadMessage = null;
                        }
                        break;
                }

                // Launches only when an intent was built and the activity still exists and is not
                // finishing; request code 888 comes back with the result.
                if (null != webChromeClient.activity && (!webChromeClient.activity.isFinishing()) && intent != null) {
                    webChromeClient.activity.startActivityForResult(intent, 888);
                }
                break;
            case 1:
                MemberRecyclerAdapter adapter = (MemberRecyclerAdapter) target;
                GroupMemberDTO groupMember = (GroupMemberDTO) payload;

                // Id 1 revokes the admin role, 2 opens the member's profile, 3 removes the member
                // from the group, 4 invites the member to be an admin; other ids do nothing.
                id = bottomDialogItem.id;
                switch (id) {
                    case 1:
                        // Each server action first shows a progress message on the hosting
                        // activity; adapter.context must be a BaseFragmentActivity or the cast
                        // throws.
                        Long groupId = groupMember.getGroupId();
                        Long userId = groupMember.getMemberId();
                        ((BaseFragmentActivity) adapter.context).showProgress(adapter.context.getString(R.string.club_processing));
                        RevokeAdminRoleCommand revokeAdminRoleCommand = new RevokeAdminRoleCommand();
                        revokeAdminRoleCommand.setGroupId(groupId);
                        revokeAdminRoleCommand.setUserId(userId);
                        revokeAdminRoleCommand.setRevokeText("");

                        RevokeAdminRoleRequest revokeAdminRoleRequest = new RevokeAdminRoleRequest(adapter.context, revokeAdminRoleCommand);
                        // All three requests use the adapter as their callback and differ only in
                        // their ids 112, 111 and 113.
                        revokeAdminRoleRequest.setId(112);
                        revokeAdminRoleRequest.setRestCallback(adapter);
                        RestRequestManager.addRequest(revokeAdminRoleRequest.call(), adapter);
                        break;
                    case 2:
                        // Opening the profile needs no request and shows no progress.
                        UserInfoActivity.actionActivity(adapter.context, groupMember.getMemberId());
                        break;
                    case 3:
                        groupId = groupMember.getGroupId();
                        userId = groupMember.getMemberId();
                        ((BaseFragmentActivity) adapter.context).showProgress(adapter.context.getString(R.string.club_processing));
                        RevokeGroupMemberCommand revokeCommand = new RevokeGroupMemberCommand();
                        revokeCommand.setGroupId(groupId);
                        revokeCommand.setUserId(userId);
                        revokeCommand.setRevokeText("");

                        RevokeGroupMemberRequest revokeGroupMemberRequest = new RevokeGroupMemberRequest(adapter.context, revokeCommand);
                        revokeGroupMemberRequest.setId(111);
                        revokeGroupMemberRequest.setRestCallback(adapter);
                        RestRequestManager.addRequest(revokeGroupMemberRequest.call(), adapter);

                        break;
                    case 4:
                        groupId = groupMember.getGroupId();
                        userId = groupMember.getMemberId();
                        ((BaseFragmentActivity) adapter.context).showProgress(adapter.context.getString(R.string.club_processing));
                        InviteToBeAdminCommand cmd = new InviteToBeAdminCommand();
                        cmd.setGroupId(groupId);
                        cmd.setUserId(userId);
                        cmd.setInvitationText("");

                        InviteToBeAdminRequest request = new InviteToBeAdminRequest(adapter.context, cmd);
                        request.setId(113);
                        request.setRestCallback(adapter);
                        RestRequestManager.addRequest(request.call(), adapter);
                        break;
                    default:
                        break;
                }

                break;
            case 2:
                ForumCommentPresent forumCommentPresent = (ForumCommentPresent) target;
                Long commentId = (Long) payload;

                // Only item 0 deletes; the post id comes from the presenter and the comment id
                // from payload.
                if (bottomDialogItem.getId() == 0) {
                    long postId = forumCommentPresent.postsId;
                    forumCommentPresent.getHandler().deleteCommentRequest(postId, commentId);
                }
                break;
            case 3:
                CommentVOWrapper commentVOWrapper = (CommentVOWrapper) target;
                ForumCommentPresent commentPresent = (ForumCommentPresent) payload;

                // Item 0 sends the stored comment again: it is marked PROCESSING first, then
                // either its image is uploaded again, or a new AddCommentDTO is built from the
                // current app, organization and community with the same content, parent comment
                // and post; the local id ties the reply back to this wrapper.
                switch (bottomDialogItem.getId()) {
                    case 0:
                        commentVOWrapper.setSendStatus(CommentVOWrapper.SendStatus.PROCESSING);
                        if (!TextUtils.isEmpty(commentVOWrapper.getCommentVO().getImgUri())) {
                            commentPresent.upload("", new Image(commentVOWrapper.getCommentVO().getImgUrl()),
                                    commentVOWrapper.getLocalId());
                        } else {
                            AddCommentDTO dto = new AddCommentDTO();
                            dto.setAppId(GenericDataHelper.getAppId());
                            dto.setCreateOrgId(GenericDataHelper.getCurrentOrgId());
                            dto.setCommunityId(GenericDataHelper.getCurrentCommunityId());
                            dto.setContent(commentVOWrapper.getCommentVO().getContent());
                            dto.setParentId(commentPresent.parentCommentId);
                            dto.setPostsId(commentPresent.postsId);
                            commentPresent.getHandler().addCommentRequest(dto, commentVOWrapper.getLocalId());
                        }
                        break;
                    case 1:
                        // Item 1 drops the local comment from the presenter's list.
                        commentPresent.commentList.remove(commentVOWrapper);
                        break;
                }
                // The view is refreshed for every item id, so the PROCESSING status or the removal
                // shows at once.
                commentPresent.view.notifyDataSetChanged();
                break;
            case 4:
                FaceUploadedPanelFragment panelFragment = (FaceUploadedPanelFragment) target;
                FaceRecognitionPhotoDTO faceRecognitionPhotoDTO = (FaceRecognitionPhotoDTO) payload;
                // Only item 2 deletes: progress is shown before the delete call, and the delete
                // result is observed once, tied to the fragment's view lifecycle, by a
                // ResultObserver given the fragment.
                if (bottomDialogItem.getId() == 2) {
                    panelFragment.showProgress(panelFragment.getString(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_deleting));
                    panelFragment.getDeletePhotoViewModel().deletePhoto(faceRecognitionPhotoDTO.getId());
                    QRCodeUtilKt.observeOnce(panelFragment.getDeletePhotoViewModel().getDeleteResult(),
                            panelFragment.getViewLifecycleOwner(), new ResultObserver(panelFragment));
                }
                break;
            case 5:
                FaceUploadedFragment uploadedFragment = (FaceUploadedFragment) target;
                FaceRecognitionPhotoDTO photoDTO = (FaceRecognitionPhotoDTO) payload;
                // Same flow as kind 4 but for FaceUploadedFragment, observed by a
                // FaceUploadedObserver built with the fragment and 5.
                if (bottomDialogItem.getId() == 2) {
                    uploadedFragment.showProgress(uploadedFragment.getString(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_deleting));
                    uploadedFragment.getDeletePhotoViewModel().deletePhoto(photoDTO.getId());
                    QRCodeUtilKt.observeOnce(uploadedFragment.getDeletePhotoViewModel().getDeleteResult(),
                            uploadedFragment.getViewLifecycleOwner(), new FaceUploadedObserver(uploadedFragment, 5));
                }
                break;
            case 6:
                OAMeetingEditActivity meetingEditActivity = (OAMeetingEditActivity) target;

                // Item 1 submits the reservation with the trimmed text of the activity's subject
                // field as read at click time.
                int clickValue = bottomDialogItem.getId();
                if (clickValue == 1) {
                    meetingEditActivity.submitReservation(meetingEditActivity.subjectEdit.getText().toString().trim());
                }
                break;
            case 7:
                OAMeetingListFragment listFragment = (OAMeetingListFragment) target;
                MeetingReservationSimpleDTO simpleDTO = (MeetingReservationSimpleDTO) payload;

                // Item 1 cancels the reservation.
                if(bottomDialogItem.getId() == 1) {
                    // cancelOrderUrl is set only when all hold: the source type equals RENTAL's
                    // code, the creator uid is present and equals the logged-in uid, and the
                    // router URL is non-empty; e.g. creator 42 with current uid 42 stores the URL,
                    // creator 7 leaves the field unchanged. The null checks come first so neither
                    // getter's null is unboxed or dereferenced.
                    if(simpleDTO.getSourceType() != null && simpleDTO.getSourceType().equals(MeetingSourceType.RENTAL.getCode())
                            && simpleDTO.getCreatorUid() != null && UserInfoCache.getUid() == simpleDTO.getCreatorUid().longValue()
                            && !TextUtils.isEmpty(simpleDTO.getSourceRouterURL())){
                        listFragment.cancelOrderUrl = simpleDTO.getSourceRouterURL();
                    }
                    // The cancel request is sent whether or not the URL was stored, with id 10001
                    // and the fragment as callback, through the fragment's executeRequest.
                    Long aLong = simpleDTO.getId();
                    CancelMeetingReservationCommand command = new CancelMeetingReservationCommand();
                    command.setOrganizationId(listFragment.organizationId);
                    command.setMeetingReservationId(aLong);
                    CancelMeetingReservationRequest cancelMeetingRequest = new CancelMeetingReservationRequest(listFragment.getContext(),command);
                    cancelMeetingRequest.setId(10001);
                    cancelMeetingRequest.setRestCallback(listFragment);
                    listFragment.executeRequest(cancelMeetingRequest.call());
                }
                break;
        }
    }
}
