/*
 * Gives typed access to the views of the fragment_filemanager_not_download_and_can_open layout;
 * its fields, lookups and id order match the can-download-and-can-open binding. The inflate
 * overloads inflate that layout and pass its root to bind. bind treats the root as the container
 * FrameLayout, finds six children by id and constructs the instance. It stops at the first id with
 * no matching child and throws a NullPointerException naming it.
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

public final class FragmentFilemanagerNotDownloadAndCanOpenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When created by bind, this is the same instance as rootView, because the root is handed in for
   * both.
   */
  @NonNull
  public final FrameLayout frameFilemanagerContainer;

  @NonNull
  public final FrameLayout frameFilemanagerContent;

  @NonNull
  public final FrameLayout frameFilemanagerToOpen;

  @NonNull
  public final NetworkImageView ivFilemanagerIcon;

  @NonNull
  public final LinearLayout linearFilemanagerPreview;

  @NonNull
  public final ProgressBar pbFilemanagerProgress;

  @NonNull
  public final TextView tvFilemanagerHint;

  /**
   * Assigns each view as passed with no validation, so direct callers must supply matching views
   * themselves.
   */
  public FragmentFilemanagerNotDownloadAndCanOpenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFilemanagerContainer, @NonNull FrameLayout frameFilemanagerContent,
      @NonNull FrameLayout frameFilemanagerToOpen, @NonNull NetworkImageView ivFilemanagerIcon,
      @NonNull LinearLayout linearFilemanagerPreview, @NonNull ProgressBar pbFilemanagerProgress,
      @NonNull TextView tvFilemanagerHint) {
    this.rootView = rootView;
    this.frameFilemanagerContainer = frameFilemanagerContainer;
    this.frameFilemanagerContent = frameFilemanagerContent;
    this.frameFilemanagerToOpen = frameFilemanagerToOpen;
    this.ivFilemanagerIcon = ivFilemanagerIcon;
    this.linearFilemanagerPreview = linearFilemanagerPreview;
    this.pbFilemanagerProgress = pbFilemanagerProgress;
    this.tvFilemanagerHint = tvFilemanagerHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilemanagerNotDownloadAndCanOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilemanagerNotDownloadAndCanOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so this call still returns the layout root
    // for bind.
    View root = inflater.inflate(R.layout.fragment_filemanager_not_download_and_can_open, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilemanagerNotDownloadAndCanOpenBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      // The container gets no lookup because it is the root, cast straight to FrameLayout. A
      // different root type throws ClassCastException before any child is searched.
      FrameLayout frameFilemanagerContainer = (FrameLayout) rootView;

      id = R.id.frame_filemanager_content;
      // Only the root's descendants are searched; if the root has no children, this first check
      // fails and names frame_filemanager_content.
      FrameLayout frameFilemanagerContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFilemanagerContent == null) {
        break missingId;
      }

      id = R.id.frame_filemanager_to_open;
      FrameLayout frameFilemanagerToOpen = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFilemanagerToOpen == null) {
        break missingId;
      }

      id = R.id.iv_filemanager_icon;
      NetworkImageView ivFilemanagerIcon = (NetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerIcon == null) {
        break missingId;
      }

      id = R.id.linear_filemanager_preview;
      LinearLayout linearFilemanagerPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFilemanagerPreview == null) {
        break missingId;
      }

      id = R.id.pb_filemanager_progress;
      ProgressBar pbFilemanagerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbFilemanagerProgress == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_hint;
      TextView tvFilemanagerHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerHint == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentFilemanagerNotDownloadAndCanOpenBinding((FrameLayout) rootView,
          frameFilemanagerContainer, frameFilemanagerContent, frameFilemanagerToOpen,
          ivFilemanagerIcon, linearFilemanagerPreview, pbFilemanagerProgress, tvFilemanagerHint);
    }
    // With frame_filemanager_to_open absent, id still holds that value here and the message reads
    // Missing required view with ID: <package>:id/frame_filemanager_to_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
