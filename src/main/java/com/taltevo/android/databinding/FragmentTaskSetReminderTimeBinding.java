/*
 * Binds the fragment_task_set_reminder_time layout: a LinearLayout root holding a required
 * ViewPager2. bind finds it after either inflate overload builds the tree, and throws a
 * NullPointerException naming viewpager if it is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.R;

public final class FragmentTaskSetReminderTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentTaskSetReminderTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSetReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSetReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so bind always gets the layout's own root.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_set_reminder_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSetReminderTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.viewpager;
      // The lookup skips the root and casts to ViewPager2, so a view with this id but another
      // class throws ClassCastException instead of reaching the break.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentTaskSetReminderTimeBinding((LinearLayout) rootView, viewpager);
    }
    // Only the viewpager step can break out, so id here is always R.id.viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
