/*
 * Binds the activity_resource_detail layout to a holder that exposes its root RelativeLayout and
 * 31 descendant views as final, typed fields. A caller either inflates the layout through one of
 * the two inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * finds each view by resource ID and passes them all to the constructor. Lookups run in a fixed
 * order and stop at the first ID that is absent, which is then reported by name in a
 * NullPointerException. The holder keeps no other state: its fields are final and set once in the
 * constructor.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.oa.filemanager.widget.X5WebView;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the layout root
 * through getRoot without knowing this concrete type.
 */
public final class ActivityResourceDetailBinding implements ViewBinding {
    /**
     * The top element of the inflated layout. bind casts the given view to RelativeLayout, so a
     * layout whose root is another type fails with ClassCastException before any holder exists.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout commentContainer;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView evaluateScore;

    @NonNull
    public final RatingBar evaluateStar;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivWhiteShade;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llBannerContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final TextView name;

    /**
     * Held under the ObservableScrollView type, so the lookup in bind fails with
     * ClassCastException if the view with this ID is a different scroll class. It does not produce
     * a missing-view message in that case.
     */
    @NonNull
    public final ObservableScrollView nsvContainer;

    @NonNull
    public final RelativeLayout rlWebView;

    @NonNull
    public final ConstraintLayout singleCommentContainer;

    @NonNull
    public final TagFlowLayout tflTag;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvAttachmentName;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvDetailNone;

    @NonNull
    public final TextView tvEmptyComment;

    @NonNull
    public final TextView tvOpenDate;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvSiteName;

    @NonNull
    public final TextView tvViewAllComments;

    /**
     * Typed as X5WebView from the filemanager module. It is the last view bind looks up, so it is
     * reported missing only when every other view was found.
     */
    @NonNull
    public final X5WebView webView;

