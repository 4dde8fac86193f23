/*
 * Binds the list_item_auth_address row, a LinearLayout with one name text. inflate builds the row,
 * optionally attaches it, and passes it to bind, which checks the single id and either returns the
 * binding or throws.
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

public final class ListItemAuthAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  public ListItemAuthAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAuthAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAuthAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_auth_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAuthAddressBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using a labeled block, and
    // the message still carries the resolved name of tv_name.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casting requires the root to be a LinearLayout; any other root type fails here with a
    // ClassCastException.
    return new ListItemAuthAddressBinding((LinearLayout) rootView, tvName);
  }
}
