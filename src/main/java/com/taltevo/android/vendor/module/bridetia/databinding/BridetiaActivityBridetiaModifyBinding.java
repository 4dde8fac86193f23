/*
 * Binds the modify layout, whose root is a LinearLayout, to typed references for an EditText, a
 * RelativeLayout and two TextViews. inflate builds the view tree and hands it to bind, which
 * resolves the four children by id in order. bind then returns the binding or throws, naming the
 * first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Fields are final and set only by the constructor, which bind calls after every lookup succeeds.
 */
public final class BridetiaActivityBridetiaModifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final TextView tvLeftnum;

  @NonNull
  public final TextView tvTips;

  public BridetiaActivityBridetiaModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RelativeLayout layoutEdit,
      @NonNull TextView tvLeftnum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutEdit = layoutEdit;
    this.tvLeftnum = tvLeftnum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. Attaching
    // happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order et_content, layout_edit, tv_leftnum, tv_tips decides which id is reported
      // when several are missing.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.tv_leftnum;
      TextView tvLeftnum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftnum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new BridetiaActivityBridetiaModifyBinding((LinearLayout) rootView, etContent, layoutEdit,
          tvLeftnum, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
