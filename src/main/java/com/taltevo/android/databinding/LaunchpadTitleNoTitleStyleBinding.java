/*
 * Binds launchpad_title_no_title_style, a FrameLayout root with one required text view,
 * tv_view_more. inflate creates the tree unattached, adds it to parent when asked, then delegates
 * to bind. bind throws a NullPointerException naming tv_view_more if that child is absent, and
 * otherwise casts the root and stores both references.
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

public final class LaunchpadTitleNoTitleStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvViewMore;

  public LaunchpadTitleNoTitleStyleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadTitleNoTitleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadTitleNoTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.launchpad_title_no_title_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadTitleNoTitleStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so the error path can only ever report tv_view_more.
      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LaunchpadTitleNoTitleStyleBinding((FrameLayout) rootView, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
