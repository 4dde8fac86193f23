/*
 * Binds the views of the activity_bind_result layout, a LinearLayout root with a ViewStub among
 * its descendants, to typed final fields. bind looks up four children by id, takes llContainer
 * from the root itself, and constructs the binding only when every lookup succeeds. inflate just
 * produces the tree and hands it to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityBindResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindSuccess;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackTip;

  /**
   * Holds the ViewStub itself, not the view it inflates to. Once the stub is inflated it is
   * replaced in the tree, so this reference no longer points at anything in the layout.
   */
  @NonNull
  public final ViewStub viewStubBindFailure;

  public ActivityBindResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindSuccess, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBack, @NonNull TextView tvBackTip,
      @NonNull ViewStub viewStubBindFailure) {
    this.rootView = rootView;
    this.llBindSuccess = llBindSuccess;
    this.llContainer = llContainer;
    this.tvBack = tvBack;
    this.tvBackTip = tvBackTip;
    this.viewStubBindFailure = viewStubBindFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_bind_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_bind_success;
      LinearLayout llBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llBindSuccess == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById does not match the root. llContainer is
      // the root cast to LinearLayout and is the same object as rootView.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_tip;
      TextView tvBackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTip == null) {
        break missingId;
      }

      id = R.id.view_stub_bind_failure;
      // The lookup finds the stub only while it is still in the tree, so bind has to run on a
      // freshly inflated layout, before the stub is inflated.
      ViewStub viewStubBindFailure = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBindFailure == null) {
        break missingId;
      }

      return new ActivityBindResultBinding((LinearLayout) rootView, llBindSuccess, llContainer,
          tvBack, tvBackTip, viewStubBindFailure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
