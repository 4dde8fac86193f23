/*
 * Holds typed references to the views of the form_component_input_class_exchange layout: a
 * LinearLayout root with three nested LinearLayouts and a title TextView. Both inflate overloads
 * build the view tree from that layout resource and pass it to bind. bind looks up each child by
 * id and either returns a binding or throws, naming the first id it could not find. A caller can
 * also call bind directly on a root that was inflated elsewhere.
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

public final class FormComponentInputClassExchangeBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind gets it by casting the view it was given, not by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPunchAlsoClass;

  @NonNull
  public final LinearLayout llPunchAlsoContainer;

  @NonNull
  public final LinearLayout llPunchChangeClass;

  @NonNull
  public final TextView tvClassExchangeTitle;

  public FormComponentInputClassExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPunchAlsoClass, @NonNull LinearLayout llPunchAlsoContainer,
      @NonNull LinearLayout llPunchChangeClass, @NonNull TextView tvClassExchangeTitle) {
    this.rootView = rootView;
    this.llPunchAlsoClass = llPunchAlsoClass;
    this.llPunchAlsoContainer = llPunchAlsoContainer;
    this.llPunchChangeClass = llPunchChangeClass;
    this.tvClassExchangeTitle = tvClassExchangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputClassExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputClassExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params
    // and attaching happens below; with attachToParent true and a null parent, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.form_component_input_class_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputClassExchangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores id before its lookup, so after a break the variable still holds the id that
    // failed; if both ll_punch_also_class and tv_class_exchange_title are missing, only
    // ll_punch_also_class is reported.
    missingId: {
      id = R.id.ll_punch_also_class;
      LinearLayout llPunchAlsoClass = ViewBindings.findChildViewById(rootView, id);
      if (llPunchAlsoClass == null) {
        break missingId;
      }

      id = R.id.ll_punch_also_container;
      LinearLayout llPunchAlsoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPunchAlsoContainer == null) {
        break missingId;
      }

      id = R.id.ll_punch_change_class;
      LinearLayout llPunchChangeClass = ViewBindings.findChildViewById(rootView, id);
      if (llPunchChangeClass == null) {
        break missingId;
      }

      id = R.id.tv_class_exchange_title;
      TextView tvClassExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassExchangeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all four lookups succeeded.
      return new FormComponentInputClassExchangeBinding((LinearLayout) rootView, llPunchAlsoClass,
          llPunchAlsoContainer, llPunchChangeClass, tvClassExchangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
