/*
 * Gives typed access to the views of the view_oa_meeting_room_time_select layout: a RelativeLayout
 * root with a confirm button, an ObservableScrollView, two linear layouts, a RecyclerView and
 * three text views below it. inflate builds the layout and passes the root to bind, and bind can
 * also take a tree inflated elsewhere. bind finds each child by id in a fixed order and throws on
 * the first one absent; otherwise it passes them all to the constructor, whose final fields keep
 * the binding tied to that one tree.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingRoomTimeSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final ObservableScrollView osvDate;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  public ViewOaMeetingRoomTimeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llDateContent, @NonNull ObservableScrollView osvDate,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel, @NonNull TextView tvLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llDateContainer = llDateContainer;
    this.llDateContent = llDateContent;
    this.osvDate = osvDate;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingRoomTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so it carries no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingRoomTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_oa_meeting_room_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingRoomTimeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id; only a full
    // set of views reaches the return.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the cast to SubmitMaterialButton happens at this
      // assignment; a view with this id but of another class throws ClassCastException rather than
      // reaching the null check.
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_date_content;
      LinearLayout llDateContent = ViewBindings.findChildViewById(rootView, id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.osv_date;
      ObservableScrollView osvDate = ViewBindings.findChildViewById(rootView, id);
      if (osvDate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewOaMeetingRoomTimeSelectBinding((RelativeLayout) rootView, btnConfirm,
          llDateContainer, llDateContent, osvDate, rlContainer, rvList, tvCancel, tvLoading,
          tvTitle);
    }
    // Turns the missing id into its resource name, such as one ending in :id/rv_list when the list
    // is absent, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
