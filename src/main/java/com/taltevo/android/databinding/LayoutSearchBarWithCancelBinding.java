/*
 * Binds the layout_search_bar_with_cancel layout. The root is a ConstraintLayout holding a
 * TextView cancel control and a CleanableEditText search field. inflate creates the tree and
 * defers to bind. bind fetches the two children by id in a fixed order and builds the binding once
 * both are found. The first id that is missing is reported in a NullPointerException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class LayoutSearchBarWithCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CleanableEditText etSearchPlate;

  /**
   * Keeps the references as passed in. The non-null guarantee comes from bind, not from this
   * constructor.
   */
  public LayoutSearchBarWithCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull CleanableEditText etSearchPlate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearchPlate = etSearchPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns the returned root and
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarWithCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. Attaching is the separate addView
    // step, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_bar_with_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarWithCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_cancel is checked first. If both children are missing, the exception names btn_cancel,
      // not et_search_plate.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search_plate;
      // Reached only once btn_cancel was found. A miss here leaves id set to et_search_plate for
      // the message.
      CleanableEditText etSearchPlate = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPlate == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutSearchBarWithCancelBinding((ConstraintLayout) rootView, btnCancel,
          etSearchPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
