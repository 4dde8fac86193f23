/*
 * Binds the views of the fragment_apply_approve_for_group layout, whose root is a FrameLayout, to
 * typed final fields so callers reach them without their own id lookups. Both inflate overloads
 * create the layout and hand its root to bind(). bind() looks up each required child by id in a
 * fixed order and throws on the first one that is absent; if all are found, it builds the instance
 * through the constructor. Fields are set once and never reassigned, so an instance stays tied to
 * the single view tree it was bound from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot(); every field
 * is public and final and is set only by the constructor.
 */
public final class FragmentApplyApproveForGroupBinding implements ViewBinding {
  /**
   * The inflated layout root; bind() casts its argument to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView applyItemContent;

  @NonNull
  public final CircleImageView applyItemPortrait;

  @NonNull
  public final TextView applyItemUserName;

  @NonNull
  public final FrameLayout icReject;

  @NonNull
  public final LinearLayout layoutAgreeStatus;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContact;

  /**
   * Holds the ViewStub itself, not the layout it would inflate; a ViewStub removes itself from its
   * parent when inflated, so the inflated content must be taken from the view its inflate()
   * returns.
   */
  @NonNull
  public final ViewStub layoutGuildInfo;

  @NonNull
  public final RelativeLayout layoutRejectStatus;

  @NonNull
  public final SubmitTextView noticeApplyBtnAgree;

  @NonNull
  public final SubmitTextView noticeApplyBtnRefuse;

  /**
   * Same object as rootView: bind() fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Stores the given views without checking them; bind() is the path that confirms each one was
   * found before calling this.
   */
  public FragmentApplyApproveForGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyItemContent, @NonNull CircleImageView applyItemPortrait,
      @NonNull TextView applyItemUserName, @NonNull FrameLayout icReject,
      @NonNull LinearLayout layoutAgreeStatus, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutContact, @NonNull ViewStub layoutGuildInfo,
      @NonNull RelativeLayout layoutRejectStatus, @NonNull SubmitTextView noticeApplyBtnAgree,
      @NonNull SubmitTextView noticeApplyBtnRefuse, @NonNull FrameLayout root,
      @NonNull ScrollView scrollView, @NonNull TextView tvPhoneNum, @NonNull TextView tvReject,
      @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.applyItemContent = applyItemContent;
    this.applyItemPortrait = applyItemPortrait;
    this.applyItemUserName = applyItemUserName;
    this.icReject = icReject;
    this.layoutAgreeStatus = layoutAgreeStatus;
    this.layoutBtn = layoutBtn;
    this.layoutContact = layoutContact;
    this.layoutGuildInfo = layoutGuildInfo;
    this.layoutRejectStatus = layoutRejectStatus;
    this.noticeApplyBtnAgree = noticeApplyBtnAgree;
    this.noticeApplyBtnRefuse = noticeApplyBtnRefuse;
    this.root = root;
    this.scrollView = scrollView;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReject = tvReject;
    this.tvRejectReason = tvRejectReason;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; the object is the one bind() received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyApproveForGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyApproveForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams of the parent's
    // type. attachToRoot is always false, so inflate returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_apply_approve_for_group, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required child exists under rootView; otherwise throws a
   * NullPointerException naming the first absent id.
   */
  @NonNull
  public static FragmentApplyApproveForGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it. Only the path
    // that finds all views returns from inside, so reaching the code after the block always means
    // a view was missing.
    missingId: {
      id = R.id.apply_item_content;
      // findChildViewById searches the children below rootView, not rootView itself. Its result
      // type is taken from the variable, so a view of another class under this id fails with
      // ClassCastException rather than giving null.
      TextView applyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (applyItemContent == null) {
        break missingId;
      }

      id = R.id.apply_item_portrait;
      CircleImageView applyItemPortrait = ViewBindings.findChildViewById(rootView, id);
      if (applyItemPortrait == null) {
        break missingId;
      }

      id = R.id.apply_item_user_name;
      TextView applyItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (applyItemUserName == null) {
        break missingId;
      }

      id = R.id.ic_reject;
      FrameLayout icReject = ViewBindings.findChildViewById(rootView, id);
      if (icReject == null) {
        break missingId;
      }

      id = R.id.layout_agree_status;
      LinearLayout layoutAgreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreeStatus == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_guild_info;
      // Succeeds only while the stub is still in the tree; a stub already removed by its own
      // inflate() is not found here, and bind() then throws for layout_guild_info.
      ViewStub layoutGuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuildInfo == null) {
        break missingId;
      }

      id = R.id.layout_reject_status;
      RelativeLayout layoutRejectStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejectStatus == null) {
        break missingId;
      }

      id = R.id.notice_apply_btn_agree;
      SubmitTextView noticeApplyBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (noticeApplyBtnAgree == null) {
        break missingId;
      }

      id = R.id.notice_apply_btn_refuse;
      SubmitTextView noticeApplyBtnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (noticeApplyBtnRefuse == null) {
        break missingId;
      }

      // Taken by cast, not lookup, since findChildViewById does not match rootView itself; a
      // non-FrameLayout root therefore throws ClassCastException here, before the later ids are
      // checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      return new FragmentApplyApproveForGroupBinding((FrameLayout) rootView, applyItemContent,
          applyItemPortrait, applyItemUserName, icReject, layoutAgreeStatus, layoutBtn,
          layoutContact, layoutGuildInfo, layoutRejectStatus, noticeApplyBtnAgree,
          noticeApplyBtnRefuse, root, scrollView, tvPhoneNum, tvReject, tvRejectReason);
    }
    // id still holds the last id tried, the one whose lookup returned null. For example, with
    // tv_reject and tv_reject_reason both absent, the sequence stops at tv_reject, and
    // getResourceName gives a name of the form package:id/tv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps every @NonNull field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
