/*
 * Wraps the face-uploaded panel layout, exposing its root, a delete button, an avatar image and
 * two texts. Both inflate overloads hand the new view to bind. bind looks up four IDs in a fixed
 * order, leaves a labeled block at the first absent one and throws naming it. Only when all four
 * are present is the root cast to LinearLayout and the holder built with final fields.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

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

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.bridetia_face_uploaded_panel_fragment. It requires a delete button, an avatar, and
 * the supported-doors and upload-time texts. The root must be a LinearLayout.
 */
public final class BridetiaFaceUploadedPanelFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvSupportDoors;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Stores the views without checking them; only instances built by bind are known to hold all
   * four.
   */
  public BridetiaFaceUploadedPanelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ImageView ivAvatar,
      @NonNull TextView tvSupportDoors, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivAvatar = ivAvatar;
    this.tvSupportDoors = tvSupportDoors;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFaceUploadedPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no container layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFaceUploadedPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind needs. When attachToParent is
    // true, a non-null parent is required for the manual addView.
    View root = inflater.inflate(R.layout.bridetia_face_uploaded_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFaceUploadedPanelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Worked case: with tv_support_doors and tv_upload_time both missing, btn_delete and iv_avatar
    // are found first. The break then leaves id at R.id.tv_support_doors, so only that ID is
    // reported.
    missingId: {
      id = R.id.btn_delete;
      // The generic lookup is cast to MaterialButton at this assignment. A view with the right ID
      // but another class throws ClassCastException.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_support_doors;
      TextView tvSupportDoors = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDoors == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a non-LinearLayout root surfaces here as
      // ClassCastException rather than the missing-view message.
      return new BridetiaFaceUploadedPanelFragmentBinding((LinearLayout) rootView, btnDelete, ivAvatar,
          tvSupportDoors, tvUploadTime);
    }
    // Reached only through a break. id holds the failed lookup's ID, expanded into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
