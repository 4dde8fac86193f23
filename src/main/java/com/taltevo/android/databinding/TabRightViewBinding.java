/*
 * Binds tab_right_view, a LinearLayout root with one ImageView, iv_icon. inflate inflates the
 * layout resource and passes the root to bind. bind looks up that single child and either wraps
 * both views in a holder or throws an exception naming iv_icon.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TabRightViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  public TabRightViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. When attachToParent is true the
    // root is added manually, so parent must not be null.
    View root = inflater.inflate(R.layout.tab_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRightViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is the only lookup, so a miss here is the only path to the exception below, and
      // its message always names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once iv_icon was found. Another root type throws
      // ClassCastException here.
      return new TabRightViewBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
