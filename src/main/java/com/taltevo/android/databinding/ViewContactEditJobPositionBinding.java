/*
 * Gives typed access to the view_contact_edit_job_position layout: a TextView and a LinearLayout
 * list under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind finds both children by id and constructs the binding only when both exist; otherwise
 * it throws, naming the first missing ID. After construction the two references and the root stay
 * fixed.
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

public final class ViewContactEditJobPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSetJobPosition;

  /**
   * The container is only referenced here; this class neither adds its children nor clears them.
   */
  @NonNull
  public final LinearLayout layoutJobPositionList;

  public ViewContactEditJobPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetJobPosition, @NonNull LinearLayout layoutJobPositionList) {
    this.rootView = rootView;
    this.btnSetJobPosition = btnSetJobPosition;
    this.layoutJobPositionList = layoutJobPositionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactEditJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not built against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactEditJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, and addView attaches the root separately so
    // that bind receives the root itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_contact_edit_job_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactEditJobPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name below.
    int id;
    missingId: {
      // Checked before layout_job_position_list, so if both are absent, the error names
      // btn_set_job_position.
      id = R.id.btn_set_job_position;
      TextView btnSetJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnSetJobPosition == null) {
        break missingId;
      }

      id = R.id.layout_job_position_list;
      LinearLayout layoutJobPositionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobPositionList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after both lookups
      // have succeeded.
      return new ViewContactEditJobPositionBinding((LinearLayout) rootView, btnSetJobPosition,
          layoutJobPositionList);
    }
    // id holds the ID whose lookup returned null, because each ID is assigned just before it is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
