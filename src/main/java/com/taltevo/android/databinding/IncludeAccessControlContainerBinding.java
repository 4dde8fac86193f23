/*
 * Binds the include_access_control_container layout to final fields: a LinearLayout root, two
 * TextViews and a nested LinearLayout. inflate builds the tree and calls bind. bind resolves three
 * children by id and throws on the first one absent; accessControlContainer is not looked up at
 * all.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class IncludeAccessControlContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout accessControlContainer;

  @NonNull
  public final TextView accessControlTv;

  @NonNull
  public final LinearLayout qrTimeContainer;

  @NonNull
  public final TextView tvQrTime;

  public IncludeAccessControlContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessControlContainer, @NonNull TextView accessControlTv,
      @NonNull LinearLayout qrTimeContainer, @NonNull TextView tvQrTime) {
    this.rootView = rootView;
    this.accessControlContainer = accessControlContainer;
    this.accessControlTv = accessControlTv;
    this.qrTimeContainer = qrTimeContainer;
    this.tvQrTime = tvQrTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccessControlContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccessControlContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView call, so passing attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.include_access_control_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccessControlContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below names whichever of access_control_tv,
    // qr_time_container or tv_qr_time was missing first.
    missingId: {
      // Taken from the root directly, because findChildViewById only searches descendants. This
      // step cannot fail the missing-view check, but a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout accessControlContainer = (LinearLayout) rootView;

      id = R.id.access_control_tv;
      TextView accessControlTv = ViewBindings.findChildViewById(rootView, id);
      if (accessControlTv == null) {
        break missingId;
      }

      id = R.id.qr_time_container;
      LinearLayout qrTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_qr_time;
      TextView tvQrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTime == null) {
        break missingId;
      }

      return new IncludeAccessControlContainerBinding((LinearLayout) rootView,
          accessControlContainer, accessControlTv, qrTimeContainer, tvQrTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
