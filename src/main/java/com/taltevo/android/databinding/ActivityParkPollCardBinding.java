/*
 * Binds the parking poll card layout, whose root is a FrameLayout, to typed fields; inflate loads
 * the layout and hands its root to bind, which resolves the three child views by ID or throws
 * naming the first one missing. flContainer is the root cast, not a looked-up child, so it is the
 * same object as rootView.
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

public final class ActivityParkPollCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPlateNumber;

  public ActivityParkPollCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContent, @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkPollCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkPollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is added below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_park_poll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkPollCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than searched for, so this step can never break out; a root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      return new ActivityParkPollCardBinding((FrameLayout) rootView, flContainer, llContainer,
          llContent, tvPlateNumber);
    }
    // id still holds the last ID assigned before the break, for example R.id.ll_content when
    // ll_container was found but ll_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
