/*
 * Wraps the one-in-all dialog layout, exposing its root and its cancel image. Both inflate
 * overloads hand the new view to bind. bind checks for iv_cancel, throws with that ID's resource
 * name if it is absent, and only then casts the root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds R.layout.bridetia_dialog_one_in_all. Its only required child is iv_cancel, and the root must
 * be a LinearLayout.
 */
public final class BridetiaDialogOneInAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Stores the views as given without checking them; the guarantee that they are present comes
   * from bind.
   */
  public BridetiaDialogOneInAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaDialogOneInAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaDialogOneInAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind. The parent only supplies layout
    // params here, and it is added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_dialog_one_in_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaDialogOneInAllBinding bind(@NonNull View rootView) {
    // With a single required view a plain if is enough. id is held in a variable only so the error
    // message can name it.
    int id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
    if (ivCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the check, so a root that is not a LinearLayout but does contain iv_cancel
    // fails with ClassCastException.
    return new BridetiaDialogOneInAllBinding((LinearLayout) rootView, ivCancel);
  }
}
