/*
 * Binds the launchpad_service_horizontal_slide_countdown_layout layout: a ConstraintLayout root
 * holding a stripe indicator, a RecyclerView, a timer widget and a title text widget. inflate
 * builds the tree and hands it to bind, which resolves the four children by ID in a fixed order
 * and throws when one is missing. The binding gives callers the root and all four children as
 * final fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TimerWidget;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;

public final class LaunchpadServiceHorizontalSlideCountdownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TimerWidget timerWidget;

  @NonNull
  public final TextWidget tvTitle;

  public LaunchpadServiceHorizontalSlideCountdownLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull HorizontalStripeIndicator indicator,
      @NonNull RecyclerView recyclerView, @NonNull TimerWidget timerWidget,
      @NonNull TextWidget tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.timerWidget = timerWidget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceHorizontalSlideCountdownLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceHorizontalSlideCountdownLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.launchpad_service_horizontal_slide_countdown_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceHorizontalSlideCountdownLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break id names the absent child.
    missingId: {
      // Order matters for the message: the indicator is checked first, then recycler_view,
      // timer_widget and tv_title, and only the first missing one is reported.
      id = R.id.indicator;
      HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if indicator and recycler_view exist but timer_widget does not, the block exits
      // with id equal to R.id.timer_widget and tv_title is never searched.
      id = R.id.timer_widget;
      TimerWidget timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextWidget tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast, or ClassCastException is thrown.
      return new LaunchpadServiceHorizontalSlideCountdownLayoutBinding((ConstraintLayout) rootView,
          indicator, recyclerView, timerWidget, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
