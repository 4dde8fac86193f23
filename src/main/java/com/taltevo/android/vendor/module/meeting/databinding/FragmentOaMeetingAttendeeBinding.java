/*
 * Holds typed references to the views of the attendee layout: a FrameLayout root with a checkbox
 * row, two NoScrollGridView contact grids, several LinearLayout sections and a
 * SubmitMaterialButton. inflate builds the view tree and passes it to bind. bind resolves each
 * child by ID in a fixed order and either returns a binding with every field set or throws naming
 * the first ID it could not find. The fields are final and assigned once in the constructor, so a
 * binding never changes which views it refers to.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class FragmentOaMeetingAttendeeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Refers to the root view itself, not a separate child, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llConflict;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NoScrollGridView nsgvConflictContacts;

  @NonNull
  public final NoScrollGridView nsgvOaMeetingContacts;

  @NonNull
  public final SubmitMaterialButton smbLookTimes;

  public FragmentOaMeetingAttendeeBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBox, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llConflict, @NonNull LinearLayout llContainer,
      @NonNull NoScrollGridView nsgvConflictContacts,
      @NonNull NoScrollGridView nsgvOaMeetingContacts,
      @NonNull SubmitMaterialButton smbLookTimes) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flContainer = flContainer;
    this.llBottomView = llBottomView;
    this.llCheckbox = llCheckbox;
    this.llConflict = llConflict;
    this.llContainer = llContainer;
    this.nsgvConflictContacts = nsgvConflictContacts;
    this.nsgvOaMeetingContacts = nsgvOaMeetingContacts;
    this.smbLookTimes = smbLookTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaMeetingAttendeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaMeetingAttendeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and passing false makes it return the
    // inflated root. That root is then added by hand when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_oa_meeting_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaMeetingAttendeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break leaves id on the missing view.
      // For example, if ll_conflict is absent, the lookups for check_box, ll_bottom_view and
      // ll_checkbox succeed, id equals R.id.ll_conflict, and the message names that ID.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it doubles as the container. A root that is
      // not a FrameLayout fails here with a ClassCastException, after the check_box lookup has
      // already run.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_conflict;
      LinearLayout llConflict = ViewBindings.findChildViewById(rootView, id);
      if (llConflict == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nsgv_conflict_contacts;
      NoScrollGridView nsgvConflictContacts = ViewBindings.findChildViewById(rootView, id);
      if (nsgvConflictContacts == null) {
        break missingId;
      }

      id = R.id.nsgv_oa_meeting_contacts;
      NoScrollGridView nsgvOaMeetingContacts = ViewBindings.findChildViewById(rootView, id);
      if (nsgvOaMeetingContacts == null) {
        break missingId;
      }

      id = R.id.smb_look_times;
      SubmitMaterialButton smbLookTimes = ViewBindings.findChildViewById(rootView, id);
      if (smbLookTimes == null) {
        break missingId;
      }

      return new FragmentOaMeetingAttendeeBinding((FrameLayout) rootView, checkBox, flContainer,
          llBottomView, llCheckbox, llConflict, llContainer, nsgvConflictContacts,
          nsgvOaMeetingContacts, smbLookTimes);
    }
    // Reached only by a break. getResourceName turns the integer ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
