/*
 * Wraps the face-entry screen, whose root is a CoordinatorLayout, in a holder of fourteen final
 * view fields. Both inflate overloads pass the fresh view to bind. bind looks up thirteen children
 * by ID in a fixed order and leaves a labeled block at the first absent one, throwing with its
 * resource name. The fourteenth field, contentContainer, is not looked up; it is the root itself.
 * The root is therefore cast part way through the lookups, and cast again when the holder is
 * built.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binds R.layout.bridetia_face_entry_fragment, whose root is a CoordinatorLayout. It covers the
 * collapsing app bar, the toolbar, the phone entry field, the upload button and several notice
 * texts. Thirteen child views are required.
 */
public final class BridetiaFaceEntryFragmentBinding implements ViewBinding {
  /**
   * This and contentContainer refer to the same view object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubmitMaterialButton btnUpload;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled by bind with the root itself rather than found by ID, so any change to it is a change
   * to rootView.
   */
  @NonNull
  public final CoordinatorLayout contentContainer;

  /**
   * Typed as plain View, so any view class with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final ImageView ivBgUserPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentProject;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFaceNotice;

  @NonNull
  public final TextView tvUploadIntro;

  public BridetiaFaceEntryFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubmitMaterialButton btnUpload,
      @NonNull LinearLayout buttonContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentContainer, @NonNull View divider,
      @NonNull CleanableEditText etPhone, @NonNull ImageView ivBgUserPhone,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentProject, @NonNull TextView tvEditTip,
      @NonNull TextView tvError, @NonNull TextView tvFaceNotice, @NonNull TextView tvUploadIntro) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpload = btnUpload;
    this.buttonContainer = buttonContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.etPhone = etPhone;
    this.ivBgUserPhone = ivBgUserPhone;
    this.toolbar = toolbar;
    this.tvCurrentProject = tvCurrentProject;
    this.tvEditTip = tvEditTip;
    this.tvError = tvError;
    this.tvFaceNotice = tvFaceNotice;
    this.tvUploadIntro = tvUploadIntro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFaceEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no container layout params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFaceEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.bridetia_face_entry_fragment, parent, false);
    // Attaching is manual here, and it requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFaceEntryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Worked count: there are thirteen lookups plus one root reuse, giving fourteen constructor
    // arguments. If appbar is the first missing view, id is R.id.appbar at the break, and nothing
    // after it is searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      SubmitMaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups but before the other nine. A root that
      // is not a CoordinatorLayout throws ClassCastException at this line, even if a later
      // required view is also missing.
      CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;

      id = R.id.divider;
      // findChildViewById is generic, so each result is cast to the declared field type at its
      // assignment. A view with the right ID but the wrong class throws ClassCastException rather
      // than the missing-view message.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_bg_user_phone;
      ImageView ivBgUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBgUserPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field expects the androidx appcompat Toolbar. A platform Toolbar with this ID would
      // fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_project;
      TextView tvCurrentProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProject == null) {
        break missingId;
      }

      id = R.id.tv_edit_tip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_face_notice;
      TextView tvFaceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceNotice == null) {
        break missingId;
      }

      id = R.id.tv_upload_intro;
      TextView tvUploadIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIntro == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds, because the cast above already passed.
      return new BridetiaFaceEntryFragmentBinding((CoordinatorLayout) rootView, appbar, btnUpload,
          buttonContainer, collapsingToolbar, contentContainer, divider, etPhone, ivBgUserPhone,
          toolbar, tvCurrentProject, tvEditTip, tvError, tvFaceNotice, tvUploadIntro);
    }
    // Reached only by a break. id names the lookup that failed, expanded to its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
