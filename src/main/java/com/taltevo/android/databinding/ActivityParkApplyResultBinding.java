/*
 * Binds the activity_park_apply_result layout, whose root is a RelativeLayout, to a back text
 * view, an image view and a tips text view. inflate creates the tree and passes its root to bind.
 * bind resolves the three children by id in order and throws NullPointerException with the
 * resource name of the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityParkApplyResultBinding implements ViewBinding {
  /**
   * Filled by casting the root in bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final AppCompatImageView tickBg;

  @NonNull
  public final TextView tvSuccessTips;

  public ActivityParkApplyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull AppCompatImageView tickBg,
      @NonNull TextView tvSuccessTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tickBg = tickBg;
    this.tvSuccessTips = tvSuccessTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is left detached and receives no container layout params.
   */
  @NonNull
  public static ActivityParkApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating with attachToRoot false. This keeps the
    // returned view the layout root, and it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_park_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkApplyResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the message below always names the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tick_bg;
      AppCompatImageView tickBg = ViewBindings.findChildViewById(rootView, id);
      if (tickBg == null) {
        break missingId;
      }

      id = R.id.tv_success_tips;
      TextView tvSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      return new ActivityParkApplyResultBinding((RelativeLayout) rootView, btnBack, tickBg,
          tvSuccessTips);
    }
    // A missing tick_bg, for example, yields "Missing required view with ID:
    // com.taltevo.android:id/tick_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
