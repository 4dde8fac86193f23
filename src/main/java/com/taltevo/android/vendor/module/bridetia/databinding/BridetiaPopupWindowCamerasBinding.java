/*
 * Binds a cameras popup whose LinearLayout root holds a blank FrameLayout area, a divider View, a
 * ListView and two TextViews for confirm and reset. inflate creates the popup's views from its
 * layout. bind locates the five children and returns a binding only when all are found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaPopupWindowCamerasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout blankContent;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  public BridetiaPopupWindowCamerasBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout blankContent, @NonNull View divider, @NonNull ListView list,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.blankContent = blankContent;
    this.divider = divider;
    this.list = list;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaPopupWindowCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached popup view. Nothing is added to a parent, and the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaPopupWindowCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root itself, which bind then casts to LinearLayout.
    // Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.bridetia_popup_window_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaPopupWindowCamerasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // the code after the block can report exactly that view.
    missingId: {
      id = R.id.blank_content;
      FrameLayout blankContent = ViewBindings.findChildViewById(rootView, id);
      if (blankContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast is the remaining check and throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BridetiaPopupWindowCamerasBinding((LinearLayout) rootView, blankContent, divider,
          list, tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
