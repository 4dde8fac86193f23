/*
 * Gives typed access to the fragment_reserve_order_simple_info layout: a FrameLayout root, a
 * ConstraintLayout content area, a ConstraintLayout Group, four TextViews and a plain View. bind
 * fills flContainer from the root itself rather than from a lookup. It then resolves the other
 * seven views by id in a fixed order and throws on the first one missing. Both inflate overloads
 * end in bind, so a binding always holds every view.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class FragmentReserveOrderSimpleInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as a ConstraintLayout Group, so the view with this id must be a Group for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final Group groupMeetingName;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNameTitle;

  @NonNull
  public final TextView tvOrderPeople;

  @NonNull
  public final TextView tvOrderPeopleTitle;

  /**
   * Typed only as View, so any view class with the view3 id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Four TextView arguments are adjacent and positional, so reordering the meeting-name and
   * order-people arguments would compile but mismatch the fields.
   */
  public FragmentReserveOrderSimpleInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Group groupMeetingName,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvMeetingName,
      @NonNull TextView tvMeetingNameTitle, @NonNull TextView tvOrderPeople,
      @NonNull TextView tvOrderPeopleTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.groupMeetingName = groupMeetingName;
    this.layoutContent = layoutContent;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNameTitle = tvMeetingNameTitle;
    this.tvOrderPeople = tvOrderPeople;
    this.tvOrderPeopleTitle = tvOrderPeopleTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reserve_order_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveOrderSimpleInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root is cast directly. This cast
      // runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before the missing-id path can be reached.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Each step sets id before searching, so the id left after a failed step is the one that was
      // not found.
      id = R.id.group_meeting_name;
      Group groupMeetingName = ViewBindings.findChildViewById(rootView, id);
      if (groupMeetingName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name_title;
      TextView tvMeetingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_people;
      TextView tvOrderPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPeople == null) {
        break missingId;
      }

      id = R.id.tv_order_people_title;
      TextView tvOrderPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPeopleTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; the root is passed both as rootView
      // and as flContainer.
      return new FragmentReserveOrderSimpleInfoBinding((FrameLayout) rootView, flContainer,
          groupMeetingName, layoutContent, tvMeetingName, tvMeetingNameTitle, tvOrderPeople,
          tvOrderPeopleTitle, view3);
    }
    // Example: if the group, layout_content and both meeting-name TextViews are found but
    // tv_order_people is not, id holds R.id.tv_order_people. The remaining two ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
