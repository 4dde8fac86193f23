/*
 * Gives typed access to the views of the activity_apply_card_choose layout: inflate builds the
 * tree and passes its root to bind, which finds three required children by id and builds an
 * immutable holder. The root itself serves as flContainer. A missing child makes bind throw,
 * naming the id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.ObservableScrollView;

public final class ActivityApplyCardChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NoScrollListView list;

  @NonNull
  public final ObservableScrollView osvContainer;

  @NonNull
  public final TextView tvTip;

  public ActivityApplyCardChooseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull NoScrollListView list,
      @NonNull ObservableScrollView osvContainer, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.list = list;
    this.osvContainer = osvContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_card_choose, parent, false);
    // A true flag with a null parent fails at addView; inflation itself always runs with
    // attachToRoot false, so bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null one breaks out with id still naming it,
    // so the exception reports only the earliest missing view.
    missingId: {
      // Done before any lookup: the root fills the flContainer slot, and a root that is not a
      // FrameLayout throws ClassCastException at once.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.list;
      NoScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.osv_container;
      ObservableScrollView osvContainer = ViewBindings.findChildViewById(rootView, id);
      if (osvContainer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and flContainer refer to the same object.
      return new ActivityApplyCardChooseBinding((FrameLayout) rootView, flContainer, list,
          osvContainer, tvTip);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
