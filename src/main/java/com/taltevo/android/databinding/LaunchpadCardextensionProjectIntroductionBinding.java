/*
 * Gives typed access to a project introduction card laid out in a LinearLayout: a NetworkImageView
 * picture, a content TextView, a "more" TextView and a gradient View. inflate builds the layout
 * from its resource and hands the new root to bind, which checks that all four children exist
 * before constructing the binding. The public fields are final, so a binding keeps pointing at the
 * views found when it was bound.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LaunchpadCardextensionProjectIntroductionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView ivProjectIntroductionPicture;

  @NonNull
  public final TextView tvProjectIntroductionContent;

  @NonNull
  public final TextView tvProjectIntroductionMore;

  @NonNull
  public final View viewProjectIntroductionGradient;

  public LaunchpadCardextensionProjectIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivProjectIntroductionPicture,
      @NonNull TextView tvProjectIntroductionContent, @NonNull TextView tvProjectIntroductionMore,
      @NonNull View viewProjectIntroductionGradient) {
    this.rootView = rootView;
    this.ivProjectIntroductionPicture = ivProjectIntroductionPicture;
    this.tvProjectIntroductionContent = tvProjectIntroductionContent;
    this.tvProjectIntroductionMore = tvProjectIntroductionMore;
    this.viewProjectIntroductionGradient = viewProjectIntroductionGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionProjectIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionProjectIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.launchpad_cardextension_project_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionProjectIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Children are checked in declaration order and the first absent one ends the search. A layout
    // missing both the picture and the gradient view is reported only for
    // iv_project_introduction_picture.
    missingId: {
      id = R.id.iv_project_introduction_picture;
      NetworkImageView ivProjectIntroductionPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectIntroductionPicture == null) {
        break missingId;
      }

      id = R.id.tv_project_introduction_content;
      TextView tvProjectIntroductionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntroductionContent == null) {
        break missingId;
      }

      id = R.id.tv_project_introduction_more;
      TextView tvProjectIntroductionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntroductionMore == null) {
        break missingId;
      }

      id = R.id.view_project_introduction_gradient;
      View viewProjectIntroductionGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewProjectIntroductionGradient == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be one; any other root class throws
      // ClassCastException here.
      return new LaunchpadCardextensionProjectIntroductionBinding((LinearLayout) rootView,
          ivProjectIntroductionPicture, tvProjectIntroductionContent, tvProjectIntroductionMore,
          viewProjectIntroductionGradient);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the error
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
