/*
 * Binds a RelativeLayout whose two TextViews, tv_edit and tv_uploaded_file_count, are found by id
 * in bind. inflate creates the layout, attaches it to the parent only when asked, then calls bind.
 * bind returns a binding only when both children exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutUploadedFileCountViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUploadedFileCount;

  public LayoutUploadedFileCountViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEdit, @NonNull TextView tvUploadedFileCount) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvUploadedFileCount = tvUploadedFileCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadedFileCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is not attached, and no layout params are built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadedFileCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is always this layout's root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_uploaded_file_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadedFileCountViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // tv_edit is checked before tv_uploaded_file_count, so if both are missing the error names
    // tv_edit.
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_file_count;
      TextView tvUploadedFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFileCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutUploadedFileCountViewBinding((RelativeLayout) rootView, tvEdit,
          tvUploadedFileCount);
    }
    // getResourceName converts the numeric id into its resource name, so the exception text shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
