/*
 * Handles taps in the bottom grid menu of two kinds of post detail screen, with the fragment type
 * selected by the mode that each constructor sets. After the authorization check passes, both
 * paths map id 2 to report, 3 to edit, 4 to delete confirmation and any other id except -100 to
 * sharing. Editing is refused with a tip while the item's status is 1. Sharing builds a title,
 * text, link and cover image from the item already loaded in the fragment, and does nothing when
 * that item is null.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity;
import com.taltevo.customsp.rest.forum.vo.AttachmentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.customsp.rest.forum.vo.VoteVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;

import app.dialog.ActionClickListener;

public final class DetailShareMenuListener implements BottomGridDialog.BottomGridItemClickListener {
    /**
     * The field is typed Object so it can hold either fragment type. The cast in each switch
     * branch relies on mode matching the constructor that stored it.
     */
    public final Object fragment;
    // 0 for a DynamicDetailFragment, 1 for a VoteDetailFragment
    public final int mode;

    public final ShareHelper shareHelper;

    @Override
    public final void onClick(int id) {
        switch (mode) {
            case 0: {
                DynamicDetailFragment fragment = (DynamicDetailFragment) this.fragment;
                ShareHelper shareHelper = this.shareHelper;
                // If the check fails, the tap is dropped for every id.
                if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                    if (id == 2) {
                        ReportActivity.actionActivity(fragment.getContext(), ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_COMMUNITY_FORUM, fragment.postId);
                    } else if (id == 3) {
                        PostsVO post = fragment.post;
                        boolean isReviewing = false;
                        // A null post or a null status counts as 2, which is not the review state.
                        // So status 1 shows the tip, while status 2 or null goes on to the edit
                        // branch.
                        Integer status = post != null ? post.getStatus() : null;
                        if (status == null) {
                            status = Integer.valueOf(2);
                        }
                        // status 1: the post is still under review and cannot be edited
                        if (status.intValue() == 1) {
                            isReviewing = true;
                        }
                        if (isReviewing) {
                            new AlertDialog.Builder(fragment.requireContext())
                                    .setMessage(R.string.post_is_under_review_tip)
                                    .setNegativeButton(R.string.confirm, null)
                                    .show();
                        } else {
                            // Reached with a non-review status, which includes a null post, so the
                            // edit screen opens only once the post is loaded.
                            FragmentActivity activity = fragment.requireActivity();
                            PostsVO currentPost = fragment.post;
                            if (currentPost != null) {
                                Long postId = currentPost.getId();
                                // The editor is opened with the loaded post's own id rather than
                                // fragment.postId.
                                DynamicEditActivity.Companion.actionActivity(activity, postId.longValue(), false);
                            }
                        }
                    } else if (id == 4) {
                        // The delete does not run straight away: the fragment is handed to
                        // ActionClickListener, which acts only when the user presses confirm.
                        if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                            Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                                    .setTitle(R.string.dialog_delete_confirm)
                                    .setMessage(R.string.dialog_delete_content)
                                    .setNegativeButton(R.string.button_cancel, null)
                                    .setPositiveButton(R.string.button_confirm, new ActionClickListener(fragment))
                                    .create();
                            dialog.show();
                        }
                    }
                    // any other id except -100 is a share channel
                    else if (id != -100) {
                        PostsVO post = fragment.post;
                        if (post != null) {
                            String content;
                            // An empty body becomes publisher-and-release-time text, as in the
                            // article menu. Here, though, a non-empty body is shared as is, with
                            // no HTML stripping.
                            if (TextUtils.isEmpty(post.getContent())) {
                                Object[] formatArgs = new Object[2];
                                ForumUserInfoVO createUserInfo = post.getCreateUserInfo();
                                String nickName;
                                // A missing creator or nickname becomes an empty string, so the
                                // format always gets two arguments.
                                if (createUserInfo == null || (nickName = createUserInfo.getNickName()) == null) {
                                    nickName = "";
                                }
                                formatArgs[0] = nickName;
                                // The create time is dereferenced without a check, so a post with
                                // empty content is expected to have one.
                                formatArgs[1] = DateUtils.formatTimeForComment(post.getCreateTime().getTime(), fragment.getContext());
                                content = fragment.getString(R.string.format_publisher_and_release_time, formatArgs);
                            } else {
                                content = post.getContent();
                            }
                            String coverUrl = "";
                            // The cover is the first attachment's URL, or an empty string. This
                            // path has no front-cover field to check first.
                            if (CollectionUtils.isNotEmpty(post.getAttachmentList())) {
                                String url = post.getAttachmentList().get(0).getUrl();
                                coverUrl = url;
                            }
                            // The clicked id is forwarded unchanged as the share channel.
                            shareHelper.share(fragment.getContext(), id, 0, null, post.getTitle(), content, post.getShareUrl(), coverUrl, true);
                        }
                    }
                }
                return;
            }
            default: {
                // Any mode other than 0 is treated as the vote screen, whose post field holds a
                // VoteVO.
                VoteDetailFragment fragment = (VoteDetailFragment) this.fragment;
                ShareHelper shareHelper = this.shareHelper;
                if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                    if (id == 2) {
                        ReportActivity.actionActivity(fragment.getActivity(), ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_COMMUNITY_FORUM, fragment.postId);
                    } else if (id == 3) {
                        VoteVO vo = fragment.post;
                        Integer status = vo != null ? vo.getStatus() : null;
                        // status 1: the vote is still under review and cannot be edited
                        boolean isReviewing = (status == null ? 2 : status.intValue()) == 1;
                        if (isReviewing) {
                            // This branch builds the platform android.app.AlertDialog, while the
                            // dynamic branch uses the AppCompat builder.
                            new android.app.AlertDialog.Builder(fragment.requireContext())
                                    .setMessage(R.string.post_is_under_review_tip)
                                    .setNegativeButton(R.string.confirm, null)
                                    .show();
                        } else {
                            FragmentActivity activity = fragment.requireActivity();
                            // Editing here uses fragment.postId, so the editor opens even before
                            // the vote itself has loaded.
                            VoteEditActivity.Companion.actionActivity(activity, fragment.postId, false);
                        }
                    } else if (id == 4) {
                        if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                            new android.app.AlertDialog.Builder(fragment.requireContext())
                                    .setTitle(R.string.dialog_delete_confirm)
                                    .setMessage(R.string.dialog_delete_content)
                                    .setNegativeButton(R.string.button_cancel, null)
                                    .setPositiveButton(R.string.button_confirm, new ActionClickListener(fragment))
                                    .create()
                                    .show();
                        }
                    }
                    // any other id except -100 is a share channel
                    else if (id != -100) {
                        VoteVO vote = fragment.post;
                        if (vote != null) {
                            String coverUrl = "";
                            // As in the dynamic path, the cover is the first attachment's URL, or
                            // an empty string when there are no attachments.
                            if (CollectionUtils.isNotEmpty(vote.getAttachmentList())) {
                                String url = vote.getAttachmentList().get(0).getUrl();
                                coverUrl = url;
                            }
                            String content;
                            // An empty vote description is replaced by the abort_time string
                            // filled with the vote's end time. With no end time, that string gets
                            // an empty value.
                            if (TextUtils.isEmpty(vote.getContent())) {
                                String stopTime = "";
                                if (vote.getEndTime() != null) {
                                    Date now = Calendar.getInstance().getTime();
                                    // The year is dropped from the end time when it matches the
                                    // current year ("MM-dd HH:mm"); otherwise the full "yyyy-MM-dd
                                    // HH:mm" pattern is used. Both use the device's default locale
                                    // and time zone.
                                    stopTime = (DateUtils.isSameYear(vote.getEndTime(), now)
                                            ? new SimpleDateFormat("MM-dd HH:mm")
                                            : new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(vote.getEndTime());
                                }
                                content = fragment.getString(R.string.abort_time, stopTime);
                            } else {
                                content = vote.getContent();
                            }
                            // The vote's title, text, share link and cover go to the helper, with
                            // the clicked id as the channel.
                            shareHelper.share(fragment.getContext(), id, 0, null, vote.getTitle(),
                                content,
                                vote.getShareUrl(), coverUrl, true);
                        }
                    }
                }
                return;
            }
        }
    }


    /**
     * The static type of the fragment argument picks the constructor and so the mode. The three
     * int arguments are not stored.
     */
    public DetailShareMenuListener(DynamicDetailFragment fragment, int firstIgnored, int secondIgnored, int thirdIgnored, ShareHelper shareHelper) {
        mode = 0;
        this.fragment = fragment;
        this.shareHelper = shareHelper;
    }

    public DetailShareMenuListener(VoteDetailFragment fragment, int firstIgnored, int secondIgnored, int thirdIgnored, ShareHelper shareHelper) {
        mode = 1;
        this.fragment = fragment;
        this.shareHelper = shareHelper;
    }
}
