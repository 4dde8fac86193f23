/*
 * Binds the layout_form_switcher_address layout, a LinearLayout root holding result and title
 * TextViews, to typed fields. Both inflate overloads end in bind, which looks up each child by id
 * and either builds the holder or throws an exception naming the missing view.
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

public final class LayoutFormSwitcherAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSwitcherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the returned view, which bind needs; the parent is only
    // used for layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_form_switcher_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFormSwitcherAddressBinding((LinearLayout) rootView, tvResult, tvTitle);
    }
    // If tv_result is found but tv_title is not, id still holds R.id.tv_title, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
