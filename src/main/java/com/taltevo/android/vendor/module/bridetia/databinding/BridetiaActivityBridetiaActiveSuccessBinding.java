/*
 * Binds the bridetia_activity_bridetia_active_success layout, exposing its LinearLayout root, a
 * MaterialButton and a TextView. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and then pass the root to bind. bind checks the two children in order and throws if
 * either is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bridetia_activity_bridetia_active_success with a LinearLayout root, one MaterialButton
 * and one TextView.
 */
public final class BridetiaActivityBridetiaActiveSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinueActive;

  @NonNull
  public final TextView tvName;

  /**
   * Stores both child views without checking them; only instances produced by bind are sure to
   * hold non-null views.
   */
  public BridetiaActivityBridetiaActiveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinueActive, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnContinueActive = btnContinueActive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachToRoot yields layout params for parent but no
    // attachment. The addView below does that, and needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_active_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing, the message names
      // btn_continue_active and tv_name is never looked up.
      id = R.id.btn_continue_active;
      MaterialButton btnContinueActive = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueActive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // makes the cast throw ClassCastException.
      return new BridetiaActivityBridetiaActiveSuccessBinding((LinearLayout) rootView,
          btnContinueActive, tvName);
    }
    // Looks up the readable package:type/entry name of the id recorded before the break, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
