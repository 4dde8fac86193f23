/*
 * Wraps the item_view_contact_edit_job_position layout, whose root is itself the only bound view,
 * a TextView. Because of this, rootView and tvJobPositionName refer to the same object, and bind
 * needs no child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class ItemViewContactEditJobPositionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvJobPositionName;

  public ItemViewContactEditJobPositionBinding(@NonNull TextView rootView,
      @NonNull TextView tvJobPositionName) {
    this.rootView = rootView;
    this.tvJobPositionName = tvJobPositionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewContactEditJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewContactEditJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_contact_edit_job_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewContactEditJobPositionBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root is used directly as the field. A root of any other type fails with a
    // ClassCastException, since there is no id to report.
    TextView tvJobPositionName = (TextView) rootView;

    return new ItemViewContactEditJobPositionBinding((TextView) rootView, tvJobPositionName);
  }
}
