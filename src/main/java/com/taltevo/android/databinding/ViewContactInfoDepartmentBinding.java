/*
 * Holds typed references to the views of the view_contact_info_department layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds four child views by ID and stops at the first one that is missing. In that case it
 * throws a NullPointerException naming that ID. The root must be a FrameLayout, because bind casts
 * it without checking. Once built, the object only keeps these references and has no other state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewContactInfoDepartmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnMoreDepartment;

  @NonNull
  public final LinearLayout layoutDepartmentExist;

  @NonNull
  public final LinearLayout layoutDepartmentList;

  @NonNull
  public final LinearLayout layoutDepartmentNone;

  public ViewContactInfoDepartmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnMoreDepartment, @NonNull LinearLayout layoutDepartmentExist,
      @NonNull LinearLayout layoutDepartmentList, @NonNull LinearLayout layoutDepartmentNone) {
    this.rootView = rootView;
    this.btnMoreDepartment = btnMoreDepartment;
    this.layoutDepartmentExist = layoutDepartmentExist;
    this.layoutDepartmentList = layoutDepartmentList;
    this.layoutDepartmentNone = layoutDepartmentNone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactInfoDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactInfoDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below, so bind always gets
    // the layout root rather than the parent. Passing parent still lets the inflater build the
    // root's layout params for that container.
    View root = inflater.inflate(R.layout.view_contact_info_department, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactInfoDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the ID of the view that was not found.
    missingId: {
      id = R.id.btn_more_department;
      FrameLayout btnMoreDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDepartment == null) {
        break missingId;
      }

      id = R.id.layout_department_exist;
      LinearLayout layoutDepartmentExist = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartmentExist == null) {
        break missingId;
      }

      id = R.id.layout_department_list;
      LinearLayout layoutDepartmentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartmentList == null) {
        break missingId;
      }

      id = R.id.layout_department_none;
      LinearLayout layoutDepartmentNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartmentNone == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a FrameLayout.
      return new ViewContactInfoDepartmentBinding((FrameLayout) rootView, btnMoreDepartment,
          layoutDepartmentExist, layoutDepartmentList, layoutDepartmentNone);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // button is reported as id/btn_more_department rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
