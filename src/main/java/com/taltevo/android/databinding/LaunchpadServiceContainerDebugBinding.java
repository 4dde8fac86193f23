/*
 * Wraps the inflated launchpad_service_container_debug layout, whose only held view is its
 * LinearLayoutCompat root. The inflate overloads build the view tree and pass it to bind; a caller
 * that already has the view can call bind directly.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LaunchpadServiceContainerDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LaunchpadServiceContainerDebugBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceContainerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceContainerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the view detached so the flag below decides attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.launchpad_service_container_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceContainerDebugBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null view would yield a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new LaunchpadServiceContainerDebugBinding((LinearLayoutCompat) rootView);
  }
}
