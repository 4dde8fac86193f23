/*
 * Binds the fragment_task_add_auto_transfer layout, whose ConstraintLayout root holds four
 * LinearLayout containers and ten TextViews. Callers inflate it through either inflate overload,
 * and both end in bind. bind looks up the fourteen children in the same order as the fields and
 * returns them in one binding, or throws a NullPointerException naming the first missing one.
 * Instances keep no state beyond these final view references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentTaskAddAutoTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its id keeps the camel-case name linearLayout3, unlike the snake_case ids of the other
   * children, so the R.id lookup in bind must use that exact name.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSelectTransferTo;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * The ten TextView fields that follow differ only by id, so each is tied to its view purely
   * through the matching lookup in bind.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndHint;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvSelectTransferTo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTransferTo;

  /**
   * There are fourteen positional parameters, ten of them TextView, so swapping two (for example
   * tvStartDate and tvStartTime) compiles and wires each field to the other's view. bind passes
   * them in field order.
   */
  public FragmentTaskAddAutoTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSelectTransferTo, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndHint, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvSelectTransferTo,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartHint, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTitle, @NonNull TextView tvTransferTo) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.llEndTime = llEndTime;
    this.llSelectTransferTo = llSelectTransferTo;
    this.llStartTime = llStartTime;
    this.tvEndDate = tvEndDate;
    this.tvEndHint = tvEndHint;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvSelectTransferTo = tvSelectTransferTo;
    this.tvStartDate = tvStartDate;
    this.tvStartHint = tvStartHint;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTransferTo = tvTransferTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAddAutoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAddAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the ConstraintLayout itself
    // is what bind receives.
    View root = inflater.inflate(R.layout.fragment_task_add_auto_transfer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAddAutoTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id, looks up the view and breaks on null, so the first missing id in this
    // sequence is the one reported. For example, if both ll_end_time and tv_transfer_to are
    // missing, only ll_end_time is named because the block stops at its break.
    missingId: {
      id = R.id.linearLayout3;
      // The lookup searches the root's descendants only and casts to LinearLayout. A view with
      // this id but another class throws ClassCastException rather than breaking out.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_select_transfer_to;
      LinearLayout llSelectTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTransferTo == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      // From here on every lookup expects a TextView, and a subclass of TextView with the id also
      // satisfies the cast.
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_hint;
      TextView tvEndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_transfer_to;
      TextView tvSelectTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTransferTo == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to;
      TextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTo == null) {
        break missingId;
      }

      // All fourteen views exist by this point, and only the root cast remains, which throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTaskAddAutoTransferBinding((ConstraintLayout) rootView, linearLayout3,
          llEndTime, llSelectTransferTo, llStartTime, tvEndDate, tvEndHint, tvEndTime,
          tvEndTimeTitle, tvSelectTransferTo, tvStartDate, tvStartHint, tvStartTime,
          tvStartTimeTitle, tvTransferTo);
    }
    // id still holds the step that broke out, and its resource name makes the message identify the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
