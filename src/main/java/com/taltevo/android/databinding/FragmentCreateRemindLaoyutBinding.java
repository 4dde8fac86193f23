/*
 * Binds the fragment_create_remind_laoyut layout, whose FrameLayout root holds edit fields, image
 * icons, several LinearLayout rows, a scroll view and ten TextViews. inflate builds the tree and
 * passes it to bind, which looks up 24 descendants by id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. On success every view goes to the constructor
 * by position into a final field, so callers read them straight from the binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class FragmentCreateRemindLaoyutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A plain EditText, while editRemark and editTitle are EmojiEditText. The widget class under
   * each id in the layout must match these types, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EmojiEditText editRemark;

  @NonNull
  public final EmojiEditText editTitle;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivSharingGroup;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutRepeat;

  /**
   * Not a child: bind stores the root FrameLayout here, so layoutRoot and rootView are the same
   * object.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Typed as plain View, so any widget with this id is accepted without a cast failure.
   */
  @NonNull
  public final View layoutRunningHolder;

  @NonNull
  public final LinearLayout layoutSharing;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvReflect;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSameDate;

  @NonNull
  public final TextView tvSharingMember;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are positional and ten of them are TextViews, so the order here must match the call
   * in bind exactly; a swap still compiles and silently wires a field to the wrong view. No null
   * checks run here, so non-null fields rely on callers going through bind.
   */
  public FragmentCreateRemindLaoyutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editAddress, @NonNull EmojiEditText editRemark,
      @NonNull EmojiEditText editTitle, @NonNull ImageView ivAddress,
      @NonNull ImageView ivSharingGroup, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEndTime,
      @NonNull LinearLayout layoutNotice, @NonNull LinearLayout layoutRepeat,
      @NonNull FrameLayout layoutRoot, @NonNull View layoutRunningHolder,
      @NonNull LinearLayout layoutSharing, @NonNull LinearLayout layoutStartTime,
      @NonNull ObservableNestedScrollView scrollView, @NonNull TextView tvCategory,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvNotice,
      @NonNull TextView tvReflect, @NonNull TextView tvRepeat, @NonNull TextView tvSameDate,
      @NonNull TextView tvSharingMember, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editRemark = editRemark;
    this.editTitle = editTitle;
    this.ivAddress = ivAddress;
    this.ivSharingGroup = ivSharingGroup;
    this.layoutCategory = layoutCategory;
    this.layoutContent = layoutContent;
    this.layoutEndTime = layoutEndTime;
    this.layoutNotice = layoutNotice;
    this.layoutRepeat = layoutRepeat;
    this.layoutRoot = layoutRoot;
    this.layoutRunningHolder = layoutRunningHolder;
    this.layoutSharing = layoutSharing;
    this.layoutStartTime = layoutStartTime;
    this.scrollView = scrollView;
    this.tvCategory = tvCategory;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvNotice = tvNotice;
    this.tvReflect = tvReflect;
    this.tvRepeat = tvRepeat;
    this.tvSameDate = tvSameDate;
    this.tvSharingMember = tvSharingMember;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returning FrameLayout narrows the View return type of ViewBinding.getRoot, so callers get
    // the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCreateRemindLaoyutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRemindLaoyutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a non-null parent still lets the inflater derive layout params from it.
    // The view is then added by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_create_remind_laoyut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRemindLaoyutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so the id current when a break fires is the one
    // reported. If edit_title and tv_notice are both missing, only edit_title appears, because
    // lookups stop at the first gap.
    missingId: {
      id = R.id.edit_address;
      // findChildViewById looks below rootView and its result is cast on assignment. A view with
      // this id but of another class throws ClassCastException rather than taking the missing-view
      // path.
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EmojiEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EmojiEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_sharing_group;
      ImageView ivSharingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivSharingGroup == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_end_time;
      LinearLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      // Sits between lookups but leaves id alone and cannot be null. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_running_holder;
      View layoutRunningHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunningHolder == null) {
        break missingId;
      }

      id = R.id.layout_sharing;
      LinearLayout layoutSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharing == null) {
        break missingId;
      }

      id = R.id.layout_start_time;
      LinearLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The ten TextView lookups start here. A TextView subclass in the layout passes the
      // assignment cast, but any other view class does not.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_reflect;
      TextView tvReflect = ViewBindings.findChildViewById(rootView, id);
      if (tvReflect == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_same_date;
      TextView tvSameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDate == null) {
        break missingId;
      }

      id = R.id.tv_sharing_member;
      TextView tvSharingMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingMember == null) {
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

      // Argument order mirrors the constructor, and rootView and layoutRoot both receive the same
      // root.
      return new FragmentCreateRemindLaoyutBinding((FrameLayout) rootView, editAddress, editRemark,
          editTitle, ivAddress, ivSharingGroup, layoutCategory, layoutContent, layoutEndTime,
          layoutNotice, layoutRepeat, layoutRoot, layoutRunningHolder, layoutSharing,
          layoutStartTime, scrollView, tvCategory, tvEndDate, tvEndTime, tvNotice, tvReflect,
          tvRepeat, tvSameDate, tvSharingMember, tvStartDate, tvStartTime);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
