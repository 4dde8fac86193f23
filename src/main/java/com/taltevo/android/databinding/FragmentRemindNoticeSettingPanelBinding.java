/*
 * Binds the notice setting panel layout, whose root is a `FrameLayout`, to two required children:
 * a `FrameLayout` container and a plain `View`. `inflate` loads the layout, optionally adds it to
 * a parent, and passes the root to `bind`, which finds both children before building the holder. A
 * missing child stops `bind` with a `NullPointerException` naming its id, and a root of another
 * type fails the cast.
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

public final class FragmentRemindNoticeSettingPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View layoutRunningHolder;

  public FragmentRemindNoticeSettingPanelBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRemindNoticeSettingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindNoticeSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` so the inflater only uses `parent` for layout params and returns the layout
    // root. Attaching happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remind_notice_setting_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindNoticeSettingPanelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // `id` is set before each lookup, so a break leaves it naming the first missing child.
    // `fragment_container` is checked before `layout_running_holder`, so if both are absent only
    // `fragment_container` is reported.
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

      return new FragmentRemindNoticeSettingPanelBinding((FrameLayout) rootView, fragmentContainer,
          layoutRunningHolder);
    }
    // The resource name gives the message a readable `package:type/entry` id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
