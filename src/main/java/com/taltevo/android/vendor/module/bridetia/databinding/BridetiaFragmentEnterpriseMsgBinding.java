/*
 * Wraps an inflated bridetia_fragment_enterprise_msg tree, exposing three text views and the
 * LinearLayout root as final fields. The inflate overloads produce the tree and pass it to bind.
 * bind looks up the three text views in a fixed order and either returns a complete binding or
 * throws, naming the first view it could not find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_enterprise_msg; the three text views are required under a
 * LinearLayout root.
 */
public final class BridetiaFragmentEnterpriseMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvPublicBridetia;

  @NonNull
  public final TextView tvRelationship;

  public BridetiaFragmentEnterpriseMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOfficeAddress, @NonNull TextView tvPublicBridetia,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvPublicBridetia = tvPublicBridetia;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and the layout's root layout params are not
   * applied.
   */
  @NonNull
  public static BridetiaFragmentEnterpriseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentEnterpriseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView step below, not inflate, does the attaching, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_fragment_enterprise_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentEnterpriseMsgBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps id at the lookup that returned null, and the throw below
    // reports that id.
    missingId: {
      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_public_bridetia;
      TextView tvPublicBridetia = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicBridetia == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      return new BridetiaFragmentEnterpriseMsgBinding((LinearLayout) rootView, tvOfficeAddress,
          tvPublicBridetia, tvRelationship);
    }
    // For example, with tv_office_address present and tv_public_bridetia absent, the message names
    // tv_public_bridetia, and the tv_relationship lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
