/*
 * Inflates or adopts the view tree of one screen and pins its LinearLayout root plus thirteen
 * child views as final fields. Both inflate overloads end in bind, the only method here that
 * builds an instance from a view tree. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. A caller therefore gets either a
 * binding with every field filled from the same tree, or no binding at all.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of layout bridetia_activity_accesscontrol_active; every field is looked up once in
 * bind and held for the life of this object.
 */
public final class BridetiaActivityAccesscontrolActiveBinding implements ViewBinding {
  /**
   * This is the same View passed to bind, cast to LinearLayout; getRoot returns it so a caller can
   * show it or add it to a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnActive;

  @NonNull
  public final Button btnCurTime;

  @NonNull
  public final Button btnSetTime;

  @NonNull
  public final CleanableEditText etDescription;

  @NonNull
  public final CleanableEditText etDoorname;

  @NonNull
  public final CleanableEditText etIdentify;

  @NonNull
  public final LinearLayout linearDevelop;

  @NonNull
  public final LinearLayout linearGrouping;

  @NonNull
  public final LinearLayout linearLocate;

  @NonNull
  public final TextView tvBridetiaTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowaddress;

  @NonNull
  public final TextView tvShowgroup;

  /**
   * Stores the views as given, with no lookup or check; bind is the path that guarantees each
   * argument came from the same tree.
   */
  public BridetiaActivityAccesscontrolActiveBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnActive, @NonNull Button btnCurTime, @NonNull Button btnSetTime,
      @NonNull CleanableEditText etDescription, @NonNull CleanableEditText etDoorname,
      @NonNull CleanableEditText etIdentify, @NonNull LinearLayout linearDevelop,
      @NonNull LinearLayout linearGrouping, @NonNull LinearLayout linearLocate,
      @NonNull TextView tvBridetiaTime, @NonNull TextView tvName, @NonNull TextView tvShowaddress,
      @NonNull TextView tvShowgroup) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnCurTime = btnCurTime;
    this.btnSetTime = btnSetTime;
    this.etDescription = etDescription;
    this.etDoorname = etDoorname;
    this.etIdentify = etIdentify;
    this.linearDevelop = linearDevelop;
    this.linearGrouping = linearGrouping;
    this.linearLocate = linearLocate;
    this.tvBridetiaTime = tvBridetiaTime;
    this.tvName = tvName;
    this.tvShowaddress = tvShowaddress;
    this.tvShowgroup = tvShowgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without attaching. The inflater therefore returns the layout's own root, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_active, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolActiveBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed and the
    // message below names exactly that view.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. The return inside runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.btn_active;
      SubmitButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_cur_time;
      Button btnCurTime = ViewBindings.findChildViewById(rootView, id);
      if (btnCurTime == null) {
        break missingId;
      }

      id = R.id.btn_set_time;
      Button btnSetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.et_description;
      CleanableEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_doorname;
      CleanableEditText etDoorname = ViewBindings.findChildViewById(rootView, id);
      if (etDoorname == null) {
        break missingId;
      }

      id = R.id.et_identify;
      CleanableEditText etIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.linear_develop;
      LinearLayout linearDevelop = ViewBindings.findChildViewById(rootView, id);
      if (linearDevelop == null) {
        break missingId;
      }

      id = R.id.linear_grouping;
      LinearLayout linearGrouping = ViewBindings.findChildViewById(rootView, id);
      if (linearGrouping == null) {
        break missingId;
      }

      id = R.id.linear_locate;
      LinearLayout linearLocate = ViewBindings.findChildViewById(rootView, id);
      if (linearLocate == null) {
        break missingId;
      }

      id = R.id.tv_bridetia_time;
      TextView tvBridetiaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBridetiaTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showaddress;
      TextView tvShowaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowaddress == null) {
        break missingId;
      }

      id = R.id.tv_showgroup;
      TextView tvShowgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvShowgroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new BridetiaActivityAccesscontrolActiveBinding((LinearLayout) rootView, btnActive,
          btnCurTime, btnSetTime, etDescription, etDoorname, etIdentify, linearDevelop,
          linearGrouping, linearLocate, tvBridetiaTime, tvName, tvShowaddress, tvShowgroup);
    }
    // If btn_active and tv_name are both absent, the lookups stop at the first check, so the
    // message names only btn_active, as "package:id/btn_active".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
