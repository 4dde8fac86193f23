/*
 * Binds the activity_park_agreement layout, whose root is a FrameLayout, to four required child
 * views: an apply button, a divider, the linear layout holding the button, and a web container.
 * inflate creates the view tree and hands its root to bind. bind resolves each child by id and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityParkAgreementBinding implements ViewBinding {
  /**
   * bind fills this field by casting the root view, so the root must be a FrameLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnApply;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout lltBtnApply;

  @NonNull
  public final FrameLayout webContainer;

  public ActivityParkAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton btnApply, @NonNull View divider,
      @NonNull LinearLayout lltBtnApply, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.divider = divider;
    this.lltBtnApply = lltBtnApply;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityParkAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after inflating with attachToRoot false. That order lets inflate return the layout root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_park_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkAgreementBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so the error path below always reports the id that
    // failed.
    int id;
    // The first null skips every later lookup and leaves this block for the exception.
    missingId: {
      id = R.id.btn_apply;
      SubmitMaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llt_btn_apply;
      LinearLayout lltBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (lltBtnApply == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityParkAgreementBinding((FrameLayout) rootView, btnApply, divider, lltBtnApply,
          webContainer);
    }
    // A missing web_container, for example, gives the message "Missing required view with ID:
    // com.taltevo.android:id/web_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
