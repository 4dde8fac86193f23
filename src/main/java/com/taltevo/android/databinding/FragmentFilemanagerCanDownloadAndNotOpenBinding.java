/*
 * Keeps typed references to fifteen views of the fragment_filemanager_can_download_and_not_open
 * layout: the root plus fourteen children. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up the fourteen children by id one after another and only then
 * casts the root and builds the instance. The first id that cannot be found ends bind with a
 * NullPointerException naming it, so a layout edit that drops or renames any of these ids fails at
 * bind time rather than on later use.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilemanagerCanDownloadAndNotOpenBinding implements ViewBinding {
  /**
   * Only this field refers to the root; unlike the can-open layouts, no child field is set to the
   * same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetworkImageView ivFilemanagerIcon;

  @NonNull
  public final LinearLayout linearFilemanagerContent;

  @NonNull
  public final LinearLayout linearFilemanagerDownload;

  @NonNull
  public final LinearLayout linearFilemanagerFailure;

  @NonNull
  public final LinearLayout linearFilemanagerLoading;

  @NonNull
  public final ProgressBar pbFilemanagerLoadingProgress;

  @NonNull
  public final TextView tvFilemanagerDownloadHint;

  /**
   * Typed as MaterialButton, so the view with id tv_filemanager_download_open must be a
   * MaterialButton or subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvFilemanagerDownloadOpen;

  @NonNull
  public final TextView tvFilemanagerFailureHint;

  @NonNull
  public final MaterialButton tvFilemanagerFailureRetry;

  @NonNull
  public final TextView tvFilemanagerLoadingHint;

  @NonNull
  public final TextView tvFilemanagerName;

  @NonNull
  public final MaterialButton tvFilemanagerSave;

  @NonNull
  public final TextView tvFilemanagerSize;

  /**
   * Parameter order matches the call at the end of bind; the views are stored as given, with no
   * checks of their own.
   */
  public FragmentFilemanagerCanDownloadAndNotOpenBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkImageView ivFilemanagerIcon,
      @NonNull LinearLayout linearFilemanagerContent,
      @NonNull LinearLayout linearFilemanagerDownload,
      @NonNull LinearLayout linearFilemanagerFailure,
      @NonNull LinearLayout linearFilemanagerLoading,
      @NonNull ProgressBar pbFilemanagerLoadingProgress,
      @NonNull TextView tvFilemanagerDownloadHint,
      @NonNull MaterialButton tvFilemanagerDownloadOpen,
      @NonNull TextView tvFilemanagerFailureHint,
      @NonNull MaterialButton tvFilemanagerFailureRetry,
      @NonNull TextView tvFilemanagerLoadingHint, @NonNull TextView tvFilemanagerName,
      @NonNull MaterialButton tvFilemanagerSave, @NonNull TextView tvFilemanagerSize) {
    this.rootView = rootView;
    this.ivFilemanagerIcon = ivFilemanagerIcon;
    this.linearFilemanagerContent = linearFilemanagerContent;
    this.linearFilemanagerDownload = linearFilemanagerDownload;
    this.linearFilemanagerFailure = linearFilemanagerFailure;
    this.linearFilemanagerLoading = linearFilemanagerLoading;
    this.pbFilemanagerLoadingProgress = pbFilemanagerLoadingProgress;
    this.tvFilemanagerDownloadHint = tvFilemanagerDownloadHint;
    this.tvFilemanagerDownloadOpen = tvFilemanagerDownloadOpen;
    this.tvFilemanagerFailureHint = tvFilemanagerFailureHint;
    this.tvFilemanagerFailureRetry = tvFilemanagerFailureRetry;
    this.tvFilemanagerLoadingHint = tvFilemanagerLoadingHint;
    this.tvFilemanagerName = tvFilemanagerName;
    this.tvFilemanagerSave = tvFilemanagerSave;
    this.tvFilemanagerSize = tvFilemanagerSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilemanagerCanDownloadAndNotOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentFilemanagerCanDownloadAndNotOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root instead of parent, so bind sees
    // the FrameLayout root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_filemanager_can_download_and_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilemanagerCanDownloadAndNotOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reaches the throw with id naming the missing
    // view. The lookups run in the listed order and stop at the first gap.
    missingId: {
      id = R.id.iv_filemanager_icon;
      // If rootView is not a ViewGroup, findChildViewById finds nothing and this first check
      // breaks out, so the message names iv_filemanager_icon.
      NetworkImageView ivFilemanagerIcon = (NetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerIcon == null) {
        break missingId;
      }

      id = R.id.linear_filemanager_content;
      LinearLayout linearFilemanagerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFilemanagerContent == null) {
        break missingId;
      }

      id = R.id.linear_filemanager_download;
      LinearLayout linearFilemanagerDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFilemanagerDownload == null) {
        break missingId;
      }

      id = R.id.linear_filemanager_failure;
      LinearLayout linearFilemanagerFailure = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFilemanagerFailure == null) {
        break missingId;
      }

      id = R.id.linear_filemanager_loading;
      LinearLayout linearFilemanagerLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFilemanagerLoading == null) {
        break missingId;
      }

      id = R.id.pb_filemanager_loading_progress;
      ProgressBar pbFilemanagerLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbFilemanagerLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_download_hint;
      TextView tvFilemanagerDownloadHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerDownloadHint == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_download_open;
      MaterialButton tvFilemanagerDownloadOpen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerDownloadOpen == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_failure_hint;
      TextView tvFilemanagerFailureHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerFailureHint == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_failure_retry;
      MaterialButton tvFilemanagerFailureRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerFailureRetry == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_loading_hint;
      TextView tvFilemanagerLoadingHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerLoadingHint == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_name;
      TextView tvFilemanagerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerName == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_save;
      MaterialButton tvFilemanagerSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerSave == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_size;
      TextView tvFilemanagerSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerSize == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeeded; a ViewGroup root of
      // another type throws ClassCastException at this point.
      return new FragmentFilemanagerCanDownloadAndNotOpenBinding((FrameLayout) rootView,
          ivFilemanagerIcon, linearFilemanagerContent, linearFilemanagerDownload,
          linearFilemanagerFailure, linearFilemanagerLoading, pbFilemanagerLoadingProgress,
          tvFilemanagerDownloadHint, tvFilemanagerDownloadOpen, tvFilemanagerFailureHint,
          tvFilemanagerFailureRetry, tvFilemanagerLoadingHint, tvFilemanagerName,
          tvFilemanagerSave, tvFilemanagerSize);
    }
    // getResourceName turns the int into package:type/entry form. For example, a missing
    // tv_filemanager_size gives a message ending in <package>:id/tv_filemanager_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
