/*
 * Holds a typed reference to the single image view in the iv_hotlines_servoce_btn layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate the layout unattached, add it to the
 * parent only when asked, then pass it to bind. bind finds the image by id and throws
 * NullPointerException naming that id if it is absent.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.hotline.R;

public final class IvHotlinesServoceBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotlinesService;

  public IvHotlinesServoceBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotlinesService) {
    this.rootView = rootView;
    this.ivHotlinesService = ivHotlinesService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvHotlinesServoceBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's XML layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvHotlinesServoceBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iv_hotlines_servoce_btn, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvHotlinesServoceBtnBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up. If it is missing, id still holds its id for the message below.
    missingId: {
      id = R.id.iv_hotlines_service;
      ImageView ivHotlinesService = ViewBindings.findChildViewById(rootView, id);
      if (ivHotlinesService == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout.
      return new IvHotlinesServoceBtnBinding((RelativeLayout) rootView, ivHotlinesService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
