/*
 * Binds a notice-list time row, a LinearLayout root holding one message text view. inflate creates
 * the tree and passes it to bind. bind looks up tv_time_msg, casts the root, and throws a
 * NullPointerException naming that ID if the view is absent.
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

public final class RecyclerNoticeTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeMsg;

  public RecyclerNoticeTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeMsg) {
    this.rootView = rootView;
    this.tvTimeMsg = tvTimeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens in the addView below, and
    // only when the caller requests it.
    View root = inflater.inflate(R.layout.recycler_notice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticeTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time_msg;
      // A view that has this ID but is not a TextView causes a ClassCastException, because the
      // lookup result is typed by its assignment.
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type gives a
      // ClassCastException rather than the missing-ID message.
      return new RecyclerNoticeTimeBinding((LinearLayout) rootView, tvTimeMsg);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
