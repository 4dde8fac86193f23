/*
 * Binds the form_list_item_multichoice layout, whose root is a RelativeLayout, to fields for
 * check_holder, iv_checked and tv_name. The inflate overloads inflate the layout and route its
 * root through bind. bind looks up each child in that order and throws NullPointerException naming
 * the first id it cannot find.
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

public final class FormListItemMultichoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkHolder;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  public FormListItemMultichoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkHolder, @NonNull ImageView ivChecked, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkHolder = checkHolder;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListItemMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListItemMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_list_item_multichoice, parent, false);
    // attachToParent true requires parent to be non-null because it is dereferenced here. With
    // false, parent only supplies layout params to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListItemMultichoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so check_holder and iv_checked may be
      // nested. Each result is null-checked before the next lookup.
      id = R.id.check_holder;
      LinearLayout checkHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkHolder == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FormListItemMultichoiceBinding((RelativeLayout) rootView, checkHolder, ivChecked,
          tvName);
    }
    // Only reached through break, when id names the lookup that returned null. getResourceName
    // renders that id as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
