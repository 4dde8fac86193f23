/*
 * Binds layout_form_switcher_collapse_style, a FrameLayout root holding two ViewStubs, one
 * horizontal and one vertical. The binding only holds the stubs, and inflating either is left to
 * callers. Lookup runs through bind, which checks each stub by id in order and throws on the first
 * one absent.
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

public final class LayoutFormSwitcherCollapseStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so this field keeps pointing at
   * the stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub viewstubHorizontal;

  @NonNull
  public final ViewStub viewstubVertical;

  public LayoutFormSwitcherCollapseStyleBinding(@NonNull FrameLayout rootView,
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
  public static LayoutFormSwitcherCollapseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the FrameLayout itself rather than the parent;
    // adding it afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.layout_form_switcher_collapse_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // The cast holds only when the layout root is a FrameLayout.
      return new LayoutFormSwitcherCollapseStyleBinding((FrameLayout) rootView, viewstubHorizontal,
          viewstubVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
