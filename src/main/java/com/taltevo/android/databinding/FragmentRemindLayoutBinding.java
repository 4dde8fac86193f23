/*
 * Binds the reminder screen layout to typed view references. `inflate` loads
 * `R.layout.fragment_remind_layout`, attaches it to a parent when asked, and hands the root to
 * `bind`. `bind` looks up twenty-three required child views by id in a fixed order and passes
 * them, with the root, to the constructor. Callers then reach each view through a final field
 * instead of repeating lookups. `bind` stops with a `NullPointerException` naming the first id it
 * cannot find, and the root must be a `LinearLayout` because it is cast to one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Holds references only: every field is final and set once in the constructor. The views
 * themselves stay mutable and belong to the inflated tree.
 */
public final class FragmentRemindLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value `getRoot` returns. When built by `bind` it is the same
   * object as `root`.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnCalendarMode;

  @NonNull
  public final ImageView btnCalendarToday;

  @NonNull
  public final ImageView btnEntrance;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutRemindContainer;

  @NonNull
  public final FrameLayout layoutRemindList;

  @NonNull
  public final LinearLayout layoutRemindListContainer;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same `LinearLayout` as `rootView`. `bind` fills it by casting the root view, not through a
   * child lookup, so no child id is searched for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView scrollCalendar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * A `ViewStub` placeholder. Once inflated, a stub replaces itself in the hierarchy, so this
   * field keeps pointing at the detached stub. The inflated view has to be taken from the stub's
   * `inflate` return value.
   */
  @NonNull
  public final ViewStub viewStubButtonContainer;

  /**
   * Also a `ViewStub`, so the same rule applies: after inflation this reference no longer sits in
   * the tree.
   */
  @NonNull
  public final ViewStub viewStubWeekView;

  /**
   * Stores each argument unchanged. `bind` supplies all of them from one root, while a direct
   * caller must pass views that belong together.
   */
  public FragmentRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCalendarMode, @NonNull ImageView btnCalendarToday,
      @NonNull ImageView btnEntrance, @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutRemindContainer,
      @NonNull FrameLayout layoutRemindList, @NonNull LinearLayout layoutRemindListContainer,
      @NonNull LinearLayout layoutWeek, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull NestedScrollView scrollCalendar, @NonNull View shadow,
      @NonNull TextView tvDate, @NonNull TextView tvFriday, @NonNull TextView tvLunar,
      @NonNull TextView tvMonday, @NonNull TextView tvSaturday, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday,
      @NonNull ViewStub viewStubButtonContainer, @NonNull ViewStub viewStubWeekView) {
    this.rootView = rootView;
    this.btnCalendarMode = btnCalendarMode;
    this.btnCalendarToday = btnCalendarToday;
    this.btnEntrance = btnEntrance;
    this.calendarView = calendarView;
    this.layoutContainer = layoutContainer;
    this.layoutRemindContainer = layoutRemindContainer;
    this.layoutRemindList = layoutRemindList;
    this.layoutRemindListContainer = layoutRemindListContainer;
    this.layoutWeek = layoutWeek;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollCalendar = scrollCalendar;
    this.shadow = shadow;
    this.tvDate = tvDate;
    this.tvFriday = tvFriday;
    this.tvLunar = tvLunar;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.viewStubButtonContainer = viewStubButtonContainer;
    this.viewStubWeekView = viewStubWeekView;
  }

  /**
   * Returns the `LinearLayout` kept as `rootView`, a narrower type than the `View` that
   * `ViewBinding` declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes `false` to the inflater even when attaching. The inflater then still uses `parent` to
   * build layout params but returns the layout's own root instead of the parent. That root is
   * added by hand, so `bind` always receives the layout root. `attachToParent` true requires a
   * non-null parent, since `addView` is called on it.
   */
  @NonNull
  public static FragmentRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each lookup sets `id` first, so a break leaves `id` naming the child that failed. Lookups
    // run in this fixed order, so only the first missing view is reported: if both `btn_entrance`
    // and `tv_date` are absent, the message names `btn_entrance`.
    missingId: {
      id = R.id.btn_calendar_mode;
      ImageView btnCalendarMode = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarMode == null) {
        break missingId;
      }

      id = R.id.btn_calendar_today;
      ImageView btnCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarToday == null) {
        break missingId;
      }

      id = R.id.btn_entrance;
      ImageView btnEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrance == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_remind_container;
      LinearLayout layoutRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindContainer == null) {
        break missingId;
      }

      id = R.id.layout_remind_list;
      FrameLayout layoutRemindList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindList == null) {
        break missingId;
      }

      id = R.id.layout_remind_list_container;
      LinearLayout layoutRemindListContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindListContainer == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here, since the root itself becomes `root`. A root that is not a `LinearLayout`
      // fails with `ClassCastException` after the ten earlier children were found and before the
      // later ones are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scroll_calendar;
      NestedScrollView scrollCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scrollCalendar == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.view_stub_button_container;
      ViewStub viewStubButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_stub_week_view;
      ViewStub viewStubWeekView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWeekView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root is cast again for
      // `rootView`, so `rootView` and `root` refer to the same view.
      return new FragmentRemindLayoutBinding((LinearLayout) rootView, btnCalendarMode,
          btnCalendarToday, btnEntrance, calendarView, layoutContainer, layoutRemindContainer,
          layoutRemindList, layoutRemindListContainer, layoutWeek, recyclerView, root, scrollCalendar,
          shadow, tvDate, tvFriday, tvLunar, tvMonday, tvSaturday, tvSunday, tvThursday,
          tvTuesday, tvWednesday, viewStubButtonContainer, viewStubWeekView);
    }
    // `getResourceName` returns the full name in `package:type/entry` form, so the message shows
    // the missing id's name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
