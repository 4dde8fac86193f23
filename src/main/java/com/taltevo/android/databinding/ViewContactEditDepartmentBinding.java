/*
 * Gives typed access to the view_contact_edit_department layout: a TextView and a LinearLayout
 * list held under a LinearLayout root. inflate builds the view tree and passes the root to bind,
 * which finds both children by id and then constructs the binding. bind either returns an instance
 * with both references set or throws with the name of the first missing ID. The fields are final
 * once constructed.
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

public final class ViewContactEditDepartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSetDepartment;

  /**
   * The container is only referenced here; this class adds no children to it and removes none.
   */
  @NonNull
  public final LinearLayout layoutDepartmentList;

  public ViewContactEditDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetDepartment, @NonNull LinearLayout layoutDepartmentList) {
    this.rootView = rootView;
    this.btnSetDepartment = btnSetDepartment;
    this.layoutDepartmentList = layoutDepartmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done separately so that
    // bind gets the inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_contact_edit_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactEditDepartmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name below.
    int id;
    missingId: {
      // btn_set_department is checked first. If both IDs are missing, the error names
      // btn_set_department.
      id = R.id.btn_set_department;
      TextView btnSetDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDepartment == null) {
        break missingId;
      }

      id = R.id.layout_department_list;
      LinearLayout layoutDepartmentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartmentList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here, after both lookups have succeeded.
      return new ViewContactEditDepartmentBinding((LinearLayout) rootView, btnSetDepartment,
          layoutDepartmentList);
    }
    // id still holds the ID that failed, because each ID is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
