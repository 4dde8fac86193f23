/*
 * Holds typed references to the views of the auto-transfer setting layout, whose root is a
 * LinearLayoutCompat. Either inflate overload builds the tree from
 * R.layout.activity_task_auto_transfer_setting and hands it to bind. bind resolves twelve child
 * views by id in a fixed order and creates the binding only when all of them are present. If a
 * view is missing, bind throws a NullPointerException that carries that view's resource name, so a
 * caller gets either a complete binding or none.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityTaskAutoTransferSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, cast to LinearLayoutCompat rather than
   * looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Found among the root's descendants by id, so it is a different object from rootView even
   * though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final FrameLayout layoutContentContainer;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferTo;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Only assigns fields with no checks, so a binding built here directly lacks the guarantee that
   * bind gives of every view being present.
   */
  public ActivityTaskAutoTransferSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDelete, @NonNull CardView cardView,
      @NonNull ImageView imageView6, @NonNull LinearLayoutCompat layoutContent,
      @NonNull FrameLayout layoutContentContainer, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTransferTo,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardView = cardView;
    this.imageView6 = imageView6;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTransferTo = tvTransferTo;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskAutoTransferSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAutoTransferSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root element,
    // but attaching is always done by the addView call below; attachToParent true with a null
    // parent makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_auto_transfer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAutoTransferSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup assigns id before it searches, so when a break leaves this block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      FrameLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to;
      TextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTo == null) {
        break missingId;
      }

      // Looked up last, so the absence of this view is reported only when all eleven earlier views
      // were found.
      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of the wrong type gives a
      // ClassCastException rather than the missing-view message.
      return new ActivityTaskAutoTransferSettingBinding((LinearLayoutCompat) rootView, btnDelete,
          cardView, imageView6, layoutContent, layoutContentContainer, tvEndDate, tvEndTime,
          tvStartDate, tvStartTime, tvTitle, tvTransferTo, zlNavigationBar);
    }
    // For example, with tv_title absent the message ends in ":id/tv_title", and tv_transfer_to and
    // zl_navigation_bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
