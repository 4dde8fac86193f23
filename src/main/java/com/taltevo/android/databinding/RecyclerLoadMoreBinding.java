/*
 * Binds a load-more footer made of a LinearLayout root and one IndicatorView child. Both inflate
 * overloads pass the new tree to bind. If loading_view is absent, bind fails at once with a
 * NullPointerException that names it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.IndicatorView;

public final class RecyclerLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndicatorView loadingView;

  public RecyclerLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes get no parent-derived params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      // loading_view is the only required child, so it is the only ID that can appear in the
      // exception message.
      IndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout but still contains
      // loading_view throws ClassCastException instead of the missing-ID exception.
      return new RecyclerLoadMoreBinding((LinearLayout) rootView, loadingView);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
