/*
 * Wraps the form_component_input_number_stub_single_vertical layout, with the same set of views as
 * the horizontal variant: a LinearLayout root, an inner container, a Stepper and a title TextView.
 * inflate builds the view tree and calls bind, which resolves each child by id and either returns
 * a full binding or throws. rootView and layoutSingle are one object.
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
import com.taltevo.android.modual.form.widget.Stepper;

public final class FormComponentInputNumberStubSingleVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInputContainer;

  /**
   * Always identical to rootView; it comes from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout layoutSingle;

  @NonNull
  public final Stepper stepper;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputNumberStubSingleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInputContainer, @NonNull LinearLayout layoutSingle,
      @NonNull Stepper stepper, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutInputContainer = layoutInputContainer;
    this.layoutSingle = layoutSingle;
    this.stepper = stepper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputNumberStubSingleVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputNumberStubSingleVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so parent only shapes layout params; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.form_component_input_number_stub_single_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputNumberStubSingleVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run layout_input_container, stepper, tv_title; because id is set first, a break
    // leaves it on the missing view.
    missingId: {
      id = R.id.layout_input_container;
      LinearLayout layoutInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputContainer == null) {
        break missingId;
      }

      // The root is reused since findChildViewById searches only descendants; this step cannot
      // break, so id is untouched.
      LinearLayout layoutSingle = (LinearLayout) rootView;

      id = R.id.stepper;
      Stepper stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FormComponentInputNumberStubSingleVerticalBinding((LinearLayout) rootView,
          layoutInputContainer, layoutSingle, stepper, tvTitle);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
