/*
 * Binds the list_item_form_multi_select layout, a LinearLayout root holding one CheckBox. inflate
 * creates the tree and hands it to bind, which fetches the CheckBox by ID and throws a
 * NullPointerException naming check_box if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemFormMultiSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  public ListItemFormMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_form_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is always R.id.check_box whenever the error path runs.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ListItemFormMultiSelectBinding((LinearLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
