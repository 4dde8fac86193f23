/*
 * Binds thirteen children under a LinearLayout root: two EditTexts, two SwitchCompats, two
 * TextViews, six LinearLayouts and one view that is wrapped in its own
 * LayoutOaMeetingIssuingBinding. Either inflate overload feeds the inflated root to bind. bind
 * looks up the children in a fixed order and returns a binding only if every one is present.
 * Callers reach the wrapped child through llMeetingIssuing, not as a raw View. A missing child
 * ends in a NullPointerException naming the first id not found.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingEditMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMeetingAppName;

  @NonNull
  public final EditText etMeetingAppNumber;

  @NonNull
  public final LinearLayout layoutDooraccessLoseEfficacyTime;

  @NonNull
  public final LinearLayout layoutDooraccessTakeEffectTime;

  @NonNull
  public final LinearLayout layoutMeetingSettingPeriodOfDooraccessValidity;

  /**
   * Holds the binding built from the view found under R.id.ll_meeting_issuing, not that view
   * itself.
   */
  @NonNull
  public final LayoutOaMeetingIssuingBinding llMeetingIssuing;

  @NonNull
  public final LinearLayout llMeetingNotice;

  @NonNull
  public final LinearLayout llMeetingOnline;

  @NonNull
  public final LinearLayout oaMeetingUploadFileContainer;

  @NonNull
  public final SwitchCompat scOaMeetingNotice;

  @NonNull
  public final SwitchCompat scOaMeetingPeriodOfDooraccessValidity;

  @NonNull
  public final TextView tvDooraccessLoseEfficacyTime;

  @NonNull
  public final TextView tvDooraccessTakeEffectTime;

  /**
   * Every argument is stored as given and nothing is checked here, so a caller that does not go
   * through bind must supply non-null views itself.
   */
  public LayoutOaMeetingEditMoreBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMeetingAppName, @NonNull EditText etMeetingAppNumber,
      @NonNull LinearLayout layoutDooraccessLoseEfficacyTime,
      @NonNull LinearLayout layoutDooraccessTakeEffectTime,
      @NonNull LinearLayout layoutMeetingSettingPeriodOfDooraccessValidity,
      @NonNull LayoutOaMeetingIssuingBinding llMeetingIssuing,
      @NonNull LinearLayout llMeetingNotice, @NonNull LinearLayout llMeetingOnline,
      @NonNull LinearLayout oaMeetingUploadFileContainer, @NonNull SwitchCompat scOaMeetingNotice,
      @NonNull SwitchCompat scOaMeetingPeriodOfDooraccessValidity,
      @NonNull TextView tvDooraccessLoseEfficacyTime, @NonNull TextView tvDooraccessTakeEffectTime) {
    this.rootView = rootView;
    this.etMeetingAppName = etMeetingAppName;
    this.etMeetingAppNumber = etMeetingAppNumber;
    this.layoutDooraccessLoseEfficacyTime = layoutDooraccessLoseEfficacyTime;
    this.layoutDooraccessTakeEffectTime = layoutDooraccessTakeEffectTime;
    this.layoutMeetingSettingPeriodOfDooraccessValidity = layoutMeetingSettingPeriodOfDooraccessValidity;
    this.llMeetingIssuing = llMeetingIssuing;
    this.llMeetingNotice = llMeetingNotice;
    this.llMeetingOnline = llMeetingOnline;
    this.oaMeetingUploadFileContainer = oaMeetingUploadFileContainer;
    this.scOaMeetingNotice = scOaMeetingNotice;
    this.scOaMeetingPeriodOfDooraccessValidity = scOaMeetingPeriodOfDooraccessValidity;
    this.tvDooraccessLoseEfficacyTime = tvDooraccessLoseEfficacyTime;
    this.tvDooraccessTakeEffectTime = tvDooraccessTakeEffectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingEditMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the layout's own root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_oa_meeting_edit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingEditMoreBinding bind(@NonNull View rootView) {
    int id;
    // id records each id just before its lookup, so after a break it names the failed view;
    // lookups stop at the first null.
    missingId: {
      id = R.id.et_meeting_app_name;
      EditText etMeetingAppName = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingAppName == null) {
        break missingId;
      }

      id = R.id.et_meeting_app_number;
      EditText etMeetingAppNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingAppNumber == null) {
        break missingId;
      }

      id = R.id.layout_dooraccess_lose_efficacy_time;
      LinearLayout layoutDooraccessLoseEfficacyTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDooraccessLoseEfficacyTime == null) {
        break missingId;
      }

      id = R.id.layout_dooraccess_take_effect_time;
      LinearLayout layoutDooraccessTakeEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDooraccessTakeEffectTime == null) {
        break missingId;
      }

      id = R.id.layout_meeting_setting_period_of_dooraccess_validity;
      LinearLayout layoutMeetingSettingPeriodOfDooraccessValidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetingSettingPeriodOfDooraccessValidity == null) {
        break missingId;
      }

      id = R.id.ll_meeting_issuing;
      // Looked up as a plain View because only the nested binding built from it is kept; the null
      // check runs first, so a missing view is reported under R.id.ll_meeting_issuing.
      View llMeetingIssuing = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingIssuing == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven lookups, so if it throws, the later ids
      // are never checked. The labeled block catches nothing, so any exception from it passes
      // straight out of this method.
      LayoutOaMeetingIssuingBinding binding_llMeetingIssuing = LayoutOaMeetingIssuingBinding.bind(llMeetingIssuing);

      id = R.id.ll_meeting_notice;
      LinearLayout llMeetingNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingNotice == null) {
        break missingId;
      }

      id = R.id.ll_meeting_online;
      LinearLayout llMeetingOnline = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingOnline == null) {
        break missingId;
      }

      id = R.id.oa_meeting_upload_file_container;
      LinearLayout oaMeetingUploadFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (oaMeetingUploadFileContainer == null) {
        break missingId;
      }

      id = R.id.sc_oa_meeting_notice;
      SwitchCompat scOaMeetingNotice = ViewBindings.findChildViewById(rootView, id);
      if (scOaMeetingNotice == null) {
        break missingId;
      }

      id = R.id.sc_oa_meeting_period_of_dooraccess_validity;
      SwitchCompat scOaMeetingPeriodOfDooraccessValidity = ViewBindings.findChildViewById(rootView, id);
      if (scOaMeetingPeriodOfDooraccessValidity == null) {
        break missingId;
      }

      id = R.id.tv_dooraccess_lose_efficacy_time;
      TextView tvDooraccessLoseEfficacyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDooraccessLoseEfficacyTime == null) {
        break missingId;
      }

      id = R.id.tv_dooraccess_take_effect_time;
      TextView tvDooraccessTakeEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDooraccessTakeEffectTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException; the issuing field
      // receives binding_llMeetingIssuing, not the raw view.
      return new LayoutOaMeetingEditMoreBinding((LinearLayout) rootView, etMeetingAppName,
          etMeetingAppNumber, layoutDooraccessLoseEfficacyTime, layoutDooraccessTakeEffectTime,
          layoutMeetingSettingPeriodOfDooraccessValidity, binding_llMeetingIssuing, llMeetingNotice,
          llMeetingOnline, oaMeetingUploadFileContainer, scOaMeetingNotice,
          scOaMeetingPeriodOfDooraccessValidity, tvDooraccessLoseEfficacyTime,
          tvDooraccessTakeEffectTime);
    }
    // Example: with everything present except tv_dooraccess_take_effect_time, twelve lookups and
    // the nested bind succeed, id is left at that last id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
