/*
 * Binds the resource time filter content layout to typed fields: a FrameLayout slot, two
 * LinearLayouts and the start and end time TextViews under a LinearLayout root. Callers inflate
 * the layout or pass an existing root to bind; every path ends in bind, which looks up the five
 * views by ID in turn. The first ID not found among the root's descendants stops binding with a
 * NullPointerException carrying that ID's resource name, and no partly filled binding is ever
 * returned.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewResourceTimeFilterContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A FrameLayout slot inside the layout; this class only exposes it and adds no content to it.
   */
  @NonNull
  public final FrameLayout flPickerContent;

  @NonNull
  public final LinearLayout llSelectTimes;

  @NonNull
  public final LinearLayout llTagContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Arguments are stored as given; a binding built here directly, rather than through bind, gets
   * no null or tree checks.
   */
  public ViewResourceTimeFilterContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPickerContent, @NonNull LinearLayout llSelectTimes,
      @NonNull LinearLayout llTagContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flPickerContent = flPickerContent;
    this.llSelectTimes = llSelectTimes;
    this.llTagContent = llTagContent;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceTimeFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_* attributes are ignored until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceTimeFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_resource_time_filter_content, parent, false);
    // Requires a non-null parent when true; the view is added only after inflation, and before the
    // bind lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so after a break id names the view that was not
   * found.
   */
  @NonNull
  public static ViewResourceTimeFilterContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order, so if both tv_end_time and tv_start_time
      // are missing, the error names tv_end_time.
      id = R.id.fl_picker_content;
      FrameLayout flPickerContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPickerContent == null) {
        break missingId;
      }

      id = R.id.ll_select_times;
      LinearLayout llSelectTimes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimes == null) {
        break missingId;
      }

      id = R.id.ll_tag_content;
      LinearLayout llTagContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTagContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewResourceTimeFilterContentBinding((LinearLayout) rootView, flPickerContent,
          llSelectTimes, llTagContent, tvEndTime, tvStartTime);
    }
    // getResourceName gives the full package:type/entry name for the missing ID, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
