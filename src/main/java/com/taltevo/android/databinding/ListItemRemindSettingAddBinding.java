/*
 * Binds a row whose layout exposes no child views, only its LinearLayout root. inflate creates the
 * row and passes it to bind, which has no ids to check. Its only failures are a null view,
 * rejected by requireNonNull with the message rootView, and a root that is not a LinearLayout,
 * which makes the cast throw a ClassCastException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class ListItemRemindSettingAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemRemindSettingAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemindSettingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemindSettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row and not the parent. addView attaches
    // it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_remind_setting_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemindSettingAddBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ListItemRemindSettingAddBinding((LinearLayout) rootView);
  }
}
