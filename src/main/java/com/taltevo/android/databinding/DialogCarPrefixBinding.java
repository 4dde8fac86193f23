/*
 * Gives typed access to the dialog_car_prefix layout, whose only view is a GridView. The inflate
 * overloads create it and pass it to bind. bind casts the root into both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class DialogCarPrefixBinding implements ViewBinding {
  @NonNull
  public final GridView rootView;

  @NonNull
  public final GridView gridCardPrefix;

  public DialogCarPrefixBinding(@NonNull GridView rootView, @NonNull GridView gridCardPrefix) {
    this.rootView = rootView;
    this.gridCardPrefix = gridCardPrefix;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarPrefixBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because no child lookup here would touch rootView before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so rootView and gridCardPrefix always hold the same object. A
    // root that is not a GridView throws ClassCastException.
    GridView gridCardPrefix = (GridView) rootView;

    return new DialogCarPrefixBinding((GridView) rootView, gridCardPrefix);
  }
}
