/*
 * Binds the layout_progress_ui layout to typed fields. inflate creates the tree with attaching
 * off, adds it to the parent if asked, and calls bind. bind finds each required child by id and
 * builds the instance. The FrameLayout root also fills fltRoot, while the progress area is a
 * LinearLayout found by id. The first missing child ends binding with a NullPointerException that
 * names it.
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

public final class LayoutProgressUiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNavigator;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout fltRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView ivProgressLoad;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout lltProgressLoad;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given with no checks; bind supplies non-null views.
   */
  public LayoutProgressUiBinding(@NonNull FrameLayout rootView, @NonNull Button btnNavigator,
      @NonNull FrameLayout fltRoot, @NonNull ImageView img,
      @NonNull LottieAnimationView ivProgressLoad, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout lltProgressLoad, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNavigator = btnNavigator;
    this.fltRoot = fltRoot;
    this.img = img;
    this.ivProgressLoad = ivProgressLoad;
    this.layoutDesc = layoutDesc;
    this.lltProgressLoad = lltProgressLoad;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for resolving layout params and adds the root by hand when attachToParent
   * is true; true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutProgressUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order. For example, if layout_desc and tv_title are both
   * absent, the break happens at layout_desc, so the exception names layout_desc and tv_title is
   * never searched for.
   */
  @NonNull
  public static LayoutProgressUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_navigator;
      Button btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
        break missingId;
      }

      // If btn_navigator is missing, the NullPointerException is thrown before this line.
      // Otherwise a root that is not a FrameLayout fails here with ClassCastException before any
      // later lookup runs.
      FrameLayout fltRoot = (FrameLayout) rootView;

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

      id = R.id.llt_progress_load;
      LinearLayout lltProgressLoad = ViewBindings.findChildViewById(rootView, id);
      if (lltProgressLoad == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView and fltRoot are the same view.
      return new LayoutProgressUiBinding((FrameLayout) rootView, btnNavigator, fltRoot, img,
          ivProgressLoad, layoutDesc, lltProgressLoad, tvDesc, tvTitle);
    }
    // The id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
