/*
 * Wraps the pager_item_promotion layout, whose root is a NetworkImageView, so the binding carries
 * only that view and getRoot returns it as that type. inflate builds the view, optionally attaches
 * it to the given parent, then passes it through bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class PagerItemPromotionBinding implements ViewBinding {
  @NonNull
  public final NetworkImageView rootView;

  public PagerItemPromotionBinding(@NonNull NetworkImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NetworkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemPromotionBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. A non-null root
    // that is not a NetworkImageView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PagerItemPromotionBinding((NetworkImageView) rootView);
  }
}
