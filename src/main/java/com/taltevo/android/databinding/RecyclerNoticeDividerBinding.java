/*
 * Binds a notice-list divider row: a LinearLayout root with a single text view, exposed as final
 * fields. Each inflate overload ends in bind. bind requires tv_divider_msg and casts the root, so
 * it returns a usable binding or throws.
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

public final class RecyclerNoticeDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDividerMsg;

  public RecyclerNoticeDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDividerMsg) {
    this.rootView = rootView;
    this.tvDividerMsg = tvDividerMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. A non-null parent only provides layout params,
    // and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_notice_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticeDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_divider_msg;
      // The lookup returns null when no view with this ID exists in the tree, and that null leads
      // to the break and the named exception below.
      TextView tvDividerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerMsg == null) {
        break missingId;
      }

      return new RecyclerNoticeDividerBinding((LinearLayout) rootView, tvDividerMsg);
    }
    // getResourceName converts the int ID into package:type/entry form, so the message names
    // tv_divider_msg in readable form.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
