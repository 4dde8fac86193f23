/*
 * Wraps textview_section, a layout made of a single TextView that is exposed twice: as rootView
 * and as txtSection. inflate builds it unattached, adds it to the parent when asked, and passes it
 * to bind.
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

import java.util.Objects;

public final class TextviewSectionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds the same object as rootView; no id lookup is done because the root is this view.
   */
  @NonNull
  public final TextView txtSection;

  public TextviewSectionBinding(@NonNull TextView rootView, @NonNull TextView txtSection) {
    this.rootView = rootView;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.textview_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewSectionBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here, after the null check.
    TextView txtSection = (TextView) rootView;

    return new TextviewSectionBinding((TextView) rootView, txtSection);
  }
}
