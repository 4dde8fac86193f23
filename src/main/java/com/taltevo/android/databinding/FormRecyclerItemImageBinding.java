/*
 * Wraps the form_recycler_item_image layout, whose root is itself a NetworkAspectRatioImageView
 * with no named children, so the binding holds only that root. bind does no id lookups and only
 * casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class FormRecyclerItemImageBinding implements ViewBinding {
  @NonNull
  public final NetworkAspectRatioImageView rootView;

  public FormRecyclerItemImageBinding(@NonNull NetworkAspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NetworkAspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_recycler_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecyclerItemImageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null rootView is instead rejected with
    // a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FormRecyclerItemImageBinding((NetworkAspectRatioImageView) rootView);
  }
}
