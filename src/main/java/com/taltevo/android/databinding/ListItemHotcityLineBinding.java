/*
 * Binds a row that shows three TextViews side by side inside a LinearLayout root. bind resolves
 * item1, item2 and item3 in that order. The first one not found stops the lookup and is reported
 * by resource name. When all three exist, they are handed to the constructor in the same order.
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

public final class ListItemHotcityLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * item1 through item3 are separate views. Each one is required, and none may be null once the
   * binding exists.
   */
  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  public ListItemHotcityLineBinding(@NonNull LinearLayout rootView, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotcityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotcityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_hotcity_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotcityLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides the error: with item2 and item3 both missing, only item2
      // is named, since its break ends the block before item3 is tried.
      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found. A root of
      // another type throws ClassCastException even when every child is present.
      return new ListItemHotcityLineBinding((LinearLayout) rootView, item1, item2, item3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
