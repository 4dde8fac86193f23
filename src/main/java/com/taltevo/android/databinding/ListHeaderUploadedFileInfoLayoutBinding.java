/*
 * Binds list_header_uploaded_file_info_layout: a LinearLayout root, three text views and one
 * UploadedFileCountView. inflate produces the tree and calls bind. bind resolves the four children
 * in the order camera_upload, file_count_view, pc_upload, phone_upload and constructs the binding
 * only after all are found. Each field is final and set once in the constructor, so a binding
 * keeps referring to the views it was built from.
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
import com.taltevo.android.scan.upload.UploadedFileCountView;

public final class ListHeaderUploadedFileInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cameraUpload;

  /**
   * Declared with the app's own view class; the layout element under file_count_view must be of
   * that type, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final UploadedFileCountView fileCountView;

  @NonNull
  public final TextView pcUpload;

  @NonNull
  public final TextView phoneUpload;

  public ListHeaderUploadedFileInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraUpload, @NonNull UploadedFileCountView fileCountView,
      @NonNull TextView pcUpload, @NonNull TextView phoneUpload) {
    this.rootView = rootView;
    this.cameraUpload = cameraUpload;
    this.fileCountView = fileCountView;
    this.pcUpload = pcUpload;
    this.phoneUpload = phoneUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderUploadedFileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderUploadedFileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header_uploaded_file_info_layout, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderUploadedFileInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: if pc_upload is missing, the break leaves id equal to
    // R.id.pc_upload and the message names it.
    missingId: {
      id = R.id.camera_upload;
      TextView cameraUpload = ViewBindings.findChildViewById(rootView, id);
      if (cameraUpload == null) {
        break missingId;
      }

      id = R.id.file_count_view;
      UploadedFileCountView fileCountView = ViewBindings.findChildViewById(rootView, id);
      if (fileCountView == null) {
        break missingId;
      }

      id = R.id.pc_upload;
      TextView pcUpload = ViewBindings.findChildViewById(rootView, id);
      if (pcUpload == null) {
        break missingId;
      }

      id = R.id.phone_upload;
      TextView phoneUpload = ViewBindings.findChildViewById(rootView, id);
      if (phoneUpload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the rootView field and
      // getRoot's return type.
      return new ListHeaderUploadedFileInfoLayoutBinding((LinearLayout) rootView, cameraUpload,
          fileCountView, pcUpload, phoneUpload);
    }
    // Turns the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
