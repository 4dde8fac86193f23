/*
 * Binds the layout activity_service_alliance_new_event to final fields: its RelativeLayout root, a
 * ListView and a SubmitTextView. Both inflate overloads inflate the layout without attaching it
 * and end in bind. bind finds the two children by id and either builds the binding or throws,
 * naming the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitTextView;

@SuppressWarnings("unused")
public final class ActivityServiceAllianceNewEventBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout newEventRootLayout;

  @NonNull
  public final ListView newEventAccessoryItemListView;

  @NonNull
  public final SubmitTextView newEventConfirmTv;

  public ActivityServiceAllianceNewEventBinding(@NonNull RelativeLayout newEventRootLayout,
      @NonNull ListView newEventAccessoryItemListView, @NonNull SubmitTextView newEventConfirmTv) {
    this.newEventRootLayout = newEventRootLayout;
    this.newEventAccessoryItemListView = newEventAccessoryItemListView;
    this.newEventConfirmTv = newEventConfirmTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return newEventRootLayout;
  }

  @NonNull
  public static ActivityServiceAllianceNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAllianceNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than parent, which bind relies
    // on. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_service_alliance_new_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAllianceNewEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every step records its id before searching, so the break target below can report exactly
    // which lookup failed.
    missingId: {
      // The list is checked first, so when both children are missing, the message names
      // new_event_accessory_item_list_view.
      id = R.id.new_event_accessory_item_list_view;
      ListView newEventAccessoryItemListView = ViewBindings.findChildViewById(rootView, id);
      if (newEventAccessoryItemListView == null) {
        break missingId;
      }

      id = R.id.new_event_confirm_tv;
      SubmitTextView newEventConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventConfirmTv == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root of any type other than RelativeLayout throws
      // ClassCastException here.
      return new ActivityServiceAllianceNewEventBinding((RelativeLayout) rootView,
          newEventAccessoryItemListView, newEventConfirmTv);
    }
    // If only new_event_confirm_tv is missing, id equals R.id.new_event_confirm_tv, and the
    // message ends with a name of the form package:id/new_event_confirm_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
