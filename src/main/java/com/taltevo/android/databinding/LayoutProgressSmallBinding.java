/*
 * Binds the layout_progress_small layout, whose root is a FrameLayout, to typed fields. One of
 * those fields is a LottieAnimationView from the Lottie library. inflate builds the tree and
 * passes its root to bind, which finds six children by id in a fixed order and builds the
 * instance. The root also fills layoutLoading. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;

public final class LayoutProgressSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNavigator;

  @NonNull
  public final FrameLayout flProgressLoad;

  @NonNull
  public final ImageView img;

  /**
   * The view with this id must be a LottieAnimationView; the generic lookup casts on assignment,
   * so any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivProgressLoad;

  @NonNull
  public final LinearLayout layoutDesc;

  /**
   * Not a separate view: bind sets it to the root, so it and rootView always refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView tvDesc;

  public LayoutProgressSmallBinding(@NonNull FrameLayout rootView, @NonNull Button btnNavigator,
      @NonNull FrameLayout flProgressLoad, @NonNull ImageView img,
      @NonNull LottieAnimationView ivProgressLoad, @NonNull LinearLayout layoutDesc,
      @NonNull FrameLayout layoutLoading, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNavigator = btnNavigator;
    this.flProgressLoad = flProgressLoad;
    this.img = img;
    this.ivProgressLoad = ivProgressLoad;
    this.layoutDesc = layoutDesc;
    this.layoutLoading = layoutLoading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off so bind always receives the layout's own root, then adds that root
   * to parent only when asked; true with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutProgressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing. btn_navigator is checked
   * first, so if both it and tv_desc are absent, the message names btn_navigator.
   */
  @NonNull
  public static LayoutProgressSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_navigator;
      Button btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
        break missingId;
      }

      id = R.id.fl_progress_load;
      FrameLayout flProgressLoad = ViewBindings.findChildViewById(rootView, id);
      if (flProgressLoad == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_progress_load;
      LottieAnimationView ivProgressLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLoad == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout is rejected only after
      // the first five children are found. If one of those five is missing, the
      // NullPointerException is thrown first.
      FrameLayout layoutLoading = (FrameLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field.
      return new LayoutProgressSmallBinding((FrameLayout) rootView, btnNavigator, flProgressLoad,
          img, ivProgressLoad, layoutDesc, layoutLoading, tvDesc);
    }
    // getResourceName converts the id still held from the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
