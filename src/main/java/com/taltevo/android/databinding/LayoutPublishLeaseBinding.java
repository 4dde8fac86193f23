/*
 * Binds the layout_publish_lease layout, whose LinearLayout root is the only view it exposes,
 * under two field names. Both inflate overloads end in bind, which looks up no children, so
 * binding fails only for a null root or a root of another type.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LayoutPublishLeaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout publishLeaseInfoContainer;

  public LayoutPublishLeaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout publishLeaseInfoContainer) {
    this.rootView = rootView;
    this.publishLeaseInfoContainer = publishLeaseInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_publish_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishLeaseBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without it a null root would yield a binding
    // with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so publishLeaseInfoContainer and rootView always refer to
    // the same object.
    LinearLayout publishLeaseInfoContainer = (LinearLayout) rootView;

    return new LayoutPublishLeaseBinding((LinearLayout) rootView, publishLeaseInfoContainer);
  }
}
