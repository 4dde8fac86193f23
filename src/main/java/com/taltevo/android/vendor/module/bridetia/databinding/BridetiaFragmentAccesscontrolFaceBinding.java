/*
 * Inflates or wraps the access-control face screen and exposes its child views as typed fields.
 * inflate always inflates without attaching, adds the root to the parent itself only when asked,
 * then hands the root to bind. bind resolves each child by id in a fixed order and throws on the
 * first one absent, so a binding object comes into being only once every required lookup has
 * succeeded. topLayout is not looked up: it is the root cast to FrameLayout, so rootView and
 * topLayout refer to the same object.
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
 * Holds typed references to the children of the bridetia_fragment_accesscontrol_face layout; every
 * field is set once by bind and is never null afterwards.
 */
public final class BridetiaFragmentAccesscontrolFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitButton btnSetting;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutHavePhoto;

  @NonNull
  public final LinearLayout layoutNoPhoto;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvRebuild;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView txtTip;

  /**
   * Assigns the references without checking them, so a direct caller must pass the same views bind
   * would have found.
   */
  public BridetiaFragmentAccesscontrolFaceBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitButton btnSetting, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutHavePhoto,
      @NonNull LinearLayout layoutNoPhoto, @NonNull FrameLayout topLayout,
      @NonNull TextView tvRebuild, @NonNull TextView tvSee, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.layoutHavePhoto = layoutHavePhoto;
    this.layoutNoPhoto = layoutNoPhoto;
    this.topLayout = topLayout;
    this.tvRebuild = tvRebuild;
    this.tvSee = tvSee;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's layout
    // attributes get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachment is
    // always false here and done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_accesscontrol_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolFaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break from this labelled block skips the return and lands on the error path with id still
    // holding the id that failed; for example, if both tv_see and txt_tip are absent, the lookups
    // stop at tv_see and only that name is reported.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_have_photo;
      LinearLayout layoutHavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutHavePhoto == null) {
        break missingId;
      }

      id = R.id.layout_no_photo;
      LinearLayout layoutNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPhoto == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById matches only views
      // below the root; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout topLayout = (FrameLayout) rootView;

      id = R.id.tv_rebuild;
      TextView tvRebuild = ViewBindings.findChildViewById(rootView, id);
      if (tvRebuild == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      return new BridetiaFragmentAccesscontrolFaceBinding((FrameLayout) rootView, btnSetting,
          containerLayout, imageView, layoutHavePhoto, layoutNoPhoto, topLayout, tvRebuild, tvSee,
          txtTip);
    }
    // getResourceName yields the full package:id/entry form, such as one ending in id/tv_see,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
