/*
 * Gives typed access to the views of the activity_attachments_info layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout and passes its root
 * to bind. bind searches six required descendants by id, in a fixed order, and builds an immutable
 * holder only if every one is found. Otherwise it throws, naming the first id it could not find.
 * getRoot returns the LinearLayout for installing as content or adding to a parent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;

public final class ActivityAttachmentsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnView;

  @NonNull
  public final ImageView ivAttachmentType;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvProgress;

  public ActivityAttachmentsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnView, @NonNull ImageView ivAttachmentType,
      @NonNull LinearLayout linearProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAttachmentName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivAttachmentType = ivAttachmentType;
    this.linearProgress = linearProgress;
    this.progressBar = progressBar;
    this.tvAttachmentName = tvAttachmentName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes are not turned into
    // LayoutParams until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only guides which LayoutParams the root gets; attachToRoot is always
    // false so that the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_attachments_info, parent, false);
    // A true flag with a null parent fails with a NullPointerException here; otherwise the root
    // becomes the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so at any break it names the failing view. For
    // example, if progress_bar is absent, btn_view, iv_attachment_type and linear_progress have
    // been found, the break leaves id as R.id.progress_bar, and the two TextViews are never
    // searched.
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

      id = R.id.linear_progress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the LinearLayout cast happens here, so a root
      // of another type throws ClassCastException at this point.
      return new ActivityAttachmentsInfoBinding((LinearLayout) rootView, btnView, ivAttachmentType,
          linearProgress, progressBar, tvAttachmentName, tvProgress);
    }
    // Turns the failing numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
