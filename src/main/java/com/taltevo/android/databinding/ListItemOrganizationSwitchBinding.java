/*
 * Binds a layout whose root is a single TextView. There are no child lookups: bind casts the given
 * view and uses it both as the root and as tvName, so the two fields always refer to the same
 * view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ListItemOrganizationSwitchBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * tvName is not a child. It is the root TextView under a second name.
   */
  @NonNull
  public final TextView tvName;

  public ListItemOrganizationSwitchBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_organization_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizationSwitchBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView" rather than
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView. No resource-name
    // message is built here.
    TextView tvName = (TextView) rootView;

    // The same view is passed twice, so setting text through tvName changes what getRoot returns.
    return new ListItemOrganizationSwitchBinding((TextView) rootView, tvName);
  }
}
