/*
 * Wraps one inflated bridetia_item_availablekey tree in a holder of typed view references. Either
 * inflate overload builds the tree and passes its root to bind. bind finds each required child by
 * id in a fixed order and hands them all to the constructor. After that every field is final, so
 * callers use the views without more lookups. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_availablekey, holding the root RelativeLayout and four required child
 * views, all resolved once in bind.
 */
public final class BridetiaItemAvailablekeyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAbility;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvName;

  public BridetiaItemAvailablekeyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvAbility, @NonNull TextView tvAuthorize,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvAbility = tvAbility;
    this.tvAuthorize = tvAuthorize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemAvailablekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemAvailablekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach stays false so inflate returns the item root,
    // not the parent, which is what bind needs; the add is done by hand below. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.bridetia_item_availablekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemAvailablekeyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_ability;
      TextView tvAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout root; any other root type throws
      // ClassCastException here.
      return new BridetiaItemAvailablekeyBinding((RelativeLayout) rootView, container, tvAbility,
          tvAuthorize, tvName);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_authorize if container and tv_ability
    // were found, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
