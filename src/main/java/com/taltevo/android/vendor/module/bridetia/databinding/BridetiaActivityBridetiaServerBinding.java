/*
 * Binds the server layout: a LinearLayout root plus one LinearLayout and two TextViews found by
 * id. Both inflate paths end in bind, so any binding this class returns has already passed the
 * three lookups.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * getRoot returns the rootView field, narrowed to LinearLayout through the covariant return type.
 */
public final class BridetiaActivityBridetiaServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutServer;

  @NonNull
  public final TextView tvBtUpdate;

  @NonNull
  public final TextView tvServer;

  public BridetiaActivityBridetiaServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutServer, @NonNull TextView tvBtUpdate,
      @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.layoutServer = layoutServer;
    this.tvBtUpdate = tvBtUpdate;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaServerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run layout_server, tv_bt_update, tv_server in that order. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.layout_server;
      LinearLayout layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.tv_bt_update;
      TextView tvBtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtUpdate == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null.
      return new BridetiaActivityBridetiaServerBinding((LinearLayout) rootView, layoutServer,
          tvBtUpdate, tvServer);
    }
    // getResourceName resolves the id set just before the break, giving a readable name in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
