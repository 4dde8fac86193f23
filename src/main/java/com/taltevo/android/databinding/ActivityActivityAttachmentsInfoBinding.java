/*
 * Gives typed access to three views of the activity_activity_attachments_info layout, a
 * SubmitButton, an ImageView and a TextView, under a LinearLayout root. `inflate` builds the tree
 * unattached, adds it to the parent only when asked, and hands the root to `bind`. `bind` requires
 * all three ids. It throws a NullPointerException naming the first one it fails to find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;

public final class ActivityActivityAttachmentsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnView;

  @NonNull
  public final ImageView ivAttachmentType;

  @NonNull
  public final TextView tvAttachmentName;

  public ActivityActivityAttachmentsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnView, @NonNull ImageView ivAttachmentType,
      @NonNull TextView tvAttachmentName) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivAttachmentType = ivAttachmentType;
    this.tvAttachmentName = tvAttachmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityAttachmentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityAttachmentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through `addView` below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activity_attachments_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityAttachmentsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_view, iv_attachment_type, tv_attachment_name; each failure
    // leaves its id in `id` and jumps past the block.
    missingId: {
      id = R.id.btn_view;
      SubmitButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_attachment_type;
      ImageView ivAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentType == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActivityActivityAttachmentsInfoBinding((LinearLayout) rootView, btnView,
          ivAttachmentType, tvAttachmentName);
    }
    // Only reached after a break. If btn_view is found but iv_attachment_type is not, the message
    // names iv_attachment_type and tv_attachment_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
