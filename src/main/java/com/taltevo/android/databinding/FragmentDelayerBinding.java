/*
 * Wraps a layout that consists of a single ProgressBar. Because the root is the progress bar, bind
 * needs no child lookups and stores the same view in both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentDelayerBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentDelayerBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayerBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and a null would otherwise pass the cast and be
    // stored. This check makes a null root fail with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root, not from a child, so it is the same object as rootView; a root of any
    // other type throws ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new FragmentDelayerBinding((ProgressBar) rootView, progressBar);
  }
}
