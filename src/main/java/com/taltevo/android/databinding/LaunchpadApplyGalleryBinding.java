/*
 * Wraps the launchpad_apply_gallery layout. inflate builds the view tree, and bind looks up the
 * stripe indicator and the recycler view inside it. The constructor then stores both with the
 * LinearLayout root, so callers reach each view through a final field. Both inflate overloads end
 * in bind, which throws if either child is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;

public final class LaunchpadApplyGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final RecyclerView recyclerview;

  public LaunchpadApplyGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalStripeIndicator indicator, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadApplyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadApplyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the inflater size the root with the
    // parent's layout params without attaching it. Attaching is done separately by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.launchpad_apply_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadApplyGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The id local records the lookup in progress, so a break leaves it naming the first child
    // that was not found. For example, with the indicator present and the recyclerview absent, it
    // holds R.id.recyclerview when the exception is built.
    missingId: {
      id = R.id.indicator;
      HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new LaunchpadApplyGalleryBinding((LinearLayout) rootView, indicator, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
