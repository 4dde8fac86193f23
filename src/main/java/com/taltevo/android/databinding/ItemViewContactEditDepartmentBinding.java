/*
 * Binds the item_view_contact_edit_department layout: a LinearLayout root with an ImageView and
 * three TextViews, each found by id below the root. The inflate overloads load the layout and hand
 * the root to bind. bind looks up the four children in a fixed order and builds the binding only
 * when all of them exist. If any is absent, it throws at the first gap instead.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemViewContactEditDepartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnSetMainDepartment;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final TextView viewFlagMainDepartment;

  public ItemViewContactEditDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSetMainDepartment, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvPathName, @NonNull TextView viewFlagMainDepartment) {
    this.rootView = rootView;
    this.btnSetMainDepartment = btnSetMainDepartment;
    this.tvDepartmentName = tvDepartmentName;
    this.tvPathName = tvPathName;
    this.viewFlagMainDepartment = viewFlagMainDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewContactEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewContactEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that container without
    // adding it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_contact_edit_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewContactEditDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. The message then names
    // exactly that view. For example, if btn_set_main_department is found but tv_department_name
    // is not, the message names tv_department_name.
    missingId: {
      id = R.id.btn_set_main_department;
      ImageView btnSetMainDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMainDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_path_name;
      TextView tvPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.view_flag_main_department;
      TextView viewFlagMainDepartment = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagMainDepartment == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast assumes the layout's
      // top view is a LinearLayout.
      return new ItemViewContactEditDepartmentBinding((LinearLayout) rootView,
          btnSetMainDepartment, tvDepartmentName, tvPathName, viewFlagMainDepartment);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
