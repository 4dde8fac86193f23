/*
 * Holds typed references to the activity_contact_choose_for_new_session layout: a LinearLayout
 * root with two FrameLayout containers. inflate inflates the layout detached, adds it to parent
 * only when attachToParent is true, and passes it to bind. bind finds both containers by id and
 * throws, naming the first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityContactChooseForNewSessionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutPickresultContainer;

  public ActivityContactChooseForNewSessionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutPickresultContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutPickresultContainer = layoutPickresultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactChooseForNewSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactChooseForNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so any parent only shapes layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_contact_choose_for_new_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactChooseForNewSessionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing container.
    // layout_container is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_pickresult_container;
      FrameLayout layoutPickresultContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickresultContainer == null) {
        break missingId;
      }

      // rootView is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityContactChooseForNewSessionBinding((LinearLayout) rootView, layoutContainer,
          layoutPickresultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
