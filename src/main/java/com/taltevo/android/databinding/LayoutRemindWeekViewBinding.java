/*
 * Binds the layout_remind_week_view layout, exposing its LinearLayout root and the single WeekView
 * found beneath it. Both inflate overloads end in bind, which returns a binding only when
 * week_view is present and otherwise throws a NullPointerException carrying that id's resource
 * name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.weekview.WeekView;

public final class LayoutRemindWeekViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WeekView weekView;

  public LayoutRemindWeekViewBinding(@NonNull LinearLayout rootView, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_remind_week_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindWeekViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // week_view is the only lookup, so it is the only id the failure message can name.
      id = R.id.week_view;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the WeekView is found; a root of another type
      // throws ClassCastException here.
      return new LayoutRemindWeekViewBinding((LinearLayout) rootView, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
