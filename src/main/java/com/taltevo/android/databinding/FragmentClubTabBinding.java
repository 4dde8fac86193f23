/*
 * Gives typed access to the fragment_club_tab layout, whose only bound view is its FrameLayout
 * root, exposed as both rootView and content. inflate creates the tree and bind wraps it. No child
 * lookups happen, so bind never reports a missing view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class FragmentClubTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public FragmentClubTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubTabBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    // content is the root itself, so both fields always point at the same FrameLayout.
    FrameLayout content = (FrameLayout) rootView;

    return new FragmentClubTabBinding((FrameLayout) rootView, content);
  }
}
