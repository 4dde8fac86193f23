/*
 * Gives typed access to the face-photo screen's view tree, either by inflating the layout or by
 * wrapping a tree the caller already has. Both inflate overloads lead into bind(), which looks up
 * ten child views by ID in a fixed order and then passes them all to the constructor. A binding is
 * created only when every required view exists. The root must be a FrameLayout, and it is stored
 * twice, as rootView and topLayout.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for the bridetia_activity_show_face_photo layout. Each field holds a view found once
 * in bind() and is never re-resolved, so re-inflating the layout needs a new binding.
 */
public final class BridetiaActivityShowFacePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitButton btnSetting;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final RelativeLayout layoutHavePhoto;

  @NonNull
  public final LinearLayout layoutNoPhoto;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final LinearLayout layoutRetake;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTip;

  public BridetiaActivityShowFacePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitButton btnSetting, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView imgFace, @NonNull RelativeLayout layoutHavePhoto,
      @NonNull LinearLayout layoutNoPhoto, @NonNull RelativeLayout layoutPhoto,
      @NonNull LinearLayout layoutRemove, @NonNull LinearLayout layoutRetake,
      @NonNull FrameLayout topLayout, @NonNull TextView txtTime, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.containerLayout = containerLayout;
    this.imgFace = imgFace;
    this.layoutHavePhoto = layoutHavePhoto;
    this.layoutNoPhoto = layoutNoPhoto;
    this.layoutPhoto = layoutPhoto;
    this.layoutRemove = layoutRemove;
    this.layoutRetake = layoutRetake;
    this.topLayout = topLayout;
    this.txtTime = txtTime;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityShowFacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityShowFacePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind() receives the layout's own root and not the parent, which inflate(..., true) would
    // return.
    View root = inflater.inflate(R.layout.bridetia_activity_show_face_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityShowFacePhotoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view in
    // lookup order.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all ten child lookups succeeded.
    missingId: {
      id = R.id.btn_setting;
      SubmitButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.layout_have_photo;
      RelativeLayout layoutHavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutHavePhoto == null) {
        break missingId;
      }

      id = R.id.layout_no_photo;
      LinearLayout layoutNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.layout_retake;
      LinearLayout layoutRetake = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetake == null) {
        break missingId;
      }

      // The root itself is used as topLayout. The cast throws ClassCastException if the root is
      // not a FrameLayout, and because id is not updated here, that failure skips the missing-view
      // message.
      FrameLayout topLayout = (FrameLayout) rootView;

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      return new BridetiaActivityShowFacePhotoBinding((FrameLayout) rootView, btnSetting,
          containerLayout, imgFace, layoutHavePhoto, layoutNoPhoto, layoutPhoto, layoutRemove,
          layoutRetake, topLayout, txtTime, txtTip);
    }
    // For example, if txt_time is absent, id still holds R.id.txt_time and the message ends with
    // its resource name in package:id/txt_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
