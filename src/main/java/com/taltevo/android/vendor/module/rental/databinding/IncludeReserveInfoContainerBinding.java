/*
 * Binds the reservation info block to typed fields: a LinearLayout root, eight TextViews and six
 * LinearLayout containers. It can be built on its own through inflate, which creates
 * R.layout.include_reserve_info_container, or bound to a tree that already exists through bind.
 * bind resolves the fourteen children in a fixed order. It stops with a NullPointerException
 * naming the first id not found, and only a complete set reaches the constructor. The fields are
 * final, so a binding always describes the tree it was created from.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class IncludeReserveInfoContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than looking it up, so it is
   * available even though it has no lookup of its own.
   */
  @NonNull
  public final LinearLayout reserveInfoContainer;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvLevelType;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserDepartment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final LinearLayout userCompanyContainer;

  @NonNull
  public final LinearLayout userDepartmentContainer;

  @NonNull
  public final LinearLayout userLevelContainer;

  @NonNull
  public final LinearLayout userNameContainer;

  @NonNull
  public final LinearLayout userPhoneContainer;

  @NonNull
  public final LinearLayout userTypeContainer;

  /**
   * Assigns each argument as given without checks. bind guarantees all of them are non-null before
   * it calls this.
   */
  public IncludeReserveInfoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reserveInfoContainer, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvDepartmentTitle, @NonNull TextView tvLevelType,
      @NonNull TextView tvUserCompany, @NonNull TextView tvUserDepartment,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvUserType,
      @NonNull LinearLayout userCompanyContainer, @NonNull LinearLayout userDepartmentContainer,
      @NonNull LinearLayout userLevelContainer, @NonNull LinearLayout userNameContainer,
      @NonNull LinearLayout userPhoneContainer, @NonNull LinearLayout userTypeContainer) {
    this.rootView = rootView;
    this.reserveInfoContainer = reserveInfoContainer;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvLevelType = tvLevelType;
    this.tvUserCompany = tvUserCompany;
    this.tvUserDepartment = tvUserDepartment;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserType = tvUserType;
    this.userCompanyContainer = userCompanyContainer;
    this.userDepartmentContainer = userDepartmentContainer;
    this.userLevelContainer = userLevelContainer;
    this.userNameContainer = userNameContainer;
    this.userPhoneContainer = userPhoneContainer;
    this.userTypeContainer = userTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReserveInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReserveInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_reserve_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReserveInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path, carrying the id
    // assigned just before that search.
    missingId: {
      // Set before any id is assigned, so it can never be reported as missing. A root of any other
      // type fails here with ClassCastException.
      LinearLayout reserveInfoContainer = (LinearLayout) rootView;

      // The eight TextViews are checked first, then the six containers. So a tree missing both
      // tv_user_name and user_name_container reports only tv_user_name.
      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_type;
      TextView tvLevelType = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelType == null) {
        break missingId;
      }

      id = R.id.tv_user_company;
      TextView tvUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompany == null) {
        break missingId;
      }

      id = R.id.tv_user_department;
      TextView tvUserDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDepartment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Container lookups follow the same rule. For example, with every TextView present but
      // user_level_container absent, id holds R.id.user_level_container when the break happens.
      id = R.id.user_company_container;
      LinearLayout userCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyContainer == null) {
        break missingId;
      }

      id = R.id.user_department_container;
      LinearLayout userDepartmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDepartmentContainer == null) {
        break missingId;
      }

      id = R.id.user_level_container;
      LinearLayout userLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (userLevelContainer == null) {
        break missingId;
      }

      id = R.id.user_name_container;
      LinearLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.user_phone_container;
      LinearLayout userPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneContainer == null) {
        break missingId;
      }

      id = R.id.user_type_container;
      LinearLayout userTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTypeContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen searches return views. The root is passed twice, once as
      // rootView and once as reserveInfoContainer, so both fields refer to the same LinearLayout.
      return new IncludeReserveInfoContainerBinding((LinearLayout) rootView, reserveInfoContainer,
          tvCompanyTitle, tvDepartmentTitle, tvLevelType, tvUserCompany, tvUserDepartment,
          tvUserName, tvUserPhone, tvUserType, userCompanyContainer, userDepartmentContainer,
          userLevelContainer, userNameContainer, userPhoneContainer, userTypeContainer);
    }
    // getResourceName maps the saved id to its full resource name for the message. A tree missing
    // tv_company_title, for example, yields a message ending in id/tv_company_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
