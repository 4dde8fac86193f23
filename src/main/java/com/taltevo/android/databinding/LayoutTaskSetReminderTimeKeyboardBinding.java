/*
 * Binds a keyboard layout whose root FrameLayout also serves as the set-reminder-time keyboard
 * container. It has one inner FrameLayout, layoutKeyboard, which is found by id. inflate builds
 * the view and calls bind, which throws a NullPointerException naming layout_keyboard if that
 * child is absent. Otherwise bind returns a binding in which rootView and
 * layoutSetReminderTimeKeyboardContainer are the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutTaskSetReminderTimeKeyboardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutKeyboard;

  /**
   * This is the same instance as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout layoutSetReminderTimeKeyboardContainer;

  public LayoutTaskSetReminderTimeKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutKeyboard,
      @NonNull FrameLayout layoutSetReminderTimeKeyboardContainer) {
    this.rootView = rootView;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutSetReminderTimeKeyboardContainer = layoutSetReminderTimeKeyboardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskSetReminderTimeKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskSetReminderTimeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's own root. addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_task_set_reminder_time_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskSetReminderTimeKeyboardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only layout_keyboard needs a lookup, so it is the only id the error message can ever name.
    missingId: {
      id = R.id.layout_keyboard;
      FrameLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      // Because the root is cast rather than searched for, this field cannot be missing once
      // execution reaches this point. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutSetReminderTimeKeyboardContainer = (FrameLayout) rootView;

      return new LayoutTaskSetReminderTimeKeyboardBinding((FrameLayout) rootView, layoutKeyboard,
          layoutSetReminderTimeKeyboardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
