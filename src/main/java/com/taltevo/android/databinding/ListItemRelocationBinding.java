/*
 * Binds a row made of a RelativeLayout root holding a RoundedNetworkImageView found by the logo
 * id. inflate creates the row and hands it to bind. bind looks for the logo among the root's
 * children; if it is absent, bind throws a NullPointerException naming the id instead of returning
 * a binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class ListItemRelocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedNetworkImageView logo;

  public ListItemRelocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedNetworkImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // caller attaches the returned row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_relocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      RoundedNetworkImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ListItemRelocationBinding((RelativeLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
