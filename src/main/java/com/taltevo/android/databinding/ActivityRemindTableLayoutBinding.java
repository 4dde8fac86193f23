/*
 * Binds the activity_remind_table_layout screen: a LinearLayout root holding calendar mode, today
 * and entrance buttons, a MaterialCalendarView inside a NestedScrollView, a row of seven weekday
 * labels, date and lunar text views, a shadow view and a RemindTable with its container. inflate
 * creates the tree and delegates to bind, which resolves twenty children by id in a fixed order
 * and builds a holder. Every field is final and set once in the constructor, and bind throws
 * before construction if any lookup fails.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.remind.table.RemindTable;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityRemindTableLayoutBinding implements ViewBinding {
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
  public final FrameLayout layoutButtonContainer;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutRemindTableContainer;

  @NonNull
  public final LinearLayout layoutWeek;

  /**
   * Not looked up: bind sets it to the cast root, so root and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView scrollCalendar;

  /**
   * Typed as a plain View, so any view class carrying the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  /**
   * Found by the id table; layoutRemindTableContainer is a separate lookup, and bind does not
   * check that one contains the other.
   */
  @NonNull
  public final RemindTable table;

  @NonNull
  public final TextView tvDate;

  /**
   * The seven weekday labels are separate fields, bound in alphabetical order of their ids rather
   * than in weekday order.
   */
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

  public ActivityRemindTableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCalendarMode, @NonNull ImageView btnCalendarToday,
      @NonNull ImageView btnEntrance, @NonNull MaterialCalendarView calendarView,
      @NonNull FrameLayout layoutButtonContainer, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutRemindTableContainer, @NonNull LinearLayout layoutWeek,
      @NonNull LinearLayout root, @NonNull NestedScrollView scrollCalendar,
      @NonNull View shadow, @NonNull RemindTable table, @NonNull TextView tvDate,
      @NonNull TextView tvFriday, @NonNull TextView tvLunar, @NonNull TextView tvMonday,
      @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
      @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.btnCalendarMode = btnCalendarMode;
    this.btnCalendarToday = btnCalendarToday;
    this.btnEntrance = btnEntrance;
    this.calendarView = calendarView;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutContainer = layoutContainer;
    this.layoutRemindTableContainer = layoutRemindTableContainer;
    this.layoutWeek = layoutWeek;
    this.root = root;
    this.scrollCalendar = scrollCalendar;
    this.shadow = shadow;
    this.table = table;
    this.tvDate = tvDate;
    this.tvFriday = tvFriday;
    this.tvLunar = tvLunar;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root still gets layout params from it; the
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remind_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRemindTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and breaks out of this labeled block on null, leaving id
    // on the first missing view and skipping every later lookup. For example, if tv_lunar is
    // absent, thirteen lookups succeed, the tv_lunar search returns null, and control jumps to the
    // exception with id equal to R.id.tv_lunar.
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
      // findChildViewById returns its result typed to the receiving variable, so a view with this
      // id but of another class fails with a ClassCastException rather than the missing-view
      // exception.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_button_container;
      FrameLayout layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_remind_table_container;
      LinearLayout layoutRemindTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindTableContainer == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here once the first eight children are found.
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

      id = R.id.table;
      RemindTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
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

      // Argument order must match the constructor's parameter list; several are LinearLayouts or
      // TextViews, so a swap would still compile and bind the wrong view to a field.
      return new ActivityRemindTableLayoutBinding((LinearLayout) rootView, btnCalendarMode,
          btnCalendarToday, btnEntrance, calendarView, layoutButtonContainer, layoutContainer,
          layoutRemindTableContainer, layoutWeek, root, scrollCalendar, shadow, table, tvDate,
          tvFriday, tvLunar, tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday);
    }
    // Resolves the failed id to its package:id/name form so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
