/*
 * Wraps the component-setting layout, a RelativeLayout root with an included header and a
 * RecyclerView, and exposes them as final fields. The header is not kept as a raw view. bind hands
 * it to RecyclerItemHeaderWorkbenchLayoutOrderEditBinding.bind, so the field holds that nested
 * binding and the header's own required views are checked in the same pass.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentLaunchpadComponentSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerItemHeaderWorkbenchLayoutOrderEditBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerview;

  public FragmentLaunchpadComponentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerItemHeaderWorkbenchLayoutOrderEditBinding layoutHeader,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchpadComponentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchpadComponentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_launchpad_component_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchpadComponentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      // Looked up as a plain View because only its id is needed here; its children are resolved by
      // the nested bind call.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so a view missing inside the header throws from the
      // nested bind before a missing recyclerview could be reported.
      RecyclerItemHeaderWorkbenchLayoutOrderEditBinding binding_layoutHeader = RecyclerItemHeaderWorkbenchLayoutOrderEditBinding.bind(layoutHeader);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new FragmentLaunchpadComponentSettingBinding((RelativeLayout) rootView, binding_layoutHeader, recyclerview);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
