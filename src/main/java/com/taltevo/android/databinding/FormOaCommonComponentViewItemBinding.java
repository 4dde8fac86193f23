/*
 * Binds the form_oa_common_component_view_item layout, a LinearLayout root with a tv_title and a
 * tv_value TextView. Inflation goes through bind, which resolves tv_title, then tv_value, and
 * reports the first absent one by resource name.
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

public final class FormOaCommonComponentViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public FormOaCommonComponentViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOaCommonComponentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container, and the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOaCommonComponentViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_oa_common_component_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOaCommonComponentViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it set to the child
    // that was not found. For example, it holds R.id.tv_value when only tv_title exists.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast assumes a LinearLayout root.
      return new FormOaCommonComponentViewItemBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
