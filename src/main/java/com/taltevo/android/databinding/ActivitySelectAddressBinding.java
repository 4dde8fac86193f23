/*
 * Gives typed access to the activity_select_address layout, whose LinearLayout root holds a
 * RecyclerView. bind requires only the rv_select_address child, and the container field refers to
 * the root itself.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvSelectAddress;

  public ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvSelectAddress) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvSelectAddress = rvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind always gets the layout root. Attaching is done by
    // addView only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants and would not return the root. A root that is not a LinearLayout fails here
      // with ClassCastException before any ID check.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_select_address;
      RecyclerView rvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAddress == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((LinearLayout) rootView, llContainer,
          rvSelectAddress);
    }
    // rv_select_address is the only lookup, so id always holds that ID when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
