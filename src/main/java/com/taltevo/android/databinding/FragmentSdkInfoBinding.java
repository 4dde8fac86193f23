/*
 * Binds the fragment_sdk_info layout, a ConstraintLayout root with one required TextView, to typed
 * fields. inflate passes the inflated top view to bind, which returns an instance or throws naming
 * the missing id.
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

public final class FragmentSdkInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSdkInfo;

  public FragmentSdkInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSdkInfo) {
    this.rootView = rootView;
    this.tvSdkInfo = tvSdkInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sdk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdkInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sdk_info;
      TextView tvSdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkInfo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSdkInfoBinding((ConstraintLayout) rootView, tvSdkInfo);
    }
    // With a single lookup, reaching here always means tv_sdk_info was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
