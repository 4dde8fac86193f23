/*
 * Gives typed access to the views of a bridetia_item_list_app row through eleven final fields.
 * inflate builds the tree and hands its root to bind, which resolves nine required children by id
 * in a fixed order. layoutItem is taken from the root itself rather than from a lookup. Only when
 * every lookup succeeds is the holder built; the first missing child aborts with a
 * NullPointerException naming its id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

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

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.UnlockView;

/**
 * Binding for bridetia_item_list_app. layoutItem and rootView are the same LinearLayout, so changing
 * one also changes the other.
 */
public final class BridetiaItemListAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ImageView imgUpgrade;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final RelativeLayout layoutActive;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvExpirydate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * bind looks this view up last, so its absence is reported only after all the other children
   * were found.
   */
  @NonNull
  public final UnlockView viewUnlock;

  public BridetiaItemListAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnActive,
      @NonNull ImageView imgUpgrade, @NonNull ImageView imgWifi,
      @NonNull RelativeLayout layoutActive, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvCircle, @NonNull TextView tvExpirydate, @NonNull TextView tvName,
      @NonNull TextView tvTips, @NonNull UnlockView viewUnlock) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.imgUpgrade = imgUpgrade;
    this.imgWifi = imgWifi;
    this.layoutActive = layoutActive;
    this.layoutItem = layoutItem;
    this.tvCircle = tvCircle;
    this.tvExpirydate = tvExpirydate;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.viewUnlock = viewUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so inflate returns this row's
    // root for bind. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bridetia_item_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemListAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_active;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.img_upgrade;
      ImageView imgUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgrade == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.layout_active;
      RelativeLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      // The item layout is the root view itself.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // No lookup is made for layoutItem, so id still holds R.id.layout_active until this
      // assignment, and a missing tv_circle is the next case that can end the block.
      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_expirydate;
      TextView tvExpirydate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirydate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_unlock;
      // The generic lookup result is assigned to UnlockView, so a view of another type under
      // view_unlock fails with ClassCastException.
      UnlockView viewUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlock == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object. If the root were not a
      // LinearLayout, the earlier alias cast would already have thrown ClassCastException before
      // tv_circle was looked up.
      return new BridetiaItemListAppBinding((LinearLayout) rootView, btnActive, imgUpgrade, imgWifi,
          layoutActive, layoutItem, tvCircle, tvExpirydate, tvName, tvTips, viewUnlock);
    }
    // id holds the last id tried, e.g. R.id.tv_tips when the seven lookups before it succeeded,
    // and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
