package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.support.qrcode.view.ViewfinderView;

/**
 * Holds the views of othres_two_dimention_main: a SurfaceView and a ViewfinderView under a
 * LinearLayout root.
 */
public final class OthresTwoDimentionMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  public OthresTwoDimentionMainBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthresTwoDimentionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthresTwoDimentionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.othres_two_dimention_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthresTwoDimentionMainBinding bind(@NonNull View rootView) {
    // Unlike findChildViewById, findViewById also checks the root itself before its descendants.
    SurfaceView previewView = rootView.findViewById(R.id.preview_view);
    ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinder_view);
    // Either missing view raises the same message, which does not say which of the two it was.
    if (previewView == null || viewfinderView == null) {
      throw new NullPointerException("Missing required view in othres_two_dimention_main");
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new OthresTwoDimentionMainBinding((LinearLayout) rootView, previewView, viewfinderView);
  }
}
