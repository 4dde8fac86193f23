/*
 * Holds typed references to the views of the list_item_summary_msg layout, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * finds each view by id and either returns a binding with all ten fields set or throws.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;

public final class ListItemSummaryMsgBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the root to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView imgSendFailure;

  @NonNull
  public final ImageView imgSending;

  @NonNull
  public final ImageView ivMessageMute;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final EmojiTextView tvTargetName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views without checking them; bind is the path that ensures none is null.
   */
  public ListItemSummaryMsgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout divider,
      @NonNull ImageView imgSendFailure, @NonNull ImageView imgSending,
      @NonNull ImageView ivMessageMute, @NonNull FrameLayout layoutAvatar,
      @NonNull LinearLayout layoutRight, @NonNull EmojiTextView tvContent,
      @NonNull EmojiTextView tvTargetName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSendFailure = imgSendFailure;
    this.imgSending = imgSending;
    this.ivMessageMute = ivMessageMute;
    this.layoutAvatar = layoutAvatar;
    this.layoutRight = layoutRight;
    this.tvContent = tvContent;
    this.tvTargetName = tvTargetName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSummaryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSummaryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through addView. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_summary_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSummaryMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first absent view jump straight to the error path, and id still
    // holds the id of the failed lookup. Lookups run in this fixed order, so if several views are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_send_failure;
      ImageView imgSendFailure = ViewBindings.findChildViewById(rootView, id);
      if (imgSendFailure == null) {
        break missingId;
      }

      id = R.id.img_sending;
      ImageView imgSending = ViewBindings.findChildViewById(rootView, id);
      if (imgSending == null) {
        break missingId;
      }

      id = R.id.iv_message_mute;
      ImageView ivMessageMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageMute == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      EmojiTextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ListItemSummaryMsgBinding((LinearLayout) rootView, divider, imgSendFailure,
          imgSending, ivMessageMute, layoutAvatar, layoutRight, tvContent, tvTargetName, tvTime);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout without
    // tv_time ends here with id equal to R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
