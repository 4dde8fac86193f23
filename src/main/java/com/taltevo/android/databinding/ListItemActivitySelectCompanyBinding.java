/*
 * Binds the list_item_activity_select_company row, a RelativeLayout holding a company name text
 * and a selection image. inflate creates the row and, if asked, adds it to a parent before handing
 * it to bind. bind resolves the two child ids in order and throws, naming the first one it fails
 * to find, before any binding object exists.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemActivitySelectCompanyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final AppCompatImageView selectImg;

  public ListItemActivitySelectCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyTv, @NonNull AppCompatImageView selectImg) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the row rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_activity_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivitySelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    // If company_tv is missing, the break happens before select_img is searched, so the message
    // names company_tv even when both views are absent.
    missingId: {
      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.select_img;
      AppCompatImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException instead of the
      // missing-view error.
      return new ListItemActivitySelectCompanyBinding((RelativeLayout) rootView, companyTv,
          selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
