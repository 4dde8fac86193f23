/*
 * Gives typed access to the fragment_function_debug layout: a ScrollView root and five buttons
 * found below it. inflate builds the view tree and hands the root to bind. bind resolves the
 * buttons one by one and builds the instance only when all five exist; otherwise it throws. The
 * fields are final, so a binding keeps referring to the views it was built from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFunctionDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnAccesscontrolManagement;

  @NonNull
  public final Button btnForm2;

  @NonNull
  public final Button btnI18n;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnOaDemo;

  public FragmentFunctionDebugBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAccesscontrolManagement, @NonNull Button btnForm2, @NonNull Button btnI18n,
      @NonNull Button btnMap, @NonNull Button btnOaDemo) {
    this.rootView = rootView;
    this.btnAccesscontrolManagement = btnAccesscontrolManagement;
    this.btnForm2 = btnForm2;
    this.btnI18n = btnI18n;
    this.btnMap = btnMap;
    this.btnOaDemo = btnOaDemo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to that parent.
    // addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_function_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionDebugBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: with btn_form2 and btn_map both absent, the
    // sequence stops at btn_form2 and never reaches btn_map.
    missingId: {
      id = R.id.btn_accesscontrol_management;
      Button btnAccesscontrolManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnAccesscontrolManagement == null) {
        break missingId;
      }

      id = R.id.btn_form2;
      Button btnForm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm2 == null) {
        break missingId;
      }

      id = R.id.btn_i18n;
      Button btnI18n = ViewBindings.findChildViewById(rootView, id);
      if (btnI18n == null) {
        break missingId;
      }

      id = R.id.btn_map;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_oa_demo;
      Button btnOaDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnOaDemo == null) {
        break missingId;
      }

      // The root cast runs only after all five buttons are found; a root that is not a ScrollView
      // then throws ClassCastException.
      return new FragmentFunctionDebugBinding((ScrollView) rootView, btnAccesscontrolManagement,
          btnForm2, btnI18n, btnMap, btnOaDemo);
    }
    // An id with no resource entry would make getResourceName throw Resources.NotFoundException
    // instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
