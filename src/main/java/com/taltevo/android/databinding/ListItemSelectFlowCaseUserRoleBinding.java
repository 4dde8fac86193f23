/*
 * Wraps a list-item layout whose root is itself a TextView, so one view serves as both rootView
 * and tvUserRoleOperation. Callers either inflate the layout through one of the two inflate
 * overloads, which finish in bind, or call bind on a view they already have.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ListItemSelectFlowCaseUserRoleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvUserRoleOperation;

  public ListItemSelectFlowCaseUserRoleBinding(@NonNull TextView rootView,
      @NonNull TextView tvUserRoleOperation) {
    this.rootView = rootView;
    this.tvUserRoleOperation = tvUserRoleOperation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectFlowCaseUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectFlowCaseUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can size the root with the parent's
    // layout parameters; attaching happens below instead, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_select_flow_case_user_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectFlowCaseUserRoleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the field is the root itself; the cast throws
    // ClassCastException if the view is not a TextView.
    TextView tvUserRoleOperation = (TextView) rootView;

    return new ListItemSelectFlowCaseUserRoleBinding((TextView) rootView, tvUserRoleOperation);
  }
}
