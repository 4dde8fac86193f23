/*
 * Wraps the form_component_input_number_stub_single_horizontal layout: a LinearLayout root, an
 * inner LinearLayout container, a Stepper widget and a title TextView. inflate creates the tree
 * and delegates to bind, which looks up each child by id and returns a complete binding or throws.
 * rootView and layoutSingle refer to the same view, so either can be used for the root.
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

public final class FormComponentInputNumberStubSingleHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInputContainer;

  /**
   * Same instance as rootView; bind assigns it directly from the root.
   */
  @NonNull
  public final LinearLayout layoutSingle;

  /**
   * Found by id and cast to Stepper; bind throws if no view with that id exists.
   */
  @NonNull
  public final Stepper stepper;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputNumberStubSingleHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static FormComponentInputNumberStubSingleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputNumberStubSingleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachToParent true requires a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.form_component_input_number_stub_single_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputNumberStubSingleHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is layout_input_container, stepper, tv_title; id is assigned before each so
    // a break reports the first absent view.
    missingId: {
      id = R.id.layout_input_container;
      LinearLayout layoutInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputContainer == null) {
        break missingId;
      }

      // Uses the root itself because the child search never matches rootView; no null check is
      // needed, and id keeps its previous value.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FormComponentInputNumberStubSingleHorizontalBinding((LinearLayout) rootView,
          layoutInputContainer, layoutSingle, stepper, tvTitle);
    }
    // Only reached after a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
