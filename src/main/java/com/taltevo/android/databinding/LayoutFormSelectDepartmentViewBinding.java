/*
 * Binds the department selection form row: a RelativeLayout root with a title, a select prompt,
 * and a result area holding the chosen text and a delete icon. bind resolves the five children by
 * id in turn and constructs the binding once all exist; inflate is a thin wrapper that inflates
 * the layout and calls bind. The fields are final, so a binding keeps pointing at the views found
 * when it was created.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutFormSelectDepartmentViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout layoutSelectedResult;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectedResult;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSelectDepartmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull LinearLayout layoutSelectedResult,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectedResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutSelectedResult = layoutSelectedResult;
    this.tvSelect = tvSelect;
    this.tvSelectedResult = tvSelectedResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSelectDepartmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSelectDepartmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root the parent's layout params
    // without adding it twice; addView below does the single attach.
    View root = inflater.inflate(R.layout.layout_form_select_department_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSelectDepartmentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookup goes btn_delete, layout_selected_result, tv_select, tv_selected_result, tv_title.
    // findChildViewById searches the root's children and their descendants, not the root itself,
    // so a root carrying one of these ids does not pass the check.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_selected_result;
      LinearLayout layoutSelectedResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedResult == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_selected_result;
      TextView tvSelectedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFormSelectDepartmentViewBinding((RelativeLayout) rootView, btnDelete,
          layoutSelectedResult, tvSelect, tvSelectedResult, tvTitle);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message; the
    // failure surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
