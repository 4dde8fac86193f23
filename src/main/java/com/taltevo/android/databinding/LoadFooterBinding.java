/*
 * Gives typed access to the load_footer layout's FrameLayout root, IndicatorView and TextView. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID and
 * throws if one is absent, so an instance holds all three views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.IndicatorView;

public final class LoadFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final IndicatorView loadingIndicatorView;

  @NonNull
  public final TextView tvIndicatorMsg;

  public LoadFooterBinding(@NonNull FrameLayout root,
      @NonNull IndicatorView loadingIndicatorView, @NonNull TextView tvIndicatorMsg) {
    this.root = root;
    this.loadingIndicatorView = loadingIndicatorView;
    this.tvIndicatorMsg = tvIndicatorMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by addView below, which throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.load_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path. id still holds the ID just searched,
    // so the message names the first missing view.
    missingId: {
      id = R.id.loading_indicator_view;
      IndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.tv_indicator_msg;
      TextView tvIndicatorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LoadFooterBinding((FrameLayout) rootView, loadingIndicatorView, tvIndicatorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
