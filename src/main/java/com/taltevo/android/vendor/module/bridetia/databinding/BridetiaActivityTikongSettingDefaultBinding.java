/*
 * Gives typed access to the bridetia_activity_tikong_setting_default layout. Both inflate
 * overloads inflate without attaching, optionally add the result to a parent, and pass the root to
 * bind(). bind() casts the root to ScrollView first, then looks up the switch row, the list, the
 * switch and the title by ID. It returns a binding only if all four exist.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_tikong_setting_default. activityTikongSettingDefault is the
 * root ScrollView itself, not a separate child.
 */
public final class BridetiaActivityTikongSettingDefaultBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView activityTikongSettingDefault;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final SwitchCompat switchTikongAuto;

  @NonNull
  public final TextView tvTitle;

  public BridetiaActivityTikongSettingDefaultBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityTikongSettingDefault, @NonNull RelativeLayout layoutSwitch,
      @NonNull NoScrollListView listview, @NonNull SwitchCompat switchTikongAuto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityTikongSettingDefault = activityTikongSettingDefault;
    this.layoutSwitch = layoutSwitch;
    this.listview = listview;
    this.switchTikongAuto = switchTikongAuto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityTikongSettingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params, so the caller must attach it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityTikongSettingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root, which bind() needs for its
    // ScrollView cast.
    View root = inflater.inflate(R.layout.bridetia_activity_tikong_setting_default, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityTikongSettingDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned, so a root of another type throws ClassCastException at
      // once, before any child lookup.
      ScrollView activityTikongSettingDefault = (ScrollView) rootView;

      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      // Uses the same listview ID as the custom-choose layout but casts the result to
      // NoScrollListView, so this layout must declare that class at the ID.
      id = R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.switch_tikong_auto;
      SwitchCompat switchTikongAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchTikongAuto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BridetiaActivityTikongSettingDefaultBinding((ScrollView) rootView,
          activityTikongSettingDefault, layoutSwitch, listview, switchTikongAuto, tvTitle);
    }
    // For example, with tv_title absent, the last assignment left id as R.id.tv_title, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
