/*
 * Binds the view_oa_case_info layout: a LinearLayout root, a nested LinearLayout for content, a
 * CircleImageView avatar and three TextViews for title, application number and application date.
 * The inflate overloads build the tree and call bind. bind checks the five child ids in a fixed
 * order and returns a binding only when every one resolves. The root doubles as caseContainer, so
 * both fields point to one view.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ViewOaCaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so writes through caseContainer and
   * rootView touch the same layout.
   */
  @NonNull
  public final LinearLayout caseContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CircleImageView oaCaseInfoCivUserAvatar;

  @NonNull
  public final TextView tvOaCaseInfoApplicationDate;

  @NonNull
  public final TextView tvOaCaseInfoApplicationNumber;

  @NonNull
  public final TextView tvOaCaseInfoTitle;

  public ViewOaCaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout caseContainer, @NonNull LinearLayout contentContainer,
      @NonNull CircleImageView oaCaseInfoCivUserAvatar,
      @NonNull TextView tvOaCaseInfoApplicationDate,
      @NonNull TextView tvOaCaseInfoApplicationNumber, @NonNull TextView tvOaCaseInfoTitle) {
    this.rootView = rootView;
    this.caseContainer = caseContainer;
    this.contentContainer = contentContainer;
    this.oaCaseInfoCivUserAvatar = oaCaseInfoCivUserAvatar;
    this.tvOaCaseInfoApplicationDate = tvOaCaseInfoApplicationDate;
    this.tvOaCaseInfoApplicationNumber = tvOaCaseInfoApplicationNumber;
    this.tvOaCaseInfoTitle = tvOaCaseInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only contributes layout params during inflation. The tree is added to it afterwards
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ViewOaCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oa_case_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaCaseInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before the id checks, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout caseContainer = (LinearLayout) rootView;

      // Each miss leaves the block with id set to the failing lookup. With content_container and
      // the avatar present but the application date absent, the exception names
      // tv_oa_case_info_application_date, and the last two ids are never checked.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.oa_case_info_civ_user_avatar;
      CircleImageView oaCaseInfoCivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (oaCaseInfoCivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_oa_case_info_application_date;
      TextView tvOaCaseInfoApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOaCaseInfoApplicationDate == null) {
        break missingId;
      }

      id = R.id.tv_oa_case_info_application_number;
      TextView tvOaCaseInfoApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOaCaseInfoApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tv_oa_case_info_title;
      TextView tvOaCaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaCaseInfoTitle == null) {
        break missingId;
      }

      return new ViewOaCaseInfoBinding((LinearLayout) rootView, caseContainer, contentContainer,
          oaCaseInfoCivUserAvatar, tvOaCaseInfoApplicationDate, tvOaCaseInfoApplicationNumber,
          tvOaCaseInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
