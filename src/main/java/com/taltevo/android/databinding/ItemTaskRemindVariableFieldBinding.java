/*
 * Wraps the item_task_remind_variable_field layout, whose root is a TextView, and exposes that
 * view both as rootView and as tvName.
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

public final class ItemTaskRemindVariableFieldBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both fields, so
   * setting text through either one changes the single view.
   */
  @NonNull
  public final TextView tvName;

  public ItemTaskRemindVariableFieldBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRemindVariableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRemindVariableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_remind_variable_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRemindVariableFieldBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so without this check a holder with two null
    // fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvName = (TextView) rootView;

    return new ItemTaskRemindVariableFieldBinding((TextView) rootView, tvName);
  }
}
