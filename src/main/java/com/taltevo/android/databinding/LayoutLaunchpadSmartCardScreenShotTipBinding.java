package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Holds the root of layout_launchpad_smart_card_screen_shot_tip, which has no id-bearing children.
 */
public final class LayoutLaunchpadSmartCardScreenShotTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLaunchpadSmartCardScreenShotTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static LayoutLaunchpadSmartCardScreenShotTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchpadSmartCardScreenShotTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_launchpad_smart_card_screen_shot_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchpadSmartCardScreenShotTipBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would give a binding with
    // a null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutLaunchpadSmartCardScreenShotTipBinding((LinearLayout) rootView);
  }
}
