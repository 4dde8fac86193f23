/*
 * Binds the item_reserve_day_title layout, a RelativeLayout root containing an all-select text and
 * a title text. inflate creates the views and calls bind, which resolves tv_all_select and then
 * tv_title and, if either is absent, throws with the resource name of the first one missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class ItemReserveDayTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvTitle;

  public ItemReserveDayTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAllSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAllSelect = tvAllSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_reserve_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveDayTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still set to the view that was not found.
    missingId: {
      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type fails here with
      // ClassCastException.
      return new ItemReserveDayTitleBinding((RelativeLayout) rootView, tvAllSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
