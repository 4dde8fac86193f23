/*
 * Wraps the views of the activity_useful_expressions_manage layout in one object, so callers reach
 * the add button, divider, main content frame, list and header through typed fields instead of
 * repeated lookups. Both inflate methods build the layout and then hand its root to bind. bind
 * resolves each required child by id and only then calls the constructor. A binding is returned
 * only when every lookup succeeds, so a binding made this way never holds a null field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUsefulExpressionsManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout layoutMainContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHeader;

  public ActivityUsefulExpressionsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull View divider,
      @NonNull FrameLayout layoutMainContent, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.divider = divider;
    this.layoutMainContent = layoutMainContent;
    this.recyclerview = recyclerview;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulExpressionsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulExpressionsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the root's layout params are built for
    // the parent's type, while adding is left to the branch below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_useful_expressions_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulExpressionsManageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_main_content;
      FrameLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityUsefulExpressionsManageBinding((ConstraintLayout) rootView, btnAdd,
          divider, layoutMainContent, recyclerview, tvHeader);
    }
    // Example: if btn_add is found but divider is not, id is R.id.divider, and the message ends
    // with that resource's name in package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
