/*
 * Binds the list_item_task_details_dynamics layout: a LinearLayout root with an avatar, two nested
 * LinearLayouts for user info and content, and name and date text views. The avatar is QMUI's
 * QMUIRadiusImageView. inflate builds the layout, and bind looks up the five children by id,
 * returning a binding only when all are present.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ListItemTaskDetailsDynamicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigned from a lookup whose result type is inferred from this declaration, so the view with
   * id avatar must be a QMUIRadiusImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view as given; null checks happen only in bind.
   */
  public ListItemTaskDetailsDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutContent = layoutContent;
    this.layoutUserInfo = layoutUserInfo;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, addView on parent does the attaching, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_task_details_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailsDynamicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, layout_content, layout_user_info, tv_date, tv_name. The
    // first absent view breaks out with id still naming it; for example, a layout lacking both
    // tv_date and tv_name reports tv_date.
    missingId: {
      id = R.id.avatar;
      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new ListItemTaskDetailsDynamicsBinding((LinearLayout) rootView, avatar, layoutContent,
          layoutUserInfo, tvDate, tvName);
    }
    // Converts the failed id to its resource name so that the NullPointerException says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
