/*
 * Binds the confirm content layout, whose root view is itself the operation TextView, so bind sets
 * rootView and tvOperation to the same object.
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

public final class ActionPanelConfirmContentLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvOperation;

  public ActionPanelConfirmContentLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelConfirmContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelConfirmContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the inflated view itself rather than
    // the parent; it is added by hand only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.action_panel_confirm_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelConfirmContentLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is simply cast, so a root that is not a TextView throws
    // ClassCastException here.
    TextView tvOperation = (TextView) rootView;

    return new ActionPanelConfirmContentLayoutBinding((TextView) rootView, tvOperation);
  }
}
