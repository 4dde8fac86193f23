/*
 * Binds the views of the contact-selection result layout, so callers reach them through typed
 * final fields instead of repeated lookups. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an already inflated root to bind. Both paths end in bind,
 * which resolves each required child by ID and builds the instance. If a child is absent, bind
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityOaContactsSelectResultBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts whatever root it receives to LinearLayout,
   * so a different root type fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelectedCount;

  public ActivityOaContactsSelectResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAdd, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rvList, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.rvList = rvList;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; a given parent only shapes
    // the root's layout params, and attaching happens below only when asked. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_oa_contacts_select_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsSelectResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; for example, if iv_add is absent, fl_container was found, id
    // equals R.id.iv_add when the break runs, and the message names that resource.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new ActivityOaContactsSelectResultBinding((LinearLayout) rootView, flContainer, ivAdd,
          llAdd, rvList, tvSelectedCount);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
