/*
 * Holds typed references to twelve views and one nested binding from the
 * activity_oa_meeting_model_edit layout. These are the LinearLayout root, two EditTexts, a
 * FrameLayout, three LinearLayout rows, a ScrollView, four TextViews, and a binding for the
 * ll_more_setting include. bind looks up twelve ids one after another, wraps ll_more_setting in
 * LayoutOaMeetingEditMoreBinding, and only then calls the constructor. If a lookup returns null,
 * no binding is created and the exception names that id. Fields are final, so each binding keeps
 * the views found when it was made.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingModelEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtOaMeetingEditDescription;

  @NonNull
  public final EditText etOaMeetingEdit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llMeetingDescription;

  /**
   * A nested binding rather than a view: the ll_more_setting id labels the root of an included
   * layout, whose children are reached through this object.
   */
  @NonNull
  public final LayoutOaMeetingEditMoreBinding llMoreSetting;

  @NonNull
  public final LinearLayout llSelectAttendee;

  @NonNull
  public final LinearLayout llSelectOuterAttendee;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvAttendeeTitle;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvOaMeetingModelDelete;

  @NonNull
  public final TextView tvOuterAttendeeTitle;

  public ActivityOaMeetingModelEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtOaMeetingEditDescription, @NonNull EditText etOaMeetingEdit,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llMeetingDescription,
      @NonNull LayoutOaMeetingEditMoreBinding llMoreSetting,
      @NonNull LinearLayout llSelectAttendee, @NonNull LinearLayout llSelectOuterAttendee,
      @NonNull ScrollView svContainer, @NonNull TextView tvAttendeeTitle,
      @NonNull TextView tvMoreSetting, @NonNull TextView tvOaMeetingModelDelete,
      @NonNull TextView tvOuterAttendeeTitle) {
    // The constructor only stores references and performs no checks. A caller building a binding
    // by hand must supply every view, since all are annotated non-null.
    this.rootView = rootView;
    this.edtOaMeetingEditDescription = edtOaMeetingEditDescription;
    this.etOaMeetingEdit = etOaMeetingEdit;
    this.flContainer = flContainer;
    this.llMeetingDescription = llMeetingDescription;
    this.llMoreSetting = llMoreSetting;
    this.llSelectAttendee = llSelectAttendee;
    this.llSelectOuterAttendee = llSelectOuterAttendee;
    this.svContainer = svContainer;
    this.tvAttendeeTitle = tvAttendeeTitle;
    this.tvMoreSetting = tvMoreSetting;
    this.tvOaMeetingModelDelete = tvOaMeetingModelDelete;
    this.tvOuterAttendeeTitle = tvOuterAttendeeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater produce layout params for the root without
    // adding it. The addView below then attaches it when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_oa_meeting_model_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingModelEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the one being checked, which is what
      // the exception reports.
      id = R.id.edt_oa_meeting_edit_description;
      EditText edtOaMeetingEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtOaMeetingEditDescription == null) {
        break missingId;
      }

      id = R.id.et_oa_meeting_edit;
      EditText etOaMeetingEdit = ViewBindings.findChildViewById(rootView, id);
      if (etOaMeetingEdit == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_meeting_description;
      LinearLayout llMeetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingDescription == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      View llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before ll_select_attendee and
      // the later ids are checked.
      LayoutOaMeetingEditMoreBinding binding_llMoreSetting = LayoutOaMeetingEditMoreBinding.bind(llMoreSetting);

      id = R.id.ll_select_attendee;
      LinearLayout llSelectAttendee = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAttendee == null) {
        break missingId;
      }

      id = R.id.ll_select_outer_attendee;
      LinearLayout llSelectOuterAttendee = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOuterAttendee == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_attendee_title;
      TextView tvAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_setting;
      TextView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSetting == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_model_delete;
      TextView tvOaMeetingModelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelDelete == null) {
        break missingId;
      }

      // Worked case: if tv_outer_attendee_title alone is missing, all eleven earlier lookups
      // succeed, id is left at R.id.tv_outer_attendee_title, and the message ends with
      // id/tv_outer_attendee_title.
      id = R.id.tv_outer_attendee_title;
      TextView tvOuterAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterAttendeeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments follow the constructor's
      // order, which here matches the lookup order.
      return new ActivityOaMeetingModelEditBinding((LinearLayout) rootView,
          edtOaMeetingEditDescription, etOaMeetingEdit, flContainer, llMeetingDescription,
          binding_llMoreSetting, llSelectAttendee, llSelectOuterAttendee, svContainer,
          tvAttendeeTitle, tvMoreSetting, tvOaMeetingModelDelete, tvOuterAttendeeTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
