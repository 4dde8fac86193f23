/*
 * Binds the views of the fragment_apply_handle layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads create the layout and pass its root to bind(). bind() finds
 * each required child by id in a fixed order and throws on the first absent one. Two children,
 * divider1 and divider2, are not kept as views: each found view is handed to
 * DividerBinding.bind(), and the resulting nested binding is stored instead. Their inner views are
 * therefore reached through those nested objects.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;

/**
 * Every field is final and set only through the constructor, so an instance describes one bound
 * view tree for its whole life.
 */
public final class FragmentApplyHandleBinding implements ViewBinding {
  /**
   * The layout root; bind() casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyItemApproveStatus;

  @NonNull
  public final TextView applyItemContent;

  @NonNull
  public final ImageView applyItemPortrait;

  @NonNull
  public final TextView applyItemUserName;

  @NonNull
  public final TextView applyItemUserPhone;

  @NonNull
  public final TextView caseTitle;

  /**
   * A nested binding object built from the divider1 view by DividerBinding.bind(), not the view
   * itself; divider2 below is built the same way.
   */
  @NonNull
  public final DividerBinding divider1;

  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutFormValue;

  @NonNull
  public final LinearLayout layoutStatusSign;

  @NonNull
  public final LinearLayout linearDepartment;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final SubmitButton noticeApplyBtnAgree;

  @NonNull
  public final SubmitButton noticeApplyBtnRefuse;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusNote;

  /**
   * Takes views and nested bindings that were already found and performs no checks of its own;
   * bind() does the checking before calling it.
   */
  public FragmentApplyHandleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyItemApproveStatus, @NonNull TextView applyItemContent,
      @NonNull ImageView applyItemPortrait, @NonNull TextView applyItemUserName,
      @NonNull TextView applyItemUserPhone, @NonNull TextView caseTitle,
      @NonNull DividerBinding divider1, @NonNull DividerBinding divider2,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutFormValue,
      @NonNull LinearLayout layoutStatusSign, @NonNull LinearLayout linearDepartment,
      @NonNull LinearLayout linearName, @NonNull SubmitButton noticeApplyBtnAgree,
      @NonNull SubmitButton noticeApplyBtnRefuse, @NonNull TextView tvDepartment,
      @NonNull TextView tvName, @NonNull TextView tvStatusNote) {
    this.rootView = rootView;
    this.applyItemApproveStatus = applyItemApproveStatus;
    this.applyItemContent = applyItemContent;
    this.applyItemPortrait = applyItemPortrait;
    this.applyItemUserName = applyItemUserName;
    this.applyItemUserPhone = applyItemUserPhone;
    this.caseTitle = caseTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgStatus = imgStatus;
    this.layoutFormValue = layoutFormValue;
    this.layoutStatusSign = layoutStatusSign;
    this.linearDepartment = linearDepartment;
    this.linearName = linearName;
    this.noticeApplyBtnAgree = noticeApplyBtnAgree;
    this.noticeApplyBtnRefuse = noticeApplyBtnRefuse;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvStatusNote = tvStatusNote;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; it is the same object bind() received and
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the returned view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type for the root. Attaching stays false so inflate
    // returns the layout root itself rather than the parent, which bind() needs.
    View root = inflater.inflate(R.layout.fragment_apply_handle, parent, false);
    // A null parent with attachToParent true fails at this addView call, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of this layout; throws NullPointerException
   * naming the first required id not found beneath it.
   */
  @NonNull
  public static FragmentApplyHandleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block, and the success path returns from
    // inside it. Code after the block therefore runs only when some view was missing, and later
    // ids are not checked.
    missingId: {
      id = R.id.apply_item_approve_status;
      // findChildViewById looks only below rootView. Its generic result is cast to the variable's
      // type, so a view of the wrong class under this id throws ClassCastException instead of
      // reaching the null check.
      TextView applyItemApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyItemApproveStatus == null) {
        break missingId;
      }

      id = R.id.apply_item_content;
      TextView applyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (applyItemContent == null) {
        break missingId;
      }

      id = R.id.apply_item_portrait;
      ImageView applyItemPortrait = ViewBindings.findChildViewById(rootView, id);
      if (applyItemPortrait == null) {
        break missingId;
      }

      id = R.id.apply_item_user_name;
      TextView applyItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (applyItemUserName == null) {
        break missingId;
      }

      id = R.id.apply_item_user_phone;
      TextView applyItemUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (applyItemUserPhone == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Held as a plain View, since only the found view is needed to build the nested binding.
      View divider1;
      divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Runs only after the null check, so a divider missing from this layout is reported under
      // divider1's id by this method.
      DividerBinding binding_divider1 = DividerBinding.bind(divider1);

      id = R.id.divider2;
      View divider2;
      divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_form_value;
      LinearLayout layoutFormValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormValue == null) {
        break missingId;
      }

      id = R.id.layout_status_sign;
      LinearLayout layoutStatusSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusSign == null) {
        break missingId;
      }

      id = R.id.linear_department;
      LinearLayout linearDepartment = ViewBindings.findChildViewById(rootView, id);
      if (linearDepartment == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.notice_apply_btn_agree;
      // The agree and refuse ids also appear in other layouts' bindings, but each lookup searches
      // only this rootView, so the shared ids do not clash.
      SubmitButton noticeApplyBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (noticeApplyBtnAgree == null) {
        break missingId;
      }

      id = R.id.notice_apply_btn_refuse;
      SubmitButton noticeApplyBtnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (noticeApplyBtnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_note;
      TextView tvStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNote == null) {
        break missingId;
      }

      // Passes the nested DividerBinding objects, not the raw divider views, matching the
      // constructor's parameter types.
      return new FragmentApplyHandleBinding((LinearLayout) rootView, applyItemApproveStatus,
          applyItemContent, applyItemPortrait, applyItemUserName, applyItemUserPhone, caseTitle,
          binding_divider1, binding_divider2, imgStatus, layoutFormValue, layoutStatusSign,
          linearDepartment, linearName, noticeApplyBtnAgree, noticeApplyBtnRefuse, tvDepartment,
          tvName, tvStatusNote);
    }
    // id holds the id whose lookup failed. For example, if apply_item_user_phone is absent, the
    // sequence stops right after apply_item_user_name succeeds, and the message becomes "Missing
    // required view with ID: " followed by a name of the form package:id/apply_item_user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
