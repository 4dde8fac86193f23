/*
 * Binds a keys list item whose root is a FrameLayout holding a LinearLayout container and four
 * TextViews: auth name, auth type, company and name. The views are resolved once in bind and kept
 * in final fields, so later code reaches them without repeated lookups. inflate builds the item
 * from its layout and always routes through bind. bind checks the five ids in a fixed order and
 * stops at the first one not found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaListItemMyKeysBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id beneath the root, not taken from the root itself, so it is a separate LinearLayout
   * inside the FrameLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  public BridetiaListItemMyKeysBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvAuthName, @NonNull TextView tvAuthType,
      @NonNull TextView tvCompany, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvAuthName = tvAuthName;
    this.tvAuthType = tvAuthType;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaListItemMyKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaListItemMyKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_list_item_my_keys, parent, false);
    // parent is dereferenced here, so passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaListItemMyKeysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException even when all five children are present.
      return new BridetiaListItemMyKeysBinding((FrameLayout) rootView, container, tvAuthName,
          tvAuthType, tvCompany, tvName);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
