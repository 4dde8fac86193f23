/*
 * Binds the layout_file_upload_view layout. bind finds an upload MaterialButton, a LinearLayout
 * named for a file list and a title TextView under the root LinearLayout, and returns them
 * together. It throws NullPointerException naming the first child it cannot find. inflate creates
 * the tree and hands it to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutFileUploadViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final LinearLayout layoutFileList;

  @NonNull
  public final TextView tvTitle;

  public LayoutFileUploadViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull LinearLayout layoutFileList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.layoutFileList = layoutFileList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. The view joins parent through addView when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_file_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileUploadViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_upload, layout_file_list, tv_title in that order. id tracks the current
    // check, so the exception after the block can name it.
    missingId: {
      id = R.id.btn_upload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.layout_file_list;
      LinearLayout layoutFileList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children exist at this point; the root must be a LinearLayout for this cast.
      return new LayoutFileUploadViewBinding((LinearLayout) rootView, btnUpload, layoutFileList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; a successful bind returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
