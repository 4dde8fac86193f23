/*
 * Gives typed access to the fragment_resource_reserve_daily layout under a LinearLayout root: an
 * embedded bottom layout, three containers and seven weekday TextViews. bind resolves each child
 * by id in a fixed order. The bottom layout's root goes to
 * LayoutResourceReserveBottomBinding.bind, and that binding is stored instead of the raw view. If
 * any id is missing, bind throws an error naming it.
 */
package com.taltevo.android.vendor.module.rental.databinding;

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

import com.taltevo.android.vendor.module.rental.R;

public final class FragmentResourceReserveDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding of the embedded bottom layout rather than a View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutResourceReserveBottomBinding bottomContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The weekday fields are declared in alphabetical order, Friday to Wednesday, not calendar
   * order, and the constructor and bind keep that same order.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Seven weekday arguments share the TextView type, so a wrong position compiles and silently
   * binds one day's view to another day's field.
   */
  public FragmentResourceReserveDailyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutResourceReserveBottomBinding bottomContainer,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout frameRoot,
      @NonNull LinearLayout llContent, @NonNull TextView tvFriday, @NonNull TextView tvMonday,
      @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
      @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.frameRoot = frameRoot;
    this.llContent = llContent;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceReserveDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceReserveDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here. addView below attaches the root and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resource_reserve_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceReserveDailyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The first missing id breaks out of this block, so later lookups are skipped and only that
    // one id is reported.
    missingId: {
      id = R.id.bottom_container;
      // Fetched as a plain View because it is handed to the nested binding below rather than
      // stored as is.
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested bind runs before any container or weekday lookup, so anything it throws
      // surfaces first.
      LayoutResourceReserveBottomBinding binding_bottomContainer = LayoutResourceReserveBottomBinding.bind(bottomContainer);

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The weekday lookups follow the alphabetical field order, so Friday is checked first and
      // Wednesday last.
      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // The argument order must match the constructor, in particular the alphabetical order of the
      // seven weekday TextViews. The root must be a LinearLayout for the cast to succeed.
      return new FragmentResourceReserveDailyBinding((LinearLayout) rootView, binding_bottomContainer,
          contentContainer, frameRoot, llContent, tvFriday, tvMonday, tvSaturday, tvSunday,
          tvThursday, tvTuesday, tvWednesday);
    }
    // Example: if Friday, Monday and Saturday are found but tv_sunday is missing, id holds
    // R.id.tv_sunday. Thursday, Tuesday and Wednesday are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
