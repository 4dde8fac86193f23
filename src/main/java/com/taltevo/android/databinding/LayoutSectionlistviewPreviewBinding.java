/*
 * Binds the layout_sectionlistview_preview layout, whose whole tree is one TextView. inflate
 * builds it and calls bind. bind rejects a null root and casts it. The resulting TextView serves
 * as both rootView and pieviewView.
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

public final class LayoutSectionlistviewPreviewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView pieviewView;

  public LayoutSectionlistviewPreviewBinding(@NonNull TextView rootView,
      @NonNull TextView pieviewView) {
    this.rootView = rootView;
    this.pieviewView = pieviewView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionlistviewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned TextView is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionlistviewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. The later addView is the attach step and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sectionlistview_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionlistviewPreviewBinding bind(@NonNull View rootView) {
    // Without a child lookup, this is the only null guard. A null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes pieviewView the same object as rootView. A root that is not a TextView throws
    // a ClassCastException.
    TextView pieviewView = (TextView) rootView;

    return new LayoutSectionlistviewPreviewBinding((TextView) rootView, pieviewView);
  }
}
