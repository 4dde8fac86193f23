/*
 * Binds the list_item_family_member layout: a LinearLayout root holding a portrait image, name and
 * phone-number text views, a call image, a call LinearLayout, and an included divider exposed as a
 * DividerBinding. inflate creates the view tree from the layout and passes it to bind, and bind
 * may also take a root inflated elsewhere. bind looks up the six children one by one and either
 * returns a binding with all of them set or throws a NullPointerException naming the first that
 * was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The call image and the call LinearLayout are kept as separate fields, so callers can reach
   * either one directly.
   */
  @NonNull
  public final ImageView contactsListviewItemIbtnCall;

  @NonNull
  public final LinearLayout contactsListviewItemLlCall;

  @NonNull
  public final TextView contactsListviewItemName;

  @NonNull
  public final TextView contactsListviewItemPhoneNumber;

  @NonNull
  public final ImageView contactsListviewItemPortrait;

  /**
   * Typed as DividerBinding because bind wraps the found divider view; the divider's own views are
   * reached through this object.
   */
  @NonNull
  public final DividerBinding divider;

  public ListItemFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactsListviewItemIbtnCall, @NonNull LinearLayout contactsListviewItemLlCall,
      @NonNull TextView contactsListviewItemName, @NonNull TextView contactsListviewItemPhoneNumber,
      @NonNull ImageView contactsListviewItemPortrait, @NonNull DividerBinding divider) {
    this.rootView = rootView;
    this.contactsListviewItemIbtnCall = contactsListviewItemIbtnCall;
    this.contactsListviewItemLlCall = contactsListviewItemLlCall;
    this.contactsListviewItemName = contactsListviewItemName;
    this.contactsListviewItemPhoneNumber = contactsListviewItemPhoneNumber;
    this.contactsListviewItemPortrait = contactsListviewItemPortrait;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is attached below only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters; id is overwritten before each
    // one, so after a break it names the view that failed.
    missingId: {
      id = R.id.contacts_listview_item_ibtn_call;
      ImageView contactsListviewItemIbtnCall = ViewBindings.findChildViewById(rootView, id);
      if (contactsListviewItemIbtnCall == null) {
        break missingId;
      }

      id = R.id.contacts_listview_item_ll_call;
      LinearLayout contactsListviewItemLlCall = ViewBindings.findChildViewById(rootView, id);
      if (contactsListviewItemLlCall == null) {
        break missingId;
      }

      id = R.id.contacts_listview_item_name;
      TextView contactsListviewItemName = ViewBindings.findChildViewById(rootView, id);
      if (contactsListviewItemName == null) {
        break missingId;
      }

      id = R.id.contacts_listview_item_phone_number;
      TextView contactsListviewItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactsListviewItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contacts_listview_item_portrait;
      ImageView contactsListviewItemPortrait = ViewBindings.findChildViewById(rootView, id);
      if (contactsListviewItemPortrait == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The found divider view is handed to DividerBinding.bind, and the resulting nested binding,
      // not the raw view, goes into the constructor.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ListItemFamilyMemberBinding((LinearLayout) rootView, contactsListviewItemIbtnCall,
          contactsListviewItemLlCall, contactsListviewItemName, contactsListviewItemPhoneNumber,
          contactsListviewItemPortrait, binding_divider);
    }
    // Example: if the first four views resolve but contacts_listview_item_portrait does not, the
    // divider is never looked up and the message names the portrait ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
