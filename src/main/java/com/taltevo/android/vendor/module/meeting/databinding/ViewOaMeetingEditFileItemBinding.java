/*
 * Wraps the view_oa_meeting_edit_file_item layout and gives typed access to two ImageViews and a
 * TextView under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * checks the three children in a fixed order (logo, delete, name) and stops at the first one that
 * is absent, so a later child is never searched once an earlier one fails.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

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

import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingEditFileItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileLogo;

  /**
   * Typed as ImageView, so the view with id tv_delete must be an ImageView or a subclass; any
   * other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvFileName;

  public ViewOaMeetingEditFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileLogo, @NonNull ImageView tvDelete, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileLogo = ivFileLogo;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingEditFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingEditFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_oa_meeting_edit_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingEditFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if iv_file_logo exists but
      // tv_delete does not, the message names tv_delete and tv_file_name is not searched.
      id = R.id.iv_file_logo;
      ImageView ivFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFileLogo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose top view is not a LinearLayout
      // fails here with ClassCastException.
      return new ViewOaMeetingEditFileItemBinding((LinearLayout) rootView, ivFileLogo, tvDelete,
          tvFileName);
    }
    // id still holds the lookup that broke out of the block and is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
