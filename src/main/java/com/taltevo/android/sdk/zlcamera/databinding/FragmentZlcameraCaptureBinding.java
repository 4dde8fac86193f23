package com.taltevo.android.sdk.zlcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.zlcamera.R;

/**
 * Holds the views of fragment_zlcamera_capture.
 */
public final class FragmentZlcameraCaptureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFrontCameraSwitch;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final PreviewView viewFinder;

  public FragmentZlcameraCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFrontCameraSwitch, @NonNull TextView tvCompanyInfo,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.ivFrontCameraSwitch = ivFrontCameraSwitch;
    this.tvCompanyInfo = tvCompanyInfo;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZlcameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZlcameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only supplies the layout params. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_zlcamera_capture, parent, false);
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZlcameraCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the exception names the first view that is
    // missing.
    missingId: {
      id = R.id.iv_front_camera_switch;
      ImageView ivFrontCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast fails.
      return new FragmentZlcameraCaptureBinding((FrameLayout) rootView, ivFrontCameraSwitch,
          tvCompanyInfo, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
