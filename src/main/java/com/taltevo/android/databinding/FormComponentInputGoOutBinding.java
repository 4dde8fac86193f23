/*
 * Holds typed references to the views of the form_component_input_go_out layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind resolves each of the nine required child ids in a fixed order
 * and throws if one is absent; otherwise it constructs the holder. getRoot then returns the
 * LinearLayout that bind received.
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

public final class FormComponentInputGoOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
   * Only stores the given references and checks nothing itself; bind is the path that verifies
   * each view exists before calling this.
   */
  public FormComponentInputGoOutBinding(@NonNull LinearLayout rootView,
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
  public static FormComponentInputGoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputGoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with false lets the inflater build layout params
    // suited to parent without attaching it. Attaching happens by hand just below, so
    // attachToParent true needs a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.form_component_input_go_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputGoOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. If both tv_hint and tv_start_time_title are absent, the check for tv_hint fails
      // first and tv_hint is the id reported.
      id = R.id.edit_text_interval_day_content;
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

      // Reached only when all nine lookups succeeded. The cast assumes the root passed in is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FormComponentInputGoOutBinding((LinearLayout) rootView, editTextIntervalDayContent,
          linearIntervalTime, tvEndTimeContent, tvHint, tvIntervalTimeIsImportant,
          tvIntervalTimeTitle, tvStartTimeContent, tvStartTimeIsImportant, tvStartTimeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
