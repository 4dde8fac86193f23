/*
 * Wraps a LinearLayout whose only required child is a TextView with id tv_value. Inflation always
 * passes through bind, which either returns the holder or throws a NullPointerException naming
 * tv_value when that child is absent.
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

public final class ViewOaFlowCaseSubGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  public ViewOaFlowCaseSubGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaFlowCaseSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaFlowCaseSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the layout params. Attachment
    // is left to the addView call below, which runs only when attachToParent is true and the
    // parent is non-null.
    View root = inflater.inflate(R.layout.view_oa_flow_case_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaFlowCaseSubGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure path after it. With only one lookup inside, id can
    // only be R.id.tv_value when that path is reached.
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewOaFlowCaseSubGroupBinding((LinearLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
