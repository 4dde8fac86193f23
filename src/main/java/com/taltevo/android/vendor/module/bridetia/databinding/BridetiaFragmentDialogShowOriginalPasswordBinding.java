/*
 * Wraps an inflated bridetia_fragment_dialog_show_original_password tree, exposing a cancel image
 * view and a password container under a LinearLayout root. The inflate overloads build the tree
 * and call bind. bind resolves the two children in order and throws for the first one that is
 * absent.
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
 * Binding for bridetia_fragment_dialog_show_original_password; both ivCancel and
 * originalPasswordContainer must exist.
 */
public final class BridetiaFragmentDialogShowOriginalPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout originalPasswordContainer;

  public BridetiaFragmentDialogShowOriginalPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout originalPasswordContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.originalPasswordContainer = originalPasswordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentDialogShowOriginalPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentDialogShowOriginalPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent is used only for layout params, and addView
    // attaches it only when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_dialog_show_original_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentDialogShowOriginalPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the labeled block early keeps the id that failed.
    // If iv_cancel is found but original_password_container is not, the error names
    // original_password_container.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.original_password_container;
      LinearLayout originalPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalPasswordContainer == null) {
        break missingId;
      }

      return new BridetiaFragmentDialogShowOriginalPasswordBinding((LinearLayout) rootView, ivCancel,
          originalPasswordContainer);
    }
    // getResourceName gives the package-qualified name rather than the raw int, which makes the
    // failing view identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
