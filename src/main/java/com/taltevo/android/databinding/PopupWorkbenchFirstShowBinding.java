/*
 * Holds typed references for the workbench first-show popup: its linear root, the arrow and close
 * images, and a hint layout field. The views come from inflate, which calls bind, or from bind
 * alone on an existing tree. bind stops with a NullPointerException naming the first image it
 * cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PopupWorkbenchFirstShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutWorkbenchHint;

  public PopupWorkbenchFirstShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutWorkbenchHint) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.layoutWorkbenchHint = layoutWorkbenchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWorkbenchFirstShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWorkbenchFirstShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_workbench_first_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWorkbenchFirstShowBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the failing view; for
    // example, it holds iv_close when the arrow is present but the close icon is not.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The hint layout is the root itself, not a child, so layoutWorkbenchHint and rootView refer
      // to the same object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutWorkbenchHint = (LinearLayout) rootView;

      return new PopupWorkbenchFirstShowBinding((LinearLayout) rootView, ivArrow, ivClose,
          layoutWorkbenchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
