/*
 * Binds the activity_workmate_group layout, exposing a MaterialButton, a RecyclerView and the
 * LinearLayout and FrameLayout containers around them as final fields. The inflate overloads
 * create the layout and pass its root to bind. bind looks up six views by id in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. Otherwise it builds the
 * binding with the root cast to LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWorkmateGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views as given without checks; bind only calls this once all six lookups have
   * returned non-null views.
   */
  public ActivityWorkmateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull LinearLayout buttonContainer,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.buttonContainer = buttonContainer;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkmateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkmateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent, if any, only
    // shapes its layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.activity_workmate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkmateGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // The order of lookups decides which id is reported when several views are missing: the
    // earliest in this block wins.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById returns null when no descendant of rootView has this id, which sends
      // control to the throw below.
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityWorkmateGroupBinding((LinearLayout) rootView, btnAdd, buttonContainer,
          layoutContainer, layoutContent, layoutToolbar, recyclerView);
    }
    // For example, if btn_add and button_container exist but layout_container does not, id holds
    // R.id.layout_container, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
