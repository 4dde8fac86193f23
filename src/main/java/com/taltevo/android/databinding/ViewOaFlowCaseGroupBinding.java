/*
 * Gives typed access to the view_oa_flow_case_group layout: a LinearLayout root containing a
 * LinearLayout llValues and two TextViews, tvKey and tvValue. The inflate overloads build the tree
 * and call bind. bind finds the three children by id and returns a binding holding them, or throws
 * a NullPointerException naming the first absent id.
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

public final class ViewOaFlowCaseGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llValues;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  public ViewOaFlowCaseGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llValues, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llValues = llValues;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is not in any container until the
   * caller adds it.
   */
  @NonNull
  public static ViewOaFlowCaseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaFlowCaseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oa_flow_case_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaFlowCaseGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookups stop at the first miss: if ll_values and tv_key resolve but tv_value does not,
    // id is left at tv_value and that is the name the error shows.
    missingId: {
      id = R.id.ll_values;
      LinearLayout llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view is not a LinearLayout.
      return new ViewOaFlowCaseGroupBinding((LinearLayout) rootView, llValues, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
