/*
 * Gives typed access to the business trip layout: a LinearLayout root holding one EditText, one
 * LinearLayout and seven TextViews. Either inflate overload builds the tree from the layout
 * resource and hands it to bind. bind finds all nine children by ID in a fixed order and only then
 * constructs the binding. If any child is absent, bind throws a NullPointerException naming the
 * first absent ID, so every field of a binding returned from bind is set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputBusinessTripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only field typed EditText in this binding, so editable-text methods are available on it
   * without a cast.
   */
  @NonNull
  public final EditText editTextIntervalDayContent;
  @NonNull
  public final LinearLayout linearIntervalTime;
  @NonNull
  public final TextView tvEndTimeContent;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final TextView tvIntervalTimeIsImportant;
  @NonNull
  public final TextView tvIntervalTimeTitle;
  @NonNull
  public final TextView tvStartTimeContent;
  @NonNull
  public final TextView tvStartTimeIsImportant;
  @NonNull
  public final TextView tvStartTimeTitle;

  /**
   * Takes the root and nine children in the same order as the fields and does no checking. bind is
   * the path that confirms each view exists.
   */
  public FormComponentInputBusinessTripBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextIntervalDayContent, @NonNull LinearLayout linearIntervalTime,
      @NonNull TextView tvEndTimeContent, @NonNull TextView tvHint,
      @NonNull TextView tvIntervalTimeIsImportant, @NonNull TextView tvIntervalTimeTitle,
      @NonNull TextView tvStartTimeContent, @NonNull TextView tvStartTimeIsImportant,
      @NonNull TextView tvStartTimeTitle) {
    this.rootView = rootView;
    this.editTextIntervalDayContent = editTextIntervalDayContent;
    this.linearIntervalTime = linearIntervalTime;
    this.tvEndTimeContent = tvEndTimeContent;
    this.tvHint = tvHint;
    this.tvIntervalTimeIsImportant = tvIntervalTimeIsImportant;
    this.tvIntervalTimeTitle = tvIntervalTimeTitle;
    this.tvStartTimeContent = tvStartTimeContent;
    this.tvStartTimeIsImportant = tvStartTimeIsImportant;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputBusinessTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputBusinessTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly, so parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.form_component_input_business_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputBusinessTripBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run, each preceded by an id update. When tv_hint and tv_start_time_title are
    // both missing, control leaves the block after tv_hint with id still holding that ID. The
    // message then names tv_hint, and the later lookups never run.
    missingId: {
      id = R.id.edit_text_interval_day_content;
      // The generic return is cast to EditText on assignment, so a view with this ID of another
      // type throws ClassCastException before the null check is reached.
      EditText editTextIntervalDayContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextIntervalDayContent == null) {
        break missingId;
      }

      id = R.id.linear_interval_time;
      LinearLayout linearIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (linearIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_content;
      TextView tvEndTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_interval_time_is_important;
      TextView tvIntervalTimeIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTimeIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_interval_time_title;
      TextView tvIntervalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time_content;
      TextView tvStartTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_start_time_is_important;
      TextView tvStartTimeIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new FormComponentInputBusinessTripBinding((LinearLayout) rootView,
          editTextIntervalDayContent, linearIntervalTime, tvEndTimeContent, tvHint,
          tvIntervalTimeIsImportant, tvIntervalTimeTitle, tvStartTimeContent,
          tvStartTimeIsImportant, tvStartTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
