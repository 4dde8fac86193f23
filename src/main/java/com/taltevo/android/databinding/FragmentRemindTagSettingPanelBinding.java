/*
 * Binds the tag setting panel layout, whose root is a `FrameLayout`, to two required children: a
 * `FrameLayout` container and a plain `View`. `inflate` loads the layout, optionally adds it to a
 * parent, and hands the root to `bind`. `bind` looks up both children in turn and builds the
 * holder only if both exist. Otherwise it throws a `NullPointerException` naming the first missing
 * id, and a root of another type fails the cast.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentRemindTagSettingPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View layoutRunningHolder;

  public FragmentRemindTagSettingPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View layoutRunningHolder) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutRunningHolder = layoutRunningHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindTagSettingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindTagSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` keeps the inflater from attaching, so it returns the layout root while still using
    // `parent` for layout params. The next line attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remind_tag_setting_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindTagSettingPanelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each lookup records its `id` before searching, so a break reports the first failure.
    // `fragment_container` wins over `layout_running_holder` when both are absent.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_running_holder;
      View layoutRunningHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunningHolder == null) {
        break missingId;
      }

      return new FragmentRemindTagSettingPanelBinding((FrameLayout) rootView, fragmentContainer,
          layoutRunningHolder);
    }
    // Converts the failing id to its `package:type/entry` name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
