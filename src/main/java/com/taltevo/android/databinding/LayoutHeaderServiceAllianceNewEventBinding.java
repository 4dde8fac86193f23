/*
 * Holds typed references to the nineteen child views of the
 * layout_header_service_alliance_new_event layout under a root LinearLayout: three EditText
 * fields, twelve TextView fields, two SwitchCompat toggles, a RelativeLayout and a plain View. The
 * inflate overloads build the tree from that layout and pass it to bind, which resolves each child
 * by ID in a fixed order and builds the binding only if all are present. When one is missing, bind
 * throws NullPointerException whose message names the first absent ID in that order. The fields
 * are final, so a binding keeps referring to the views found at bind time.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutHeaderServiceAllianceNewEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText newEventAddressEt;

  @NonNull
  public final TextView newEventAddressTipTv;

  @NonNull
  public final SwitchCompat newEventApplySwitch;

  @NonNull
  public final TextView newEventContentEt;

  @NonNull
  public final TextView newEventContentTipTv;

  @NonNull
  public final View newEventDivider1;

  @NonNull
  public final EditText newEventEmailEt;

  @NonNull
  public final SwitchCompat newEventEmailSwitch;

  @NonNull
  public final RelativeLayout newEventEmailTipRlt;

  @NonNull
  public final TextView newEventEmailTipTv;

  @NonNull
  public final EditText newEventParticipantEt;

  @NonNull
  public final TextView newEventParticipantTipTv;

  @NonNull
  public final TextView newEventProviderEt;

  @NonNull
  public final TextView newEventProviderTipTv;

  @NonNull
  public final TextView newEventTimeTipTv;

  @NonNull
  public final TextView newEventTimeTv;

  @NonNull
  public final TextView newEventTitleEt;

  @NonNull
  public final TextView newEventTitleTipTv;

  @NonNull
  public final TextView newEventUploadTv;

  public LayoutHeaderServiceAllianceNewEventBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newEventAddressEt, @NonNull TextView newEventAddressTipTv,
      @NonNull SwitchCompat newEventApplySwitch, @NonNull TextView newEventContentEt,
      @NonNull TextView newEventContentTipTv, @NonNull View newEventDivider1,
      @NonNull EditText newEventEmailEt, @NonNull SwitchCompat newEventEmailSwitch,
      @NonNull RelativeLayout newEventEmailTipRlt, @NonNull TextView newEventEmailTipTv,
      @NonNull EditText newEventParticipantEt, @NonNull TextView newEventParticipantTipTv,
      @NonNull TextView newEventProviderEt, @NonNull TextView newEventProviderTipTv,
      @NonNull TextView newEventTimeTipTv, @NonNull TextView newEventTimeTv,
      @NonNull TextView newEventTitleEt, @NonNull TextView newEventTitleTipTv,
      @NonNull TextView newEventUploadTv) {
    this.rootView = rootView;
    this.newEventAddressEt = newEventAddressEt;
    this.newEventAddressTipTv = newEventAddressTipTv;
    this.newEventApplySwitch = newEventApplySwitch;
    this.newEventContentEt = newEventContentEt;
    this.newEventContentTipTv = newEventContentTipTv;
    this.newEventDivider1 = newEventDivider1;
    this.newEventEmailEt = newEventEmailEt;
    this.newEventEmailSwitch = newEventEmailSwitch;
    this.newEventEmailTipRlt = newEventEmailTipRlt;
    this.newEventEmailTipTv = newEventEmailTipTv;
    this.newEventParticipantEt = newEventParticipantEt;
    this.newEventParticipantTipTv = newEventParticipantTipTv;
    this.newEventProviderEt = newEventProviderEt;
    this.newEventProviderTipTv = newEventProviderTipTv;
    this.newEventTimeTipTv = newEventTimeTipTv;
    this.newEventTimeTv = newEventTimeTv;
    this.newEventTitleEt = newEventTitleEt;
    this.newEventTitleTipTv = newEventTitleTipTv;
    this.newEventUploadTv = newEventUploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderServiceAllianceNewEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the root in XML are dropped until the view
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderServiceAllianceNewEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and calls addView itself, keeping bind's input the
    // inflated root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_service_alliance_new_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderServiceAllianceNewEventBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up; a break leaves it at the failed ID for the message
    // below.
    int id;
    // The labeled block lets any failed lookup jump straight to the single throw after it instead
    // of repeating that throw nineteen times.
    missingId: {
      id = R.id.new_event_address_et;
      EditText newEventAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (newEventAddressEt == null) {
        break missingId;
      }

      id = R.id.new_event_address_tip_tv;
      TextView newEventAddressTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventAddressTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_apply_switch;
      SwitchCompat newEventApplySwitch = ViewBindings.findChildViewById(rootView, id);
      if (newEventApplySwitch == null) {
        break missingId;
      }

      id = R.id.new_event_content_et;
      // Assigned to a TextView variable, so the lookup succeeds when new_event_content_et is any
      // TextView, EditText included.
      TextView newEventContentEt = ViewBindings.findChildViewById(rootView, id);
      if (newEventContentEt == null) {
        break missingId;
      }

      id = R.id.new_event_content_tip_tv;
      TextView newEventContentTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventContentTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_divider_1;
      View newEventDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (newEventDivider1 == null) {
        break missingId;
      }

      id = R.id.new_event_email_et;
      EditText newEventEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (newEventEmailEt == null) {
        break missingId;
      }

      id = R.id.new_event_email_switch;
      SwitchCompat newEventEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newEventEmailSwitch == null) {
        break missingId;
      }

      id = R.id.new_event_email_tip_rlt;
      RelativeLayout newEventEmailTipRlt = ViewBindings.findChildViewById(rootView, id);
      if (newEventEmailTipRlt == null) {
        break missingId;
      }

      id = R.id.new_event_email_tip_tv;
      TextView newEventEmailTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventEmailTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_participant_et;
      EditText newEventParticipantEt = ViewBindings.findChildViewById(rootView, id);
      if (newEventParticipantEt == null) {
        break missingId;
      }

      id = R.id.new_event_participant_tip_tv;
      TextView newEventParticipantTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventParticipantTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_provider_et;
      TextView newEventProviderEt = ViewBindings.findChildViewById(rootView, id);
      if (newEventProviderEt == null) {
        break missingId;
      }

      id = R.id.new_event_provider_tip_tv;
      TextView newEventProviderTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventProviderTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_time_tip_tv;
      TextView newEventTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventTimeTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_time_tv;
      TextView newEventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventTimeTv == null) {
        break missingId;
      }

      id = R.id.new_event_title_et;
      TextView newEventTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (newEventTitleEt == null) {
        break missingId;
      }

      id = R.id.new_event_title_tip_tv;
      TextView newEventTitleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventTitleTipTv == null) {
        break missingId;
      }

      id = R.id.new_event_upload_tv;
      TextView newEventUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (newEventUploadTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null; the cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new LayoutHeaderServiceAllianceNewEventBinding((LinearLayout) rootView,
          newEventAddressEt, newEventAddressTipTv, newEventApplySwitch, newEventContentEt,
          newEventContentTipTv, newEventDivider1, newEventEmailEt, newEventEmailSwitch,
          newEventEmailTipRlt, newEventEmailTipTv, newEventParticipantEt, newEventParticipantTipTv,
          newEventProviderEt, newEventProviderTipTv, newEventTimeTipTv, newEventTimeTv,
          newEventTitleEt, newEventTitleTipTv, newEventUploadTv);
    }
    // Example: if new_event_time_tip_tv and new_event_upload_tv are both absent, the break happens
    // at new_event_time_tip_tv, which is checked first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
