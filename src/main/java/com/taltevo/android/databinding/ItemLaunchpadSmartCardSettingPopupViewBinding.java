/*
 * Binds a layout made of one TextView with no children, so the root itself serves as both rootView
 * and tvText. bind does no id lookups; it only checks for null and casts.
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

public final class ItemLaunchpadSmartCardSettingPopupViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public ItemLaunchpadSmartCardSettingPopupViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadSmartCardSettingPopupViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadSmartCardSettingPopupViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_launchpad_smart_card_setting_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadSmartCardSettingPopupViewBinding bind(@NonNull View rootView) {
    // Guards against a null argument even though the parameter is annotated @NonNull, because the
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView; both fields then
    // point at the same object.
    TextView tvText = (TextView) rootView;

    return new ItemLaunchpadSmartCardSettingPopupViewBinding((TextView) rootView, tvText);
  }
}
