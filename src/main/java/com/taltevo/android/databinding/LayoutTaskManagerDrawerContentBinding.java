/*
 * Binds the task manager drawer content layout: a nested scroll view, a filter container, a
 * divider and a button container with confirm and rest buttons, all under a LinearLayout root.
 * Inflation funnels into bind, which looks up the six required children in a fixed order and
 * builds the binding only when all are present. A missing child ends the lookup early and surfaces
 * as a NullPointerException carrying its resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class LayoutTaskManagerDrawerContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final SubmitMaterialButton btnRest;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final NestedScrollView nestedScrollview;

  public LayoutTaskManagerDrawerContentBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull SubmitMaterialButton btnRest,
      @NonNull LinearLayout buttonContainer, @NonNull View divider,
      @NonNull LinearLayout layoutFilter, @NonNull NestedScrollView nestedScrollview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRest = btnRest;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.layoutFilter = layoutFilter;
    this.nestedScrollview = nestedScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskManagerDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation means the root's XML layout attributes are not applied until a caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskManagerDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind needs; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_task_manager_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskManagerDrawerContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches each child's subtree, so views nested deeper than one level are
      // found too.
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      SubmitMaterialButton btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.button_container;
      // The returned view is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException rather than yielding null.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails if the root is not a
      // LinearLayout.
      return new LayoutTaskManagerDrawerContentBinding((LinearLayout) rootView, btnConfirm, btnRest,
          buttonContainer, divider, layoutFilter, nestedScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
