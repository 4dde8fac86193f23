/*
 * Binds the view_oa_flow_case_file layout: a LinearLayout root with a TextView content, a
 * LinearLayout llContent and a TextView tvKey. The inflate overloads create the tree and add it to
 * a parent only when asked. They rely on bind to resolve the three children by id into a binding,
 * or to raise an error naming the first missing one.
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

public final class ViewOaFlowCaseFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKey;

  public ViewOaFlowCaseFileBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llContent, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.content = content;
    this.llContent = llContent;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaFlowCaseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaFlowCaseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it is the separate step below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_oa_flow_case_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaFlowCaseFileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Ids are checked as content, ll_content, tv_key; a break leaves id at the one that failed, so
    // the message never names a later view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new ViewOaFlowCaseFileBinding((LinearLayout) rootView, content, llContent, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
