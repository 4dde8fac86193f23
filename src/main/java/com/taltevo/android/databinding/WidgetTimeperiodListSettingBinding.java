/*
 * Holds typed references to the views of the widget_timeperiod_list_setting resource, whose root
 * is a ConstraintLayout. Either inflate overload inflates that layout and hands the root to bind.
 * bind resolves twelve children by id in a fixed order and builds the instance only when all are
 * present. The two dividers are each wrapped in their own DividerWithMarginXlBinding as soon as
 * they are found, so their inner views are reached through those objects. The first absent id
 * aborts the chain and is reported by name in a NullPointerException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class WidgetTimeperiodListSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built from the view with id divider. It is a separate DividerWithMarginXlBinding instance from
   * divider2, although both wrap views of the same binding type.
   */
  @NonNull
  public final DividerWithMarginXlBinding divider;

  @NonNull
  public final DividerWithMarginXlBinding divider2;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide several views at once through it.
   */
  @NonNull
  public final Group groupDisturbTimePeriodListSetting;

  @NonNull
  public final Group groupDisturbType;

  /**
   * Typed as a plain View, so the lookup accepts any view class under holder_disturb_type; only
   * View methods are available without a cast.
   */
  @NonNull
  public final View holderDisturbType;

  @NonNull
  public final ImageView ivDisturbType;

  @NonNull
  public final LinearLayout periodList;

  @NonNull
  public final SwitchCompat switchNoDisturb;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDisturbType;

  @NonNull
  public final TextView tvDisturbTypeTitle;

  /**
   * Also a plain View; any view class with id view8 satisfies the lookup.
   */
  @NonNull
  public final View view8;

  public WidgetTimeperiodListSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerWithMarginXlBinding divider, @NonNull DividerWithMarginXlBinding divider2,
      @NonNull Group groupDisturbTimePeriodListSetting, @NonNull Group groupDisturbType,
      @NonNull View holderDisturbType, @NonNull ImageView ivDisturbType,
      @NonNull LinearLayout periodList, @NonNull SwitchCompat switchNoDisturb,
      @NonNull TextView textView10, @NonNull TextView tvAdd, @NonNull TextView tvDisturbType,
      @NonNull TextView tvDisturbTypeTitle, @NonNull View view8) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupDisturbTimePeriodListSetting = groupDisturbTimePeriodListSetting;
    this.groupDisturbType = groupDisturbType;
    this.holderDisturbType = holderDisturbType;
    this.ivDisturbType = ivDisturbType;
    this.periodList = periodList;
    this.switchNoDisturb = switchNoDisturb;
    this.textView10 = textView10;
    this.tvAdd = tvAdd;
    this.tvDisturbType = tvDisturbType;
    this.tvDisturbTypeTitle = tvDisturbTypeTitle;
    this.view8 = view8;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeperiodListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. attachToParent true calls addView on
   * parent, so parent must then be non-null.
   */
  @NonNull
  public static WidgetTimeperiodListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_timeperiod_list_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is checked once, in a fixed order. Changing the order changes only which
   * missing id is reported first. A root that is not a ConstraintLayout fails the final cast with
   * a ClassCastException.
   */
  @NonNull
  public static WidgetTimeperiodListSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Every lookup assigns id before searching, so breaking out of this labelled block leaves id
    // on the view just found missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Binding the divider here, before divider2 is looked up, means any failure inside the
      // nested bind surfaces before later lookups run.
      DividerWithMarginXlBinding binding_divider = DividerWithMarginXlBinding.bind(divider);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      // divider2 is bound separately with the same binding type, giving an independent object for
      // the second divider.
      DividerWithMarginXlBinding binding_divider2 = DividerWithMarginXlBinding.bind(divider2);

      id = R.id.group_disturb_time_period_list_setting;
      // findChildViewById is generic, so the result is cast to Group at this assignment. A view
      // with this id but of another type throws a ClassCastException rather than reaching the
      // missing-id path.
      Group groupDisturbTimePeriodListSetting = ViewBindings.findChildViewById(rootView, id);
      if (groupDisturbTimePeriodListSetting == null) {
        break missingId;
      }

      id = R.id.group_disturb_type;
      Group groupDisturbType = ViewBindings.findChildViewById(rootView, id);
      if (groupDisturbType == null) {
        break missingId;
      }

      id = R.id.holder_disturb_type;
      View holderDisturbType = ViewBindings.findChildViewById(rootView, id);
      if (holderDisturbType == null) {
        break missingId;
      }

      id = R.id.iv_disturb_type;
      ImageView ivDisturbType = ViewBindings.findChildViewById(rootView, id);
      if (ivDisturbType == null) {
        break missingId;
      }

      id = R.id.period_list;
      LinearLayout periodList = ViewBindings.findChildViewById(rootView, id);
      if (periodList == null) {
        break missingId;
      }

      id = R.id.switch_no_disturb;
      SwitchCompat switchNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchNoDisturb == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_disturb_type;
      TextView tvDisturbType = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbType == null) {
        break missingId;
      }

      id = R.id.tv_disturb_type_title;
      TextView tvDisturbTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbTypeTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the wrapped dividers are passed in place of
      // their raw views.
      return new WidgetTimeperiodListSettingBinding((ConstraintLayout) rootView, binding_divider,
          binding_divider2, groupDisturbTimePeriodListSetting, groupDisturbType, holderDisturbType,
          ivDisturbType, periodList, switchNoDisturb, textView10, tvAdd, tvDisturbType,
          tvDisturbTypeTitle, view8);
    }
    // id holds the first id whose lookup returned null. For example, if everything up to
    // period_list is found but switch_no_disturb is not, the message names switch_no_disturb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
