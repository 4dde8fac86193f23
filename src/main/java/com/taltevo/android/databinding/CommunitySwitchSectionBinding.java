/*
 * Wraps the community_switch_section layout, whose root is itself a TextView. inflate inflates the
 * layout and hands the root to bind.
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

public final class CommunitySwitchSectionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtSection;

  public CommunitySwitchSectionBinding(@NonNull TextView rootView,
      @NonNull TextView txtSection) {
    this.rootView = rootView;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySwitchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitySwitchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_switch_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitySwitchSectionBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: txtSection is the root itself, so rootView and txtSection
    // refer to the same TextView. A root of another type throws ClassCastException.
    TextView txtSection = (TextView) rootView;

    return new CommunitySwitchSectionBinding((TextView) rootView, txtSection);
  }
}
