/*
 * Binds the list_item_card row, a CheckableRelativeLayout root with one CheckableTextView holding
 * parking space info. inflate creates the row, adds it to the parent only when asked, and passes
 * it to bind. bind checks for parking_space_info_text and returns the binding, or throws a
 * NullPointerException naming that id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.checkableview.CheckableRelativeLayout;
import com.taltevo.android.sdk.widget.checkableview.CheckableTextView;

public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  public final CheckableRelativeLayout rootView;

  /**
   * Both this text and the root are checkable types, so a caller can read or set checked state on
   * either one.
   */
  @NonNull
  public final CheckableTextView parkingSpaceInfoText;

  public ListItemCardBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull CheckableTextView parkingSpaceInfoText) {
    this.rootView = rootView;
    this.parkingSpaceInfoText = parkingSpaceInfoText;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row itself is returned, and the parent, if any, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    int id = R.id.parking_space_info_text;
    CheckableTextView parkingSpaceInfoText = ViewBindings.findChildViewById(rootView, id);
    if (parkingSpaceInfoText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a CheckableRelativeLayout, matching the type returned by getRoot.
    return new ListItemCardBinding((CheckableRelativeLayout) rootView, parkingSpaceInfoText);
  }
}
