/*
 * Gives typed access to the views of the view_case_info_video_alarm layout. It has the same case
 * fields as the default case card, plus title and value TextViews for alarm time, alarm type,
 * camera and img/video, and a RecyclerView. inflate creates the layout and forwards the root to
 * bind, which must find all sixteen looked-up children before it calls the constructor. A partly
 * bound instance is never produced: bind either returns a complete one or throws. The fields are
 * final and set once, and getRoot returns the top RelativeLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewCaseInfoVideoAlarmBinding implements ViewBinding {
  /**
   * The layout's top view, and the same object as caseContainer, since bind casts the single root
   * for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewCaseinfo;

  @NonNull
  public final TextView caseApplicationNumber;

  @NonNull
  public final RelativeLayout caseContainer;

  @NonNull
  public final TextView caseCreateTime;

  @NonNull
  public final TextView caseSponsor;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This class sets nothing on the list; any adapter or layout manager not declared in the layout
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView imgVideoRecyclerView;

  /**
   * Held as a plain View, so the layout may put any view class under this id.
   */
  @NonNull
  public final View statusBackground;

  /**
   * Each title and value pair below is bound as two independent TextViews; nothing here ties a
   * title to its value.
   */
  @NonNull
  public final TextView tvAlarmTimeTitle;

  @NonNull
  public final TextView tvAlarmTimeValue;

  @NonNull
  public final TextView tvAlarmTypeTitle;

  @NonNull
  public final TextView tvAlarmTypeValue;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCameraValue;

  @NonNull
  public final TextView tvImgVideoTitle;

  @NonNull
  public final TextView tvImgVideoValue;

  public ViewCaseInfoVideoAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewCaseinfo, @NonNull TextView caseApplicationNumber,
      @NonNull RelativeLayout caseContainer, @NonNull TextView caseCreateTime,
      @NonNull TextView caseSponsor, @NonNull TextView caseTitle,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView imgVideoRecyclerView,
      @NonNull View statusBackground, @NonNull TextView tvAlarmTimeTitle,
      @NonNull TextView tvAlarmTimeValue, @NonNull TextView tvAlarmTypeTitle,
      @NonNull TextView tvAlarmTypeValue, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvCameraValue, @NonNull TextView tvImgVideoTitle,
      @NonNull TextView tvImgVideoValue) {
    this.rootView = rootView;
    this.cardviewCaseinfo = cardviewCaseinfo;
    this.caseApplicationNumber = caseApplicationNumber;
    this.caseContainer = caseContainer;
    this.caseCreateTime = caseCreateTime;
    this.caseSponsor = caseSponsor;
    this.caseTitle = caseTitle;
    this.contentContainer = contentContainer;
    this.imgVideoRecyclerView = imgVideoRecyclerView;
    this.statusBackground = statusBackground;
    this.tvAlarmTimeTitle = tvAlarmTimeTitle;
    this.tvAlarmTimeValue = tvAlarmTimeValue;
    this.tvAlarmTypeTitle = tvAlarmTypeTitle;
    this.tvAlarmTypeValue = tvAlarmTypeValue;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCameraValue = tvCameraValue;
    this.tvImgVideoTitle = tvImgVideoTitle;
    this.tvImgVideoValue = tvImgVideoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseInfoVideoAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout parameters are not built against any
    // container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseInfoVideoAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent builds the root's layout parameters for it. The false flag makes the
    // inflater return the inflated root, which is what bind needs; addView then attaches it when
    // requested. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_case_info_video_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseInfoVideoAlarmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.cardview_caseinfo;
      CardView cardviewCaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCaseinfo == null) {
        break missingId;
      }

      id = R.id.case_application_number;
      TextView caseApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (caseApplicationNumber == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container. A root of another type fails with a
      // ClassCastException, not with the missing-ID message.
      RelativeLayout caseContainer = (RelativeLayout) rootView;

      id = R.id.case_create_time;
      TextView caseCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (caseCreateTime == null) {
        break missingId;
      }

      id = R.id.case_sponsor;
      TextView caseSponsor = ViewBindings.findChildViewById(rootView, id);
      if (caseSponsor == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The lookups follow the fields' alphabetical order, and that order decides which absent ID
      // is reported when several are missing.
      id = R.id.img_video_recycler_view;
      RecyclerView imgVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_background;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time_title;
      TextView tvAlarmTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time_value;
      TextView tvAlarmTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type_title;
      TextView tvAlarmTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type_value;
      TextView tvAlarmTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_value;
      TextView tvCameraValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraValue == null) {
        break missingId;
      }

      id = R.id.tv_img_video_title;
      TextView tvImgVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_video_value;
      TextView tvImgVideoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImgVideoValue == null) {
        break missingId;
      }

      // Sixteen looked-up children plus the root, which fills both rootView and caseContainer,
      // give the seventeen constructor arguments after rootView.
      return new ViewCaseInfoVideoAlarmBinding((RelativeLayout) rootView, cardviewCaseinfo,
          caseApplicationNumber, caseContainer, caseCreateTime, caseSponsor, caseTitle,
          contentContainer, imgVideoRecyclerView, statusBackground, tvAlarmTimeTitle,
          tvAlarmTimeValue, tvAlarmTypeTitle, tvAlarmTypeValue, tvCameraTitle, tvCameraValue,
          tvImgVideoTitle, tvImgVideoValue);
    }
    // id holds the last ID assigned before the break. For example, if tv_camera_title and
    // tv_img_video_value are both absent, only tv_camera_title is named, because the loop stops at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
