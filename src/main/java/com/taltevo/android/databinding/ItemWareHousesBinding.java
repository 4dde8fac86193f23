/*
 * Binds the item_ware_houses layout: a LinearLayout root that contains an ImageView and a
 * TextView. The root is also exposed a second time, as lltItemWare. The inflate overloads load the
 * layout and pass its root to bind. bind finds the two children by id, throws if either is absent,
 * and otherwise stores all references in the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemWareHousesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWare;

  @NonNull
  public final LinearLayout lltItemWare;

  @NonNull
  public final TextView tvItemWarehouseContent;

  public ItemWareHousesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemWare,
      @NonNull LinearLayout lltItemWare, @NonNull TextView tvItemWarehouseContent) {
    this.rootView = rootView;
    this.ivItemWare = ivItemWare;
    this.lltItemWare = lltItemWare;
    this.tvItemWarehouseContent = tvItemWarehouseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareHousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ware_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareHousesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, id still holds the missing view's id when the break leaves this block.
    missingId: {
      id = R.id.iv_item_ware;
      ImageView ivItemWare = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWare == null) {
        break missingId;
      }

      // lltItemWare is the root itself, not a child, so it is never looked up and can never be
      // reported as missing. At this point id is still iv_item_ware.
      LinearLayout lltItemWare = (LinearLayout) rootView;

      id = R.id.tv_item_warehouse_content;
      TextView tvItemWarehouseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWarehouseContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lltItemWare, so both fields point to the same
      // LinearLayout.
      return new ItemWareHousesBinding((LinearLayout) rootView, ivItemWare, lltItemWare,
          tvItemWarehouseContent);
    }
    // Converts the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
