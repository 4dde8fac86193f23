/*
 * Binds the R.layout.oa_meeting_post_editor_file view tree and exposes its LinearLayout root and
 * three descendants as final fields. inflate creates the tree and delegates to bind, which finds
 * the descendants in order and throws on the first one that is missing.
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

public final class OaMeetingPostEditorFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccessory;

  @NonNull
  public final LinearLayout layoutFiles;

  @NonNull
  public final TextView tvUpload;

  public OaMeetingPostEditorFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccessory, @NonNull LinearLayout layoutFiles, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivAccessory = ivAccessory;
    this.layoutFiles = layoutFiles;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMeetingPostEditorFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingPostEditorFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is what makes this call return the inflated root rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.oa_meeting_post_editor_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingPostEditorFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_accessory;
      ImageView ivAccessory = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessory == null) {
        break missingId;
      }

      id = R.id.layout_files;
      LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The cast throws ClassCastException if the
      // root element is not a LinearLayout.
      return new OaMeetingPostEditorFileBinding((LinearLayout) rootView, ivAccessory, layoutFiles,
          tvUpload);
    }
    // Example: with tv_upload absent, the accessory and files lookups succeed and id is
    // R.id.tv_upload at the break, so its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
