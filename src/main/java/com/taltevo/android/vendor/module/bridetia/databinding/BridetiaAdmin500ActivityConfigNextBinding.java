/*
 * Wraps one inflated config-next view tree. inflate() builds the tree from the layout resource and
 * hands it to bind(), which finds each required descendant by id and passes them all to the
 * constructor; the final fields then give typed access. rootView and rootContainer hold the same
 * ScrollView, since bind() casts the one root for both. bind() throws at the first missing view,
 * so a binding exists only when every lookup succeeded.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.vendor.module.bridetia.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds the views of the bridetia_admin_500_activity_config_next layout. All fields are final and
 * set once in the constructor, so they belong to one inflated view tree.
 */
public final class BridetiaAdmin500ActivityConfigNextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same object as rootView; bind() fills both from the single root view.
   */
  @NonNull
  public final ScrollView rootContainer;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvSn;

  /**
   * Stores the views as given with no lookup or check, so the null checks in bind() are the only
   * guard on these fields.
   */
  public BridetiaAdmin500ActivityConfigNextBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout groupContainer, @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 pager, @NonNull ScrollView rootContainer,
      @NonNull TableLayout tableLayout, @NonNull TextView tvDomain, @NonNull TextView tvDoorName,
      @NonNull TextView tvOwnerName, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.indicator = indicator;
    this.pager = pager;
    this.rootContainer = rootContainer;
    this.tableLayout = tableLayout;
    this.tvDomain = tvDomain;
    this.tvDoorName = tvDoorName;
    this.tvOwnerName = tvOwnerName;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static BridetiaAdmin500ActivityConfigNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdmin500ActivityConfigNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bridetia_admin_500_activity_config_next, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all eight looked-up ids resolve below rootView; rootView must itself
   * be a ScrollView, or the casts throw ClassCastException.
   */
  @NonNull
  public static BridetiaAdmin500ActivityConfigNextBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.group_container;
      // The lookup result is cast to the declared type at assignment, so a view with the right id
      // but another class throws ClassCastException rather than the missing-view error.
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Not a lookup, since the root itself is reused; this step cannot fail and leaves id
      // unchanged.
      ScrollView rootContainer = (ScrollView) rootView;

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_door_name;
      TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new BridetiaAdmin500ActivityConfigNextBinding((ScrollView) rootView, groupContainer,
          indicator, pager, rootContainer, tableLayout, tvDomain, tvDoorName, tvOwnerName, tvSn);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // id/tv_sn when the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
