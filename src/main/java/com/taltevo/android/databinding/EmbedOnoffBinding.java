/*
 * Holds typed references to the embed_onoff layout. The inflate overloads build the view tree and
 * hand its root to bind, which finds the one required TextView under the RelativeLayout root and
 * wraps both in a binding whose fields never change, throwing if the view is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class EmbedOnoffBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvOnoff;

  public EmbedOnoffBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOnoff) {
    this.rootView = rootView;
    this.tvOnoff = tvOnoff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedOnoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedOnoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching happens
    // in the next step; a caller asking to attach must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.embed_onoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedOnoffBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, id still names the view that was not found, and the exception message
    // reports that name.
    missingId: {
      id = R.id.tv_onoff;
      TextView tvOnoff = ViewBindings.findChildViewById(rootView, id);
      if (tvOnoff == null) {
        break missingId;
      }

      return new EmbedOnoffBinding((RelativeLayout) rootView, tvOnoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
