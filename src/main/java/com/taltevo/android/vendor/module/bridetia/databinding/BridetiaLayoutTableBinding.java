/*
 * Binds bridetia_layout_table, a TableRow holding two TextViews with IDs key and value. inflate
 * creates the row, optionally adds it to a parent, and passes it to bind. bind finds both cells
 * and constructs the binding, or throws an exception naming the first absent ID.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutTableBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  public BridetiaLayoutTableBinding(@NonNull TableRow rootView, @NonNull TextView key,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_layout_table, parent, false);
    // addView needs a non-null parent; inflating with attachToParent true and parent null throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutTableBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // key is searched first, so when both cells are absent the exception names key.
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a TableRow; a root of another type passes both lookups but then fails
      // this cast with ClassCastException.
      return new BridetiaLayoutTableBinding((TableRow) rootView, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
