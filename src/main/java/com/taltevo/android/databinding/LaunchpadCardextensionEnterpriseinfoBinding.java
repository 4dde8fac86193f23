/*
 * Binds the launchpad_cardextension_enterpriseinfo layout, a LinearLayout root with a single
 * RecyclerView. Both inflate overloads produce the root and pass it to bind. bind requires the
 * RecyclerView to be present and otherwise throws with its resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Instances are created only after bind has found the RecyclerView, so the field is non-null for
 * the binding's lifetime.
 */
public final class LaunchpadCardextensionEnterpriseinfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterpriseinfoSeemore;

  public LaunchpadCardextensionEnterpriseinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEnterpriseinfoSeemore) {
    this.rootView = rootView;
    this.rvEnterpriseinfoSeemore = rvEnterpriseinfoSeemore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionEnterpriseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is not attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionEnterpriseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.launchpad_cardextension_enterpriseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionEnterpriseinfoBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break can occur only for rv_enterpriseinfo_seemore, so that
    // is the id the exception names.
    missingId: {
      id = R.id.rv_enterpriseinfo_seemore;
      RecyclerView rvEnterpriseinfoSeemore = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseinfoSeemore == null) {
        break missingId;
      }

      return new LaunchpadCardextensionEnterpriseinfoBinding((LinearLayout) rootView,
          rvEnterpriseinfoSeemore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
