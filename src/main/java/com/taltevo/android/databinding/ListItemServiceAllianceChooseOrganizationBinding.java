/*
 * Holds typed references to a list-item layout with a LinearLayout root and one TextView child,
 * tvName. inflate builds the view from its layout resource and hands it to bind, which finds the
 * child by id and throws with the child's resource name if it is absent.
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

public final class ListItemServiceAllianceChooseOrganizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  public ListItemServiceAllianceChooseOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceAllianceChooseOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceAllianceChooseOrganizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so the inflater can use its layout parameters; attaching
    // is done separately below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_service_alliance_choose_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceAllianceChooseOrganizationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, rather than the
      // missing-view error.
      return new ListItemServiceAllianceChooseOrganizationBinding((LinearLayout) rootView, tvName);
    }
    // Reached only through the break; for example a missing tv_name gives a message ending in
    // tv_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
