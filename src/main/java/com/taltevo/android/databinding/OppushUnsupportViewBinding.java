/*
 * Wraps the oppush_unsupport_view layout, whose single view is a TextView used as the root, so
 * binding is just a null check and a cast. inflate creates the view, attaches it to the parent
 * only on request, then hands it to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class OppushUnsupportViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public OppushUnsupportViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OppushUnsupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OppushUnsupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. With false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.oppush_unsupport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppushUnsupportViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OppushUnsupportViewBinding((TextView) rootView);
  }
}
