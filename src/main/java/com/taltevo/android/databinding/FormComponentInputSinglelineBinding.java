/*
 * Holds a FrameLayout root and two ViewStub children from the form_component_input_singleline
 * layout. Both inflate overloads end in bind, which finds the stubs by id and returns the binding,
 * or throws naming the first stub that is absent. The stub fields keep referencing the stubs, not
 * any view a later ViewStub.inflate call creates.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputSinglelineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewStub viewstubHorizontal;

  @NonNull
  public final ViewStub viewstubVertical;

  public FormComponentInputSinglelineBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewstubHorizontal, @NonNull ViewStub viewstubVertical) {
    this.rootView = rootView;
    this.viewstubHorizontal = viewstubHorizontal;
    this.viewstubVertical = viewstubVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputSinglelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputSinglelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.form_component_input_singleline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputSinglelineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup (horizontal, then vertical), so after a break it holds the
    // missing stub's id.
    missingId: {
      id = R.id.viewstub_horizontal;
      ViewStub viewstubHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewstubHorizontal == null) {
        break missingId;
      }

      id = R.id.viewstub_vertical;
      ViewStub viewstubVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewstubVertical == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FormComponentInputSinglelineBinding((FrameLayout) rootView, viewstubHorizontal,
          viewstubVertical);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
