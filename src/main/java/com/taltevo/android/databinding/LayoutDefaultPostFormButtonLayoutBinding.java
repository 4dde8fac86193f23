/*
 * Binds the views of the layout_default_post_form_button_layout layout: a FrameLayout root holding
 * one SubmitButton with the id btn_submit. Inflating always goes through bind, which finds the
 * button and stores it with the root. A root without that id throws an exception naming it, so a
 * returned binding always holds a button.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;

public final class LayoutDefaultPostFormButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitButton btnSubmit;

  public LayoutDefaultPostFormButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitButton btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultPostFormButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultPostFormButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; the view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_default_post_form_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultPostFormButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The found view is assigned as a SubmitButton, so a view with this id of another class
      // fails with a ClassCastException rather than yielding null.
      SubmitButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new LayoutDefaultPostFormButtonLayoutBinding((FrameLayout) rootView, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
