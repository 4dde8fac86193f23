/*
 * Handles taps in the bottom grid menu of an article detail screen. Once the user passes the
 * authorization check, id 2 opens the report screen for the fragment's postId, and id 3 asks for
 * delete confirmation. Any other id except -100 shares the loaded post through the ShareHelper.
 * The fragment's postId and post are read at click time, so a share tap does nothing until the
 * post has been loaded. The constructor keeps the fragment and helper and does not store its two
 * int arguments.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.utils.HtmlUtils;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.customsp.rest.forum.vo.AttachmentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import org.apache.commons.collections4.CollectionUtils;

import app.dialog.ActionClickListener;

public final class ArticleDetailMenuListener implements BottomGridDialog.BottomGridItemClickListener {
    public final ArticleDetailFragment fragment;
    public final ShareHelper shareHelper;

    @Override
    public final void onClick(int id) {
        ArticleDetailFragment fragment = this.fragment;
        ShareHelper shareHelper = this.shareHelper;
        // If the check fails, the click is dropped for every id, including report and delete.
        if (AccessController.verify(fragment.getActivity(), Access.AUTH)) {
            if (id == 2) {
                ReportActivity.actionActivity(fragment.getActivity(), ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_COMMUNITY_FORUM, fragment.postId);
            } else if (id == 3) {
                if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                    // The positive button hands the fragment to ActionClickListener to carry out
                    // the delete. The cancel button has a null listener, so it only closes the
                    // dialog.
                    Dialog dialog = new AlertDialog.Builder(fragment.requireContext())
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
                String content;
                PostsVO post = fragment.post;
                // A null post means the details are not loaded yet, so the share tap is silently
                // ignored.
                if (post != null) {
                    // An empty body is replaced by publisher-and-release-time text built from a
                    // format resource. A non-empty body is shared with its HTML markup stripped by
                    // HtmlUtils.
                    if (TextUtils.isEmpty(post.getContent())) {
                        Object[] formatArgs = new Object[2];
                        ForumUserInfoVO createUserInfo = post.getCreateUserInfo();
                        String publisher = "";
                        String nickName;
                        // A missing creator or a missing nickname falls back to an empty
                        // publisher, so the format string still gets both of its arguments.
                        if (!(createUserInfo == null || (nickName = createUserInfo.getNickName()) == null)) {
                            publisher = nickName;
                        }
                        formatArgs[0] = publisher;
                        // The create time is read without a null check, so a post with empty
                        // content is expected to carry one.
                        formatArgs[1] = DateUtils.formatTimeForComment(post.getCreateTime().getTime(), fragment.getContext());
                        content = fragment.getString(R.string.format_publisher_and_release_time, formatArgs);
                    } else {
                        content = HtmlUtils.getContentByHtml(post.getContent());
                    }
                    // The cover image is picked in order: the front cover URL when it is
                    // non-empty, else the first attachment's URL, else an empty string.
                    String frontCoverUrl = "";
                    if (!TextUtils.isEmpty(post.getFrontCoverUrl())) {
                        String coverUrl = post.getFrontCoverUrl();
                        frontCoverUrl = coverUrl;
                    } else if (CollectionUtils.isNotEmpty(post.getAttachmentList())) {
                        String url = post.getAttachmentList().get(0).getUrl();
                        frontCoverUrl = url;
                    }
                    // The clicked id is passed on unchanged as the share channel, together with
                    // the post's title, the text built above, the share link and the cover.
                    shareHelper.share(fragment.getContext(), id, 0, null, post.getTitle(), content, post.getShareUrl(), frontCoverUrl, true);
                }
            }
        }
    }

    public ArticleDetailMenuListener(ArticleDetailFragment fragment, int firstIgnored, int secondIgnored, ShareHelper shareHelper) {
        this.fragment = fragment;
        this.shareHelper = shareHelper;
    }
}
