/*
 * Holds typed references to a FrameLayout root and its two ViewStub children from the
 * form_component_input_number layout. Both inflate overloads end in bind, which is the only place
 * the children are looked up, so a view tree built elsewhere can be wrapped by calling bind
 * directly. bind either returns an instance with every field set or throws, so a constructed
 * binding never holds a null view.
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

public final class FormComponentInputNumberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewStub viewstubRange;

  @NonNull
  public final ViewStub viewstubSingle;

  public FormComponentInputNumberBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewstubRange, @NonNull ViewStub viewstubSingle) {
    this.rootView = rootView;
    this.viewstubRange = viewstubRange;
    this.viewstubSingle = viewstubSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only supplies layout params; adding happens
    // below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.form_component_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // check order: range, then single.
    missingId: {
      id = R.id.viewstub_range;
      ViewStub viewstubRange = ViewBindings.findChildViewById(rootView, id);
      if (viewstubRange == null) {
        break missingId;
      }

      id = R.id.viewstub_single;
      ViewStub viewstubSingle = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSingle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FormComponentInputNumberBinding((FrameLayout) rootView, viewstubRange,
          viewstubSingle);
    }
    // Reached only through a break; the integer id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
