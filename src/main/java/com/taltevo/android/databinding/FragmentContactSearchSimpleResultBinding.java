/*
 * Provides typed access to the fragment_contact_search_simple_result layout, a ConstraintLayout
 * root with an animation view, an empty-state container with two text views, and a RecyclerView.
 * The inflate overloads create the tree and call bind. bind looks up each required child in order
 * and builds the holder only when all five are present. Otherwise it throws a NullPointerException
 * carrying the first missing view's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;

public final class FragmentContactSearchSimpleResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Lottie animation view found by id under the root; bind requires it to be present.
   */
  @NonNull
  public final LottieAnimationView ivProgressLoading;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  public FragmentContactSearchSimpleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivProgressLoading, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.ivProgressLoading = ivProgressLoading;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSearchSimpleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSearchSimpleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the view is added by hand, so
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_search_simple_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSearchSimpleResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inside this labelled block so that any null result can break to the shared throw
    // with id still set to the failing identifier.
    missingId: {
      id = R.id.iv_progress_loading;
      LottieAnimationView ivProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLoading == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Both empty-state text views are required. If tv_empty is absent, bind stops here and
      // tv_empty_tip is never searched.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than a missing-view error.
      return new FragmentContactSearchSimpleResultBinding((ConstraintLayout) rootView,
          ivProgressLoading, layoutEmpty, recyclerview, tvEmpty, tvEmptyTip);
    }
    // Reached only via a break. The numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
