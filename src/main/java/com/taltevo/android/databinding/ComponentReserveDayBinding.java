/*
 * Binds the component_reserve_day layout: a LinearLayout root and the RecyclerView with id rv_list
 * under it. Both inflate methods end in bind, and bind can also be called directly on a root that
 * is already inflated.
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

public final class ComponentReserveDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id under the root. The binding only holds this reference and sets up no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  public ComponentReserveDayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReserveDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToParent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReserveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_reserve_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentReserveDayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new ComponentReserveDayBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