    public ActivityResourceDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull LinearLayout commentContainer, @NonNull TextView content,
            @NonNull TextView evaluateScore, @NonNull RatingBar evaluateStar,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivLocation,
            @NonNull ImageView ivWhiteShade, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llBannerContainer, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llToolbar, @NonNull LinearLayout llUserInfo,
            @NonNull TextView name, @NonNull ObservableScrollView nsvContainer,
            @NonNull RelativeLayout rlWebView,
            @NonNull ConstraintLayout singleCommentContainer, @NonNull TagFlowLayout tflTag,
            @NonNull TextView time, @NonNull TextView tvAddressDetail,
            @NonNull TextView tvAddressName, @NonNull TextView tvAttachmentName,
            @NonNull TextView tvCommentCount, @NonNull TextView tvDetailNone,
            @NonNull TextView tvEmptyComment, @NonNull TextView tvOpenDate,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvSeeMore,
            @NonNull TextView tvSiteName, @NonNull TextView tvViewAllComments,
            @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.commentContainer = commentContainer;
        this.content = content;
        this.evaluateScore = evaluateScore;
        this.evaluateStar = evaluateStar;
        this.flContainer = flContainer;
        this.ivLocation = ivLocation;
        this.ivWhiteShade = ivWhiteShade;
        this.llAddress = llAddress;
        this.llBannerContainer = llBannerContainer;
        this.llContainer = llContainer;
        this.llToolbar = llToolbar;
        this.llUserInfo = llUserInfo;
        this.name = name;
        this.nsvContainer = nsvContainer;
        this.rlWebView = rlWebView;
        this.singleCommentContainer = singleCommentContainer;
        this.tflTag = tflTag;
        this.time = time;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressName = tvAddressName;
        this.tvAttachmentName = tvAttachmentName;
        this.tvCommentCount = tvCommentCount;
        this.tvDetailNone = tvDetailNone;
        this.tvEmptyComment = tvEmptyComment;
        this.tvOpenDate = tvOpenDate;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSeeMore = tvSeeMore;
        this.tvSiteName = tvSiteName;
        this.tvViewAllComments = tvViewAllComments;
        this.webView = webView;
    }

    /**
     * Returns the very RelativeLayout handed to bind, with the narrower return type so callers
     * need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and stays
     * detached until the caller adds getRoot to a view hierarchy.
     */
    @NonNull
    public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot false to the inflater, so parent only supplies layout params,
     * then attaches by hand when asked. This keeps root pointing at the inflated layout rather
     * than at the parent that the inflater would return on attaching. Passing attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_resource_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so when a required view is missing the exception is
        // thrown while the root already sits inside parent.
        return bind(root);
    }

    /**
     * Each lookup first writes its resource ID into id and then searches. When a lookup returns
     * null and breaks out of the labelled block, id still holds the ID of the view that was
     * absent. Only the first missing view in this order is ever reported, even when later ones are
     * missing too.
     */
    @NonNull
    public static ActivityResourceDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return at its end and falls through to the error
        // path below. The block can finish only by returning or by breaking.
        missingId: {
            id = R.id.avatar;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // never rootView itself, and returns null when nothing matches. The generic result is
            // cast to the variable's type at this assignment.
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment_container;
            LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.evaluate_score;
            TextView evaluateScore = ViewBindings.findChildViewById(rootView, id);
            if (evaluateScore == null) {
                break missingId;
            }

            id = R.id.evaluate_star;
            RatingBar evaluateStar = ViewBindings.findChildViewById(rootView, id);
            if (evaluateStar == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_white_shade;
            ImageView ivWhiteShade = ViewBindings.findChildViewById(rootView, id);
            if (ivWhiteShade == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_banner_container;
            LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBannerContainer == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nsv_container;
            ObservableScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainer == null) {
                break missingId;
            }

            id = R.id.rl_web_view;
            RelativeLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
            if (rlWebView == null) {
                break missingId;
            }

            id = R.id.single_comment_container;
            ConstraintLayout singleCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (singleCommentContainer == null) {
                break missingId;
            }

            id = R.id.tfl_tag;
            TagFlowLayout tflTag = ViewBindings.findChildViewById(rootView, id);
            if (tflTag == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_attachment_name;
            TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentName == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_detail_none;
            TextView tvDetailNone = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNone == null) {
                break missingId;
            }

            id = R.id.tv_empty_comment;
            TextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyComment == null) {
                break missingId;
            }

            id = R.id.tv_open_date;
            TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenDate == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // For example, if the layout lacked tv_see_more, every lookup from avatar through
            // tv_phone_number succeeds and id becomes R.id.tv_see_more. This check then breaks
            // out, and the message names tv_see_more even if tv_site_name or web_view were also
            // absent.
            id = R.id.tv_see_more;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_site_name;
            TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName == null) {
                break missingId;
            }

            id = R.id.tv_view_all_comments;
            TextView tvViewAllComments = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllComments == null) {
                break missingId;
            }

            id = R.id.web_view;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast only after all 31 lookups succeed. A layout with both a wrong root
            // type and a missing child therefore reports the missing child, not a
            // ClassCastException.
            return new ActivityResourceDetailBinding((RelativeLayout) rootView, avatar,
                    commentContainer, content, evaluateScore, evaluateStar, flContainer, ivLocation,
                    ivWhiteShade, llAddress, llBannerContainer, llContainer, llToolbar, llUserInfo,
                    name, nsvContainer, rlWebView, singleCommentContainer, tflTag, time,
                    tvAddressDetail, tvAddressName, tvAttachmentName, tvCommentCount, tvDetailNone,
                    tvEmptyComment, tvOpenDate, tvPhoneNumber, tvSeeMore, tvSiteName,
                    tvViewAllComments, webView);
        }
        // getResourceName gives the full package:type/entry form of the ID, so the message names
        // the absent view as it appears in the resources rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive a plain NullPointerException, not a dedicated type, when the layout and
        // this class disagree about a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
