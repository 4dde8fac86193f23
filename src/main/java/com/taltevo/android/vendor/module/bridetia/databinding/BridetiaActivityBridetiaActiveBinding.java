/*
 * Gives typed access to the thirteen id-bearing children of the bridetia_activity_bridetia_active
 * layout under a FrameLayout root. Both inflate overloads inflate the layout without attaching it
 * through the inflater, optionally add it to a parent, and then hand the root to bind. bind
 * resolves the children in a fixed order and stops at the first one that is absent. It then
 * reports that child's resource name in a NullPointerException instead of returning a binding that
 * has gaps in it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the root and every id-bearing child of the bridetia_activity_bridetia_active layout; no field
 * is ever null once constructed.
 */
public final class BridetiaActivityBridetiaActiveBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind after a cast to FrameLayout; the cast fails with
   * ClassCastException if the layout's top-level element has a different type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CleanableEditText etDesc;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final LinearLayout relativeContainer;

  /**
   * Looked up by id like any other child; the binding only keeps a reference to this container and
   * does not touch fragments itself.
   */
  @NonNull
  public final FragmentContainerView selectRelativeContainer;

  @NonNull
  public final TextView tvActiveTips;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvRelativeTitle;

  /**
   * Performs no null checks. Only bind ensures that each argument was actually found in the
   * layout.
   */
  public BridetiaActivityBridetiaActiveBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull CleanableEditText etDesc, @NonNull CleanableEditText etName,
      @NonNull LinearLayout groupContainer, @NonNull LinearLayout locationContainer,
      @NonNull LinearLayout nameContainer, @NonNull LinearLayout relativeContainer,
      @NonNull FragmentContainerView selectRelativeContainer, @NonNull TextView tvActiveTips,
      @NonNull TextView tvGroup, @NonNull TextView tvLocation, @NonNull TextView tvRelative,
      @NonNull TextView tvRelativeTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.etName = etName;
    this.groupContainer = groupContainer;
    this.locationContainer = locationContainer;
    this.nameContainer = nameContainer;
    this.relativeContainer = relativeContainer;
    this.selectRelativeContainer = selectRelativeContainer;
    this.tvActiveTips = tvActiveTips;
    this.tvGroup = tvGroup;
    this.tvLocation = tvLocation;
    this.tvRelative = tvRelative;
    this.tvRelativeTitle = tvRelativeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and is not given
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false for attachToRoot still produces
    // parent-appropriate layout params for root, while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_active, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a layout missing a child has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id in id, so a break leaves the id of the missing view
      // behind. For example, if btn_next is found but et_desc is absent, the block exits with id
      // holding R.id.et_desc, and the eleven lookups after it are skipped.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_desc;
      CleanableEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_container;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.relative_container;
      LinearLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.select_relative_container;
      // findChildViewById is generic over the view type, so the result is assigned to
      // FragmentContainerView without an explicit cast.
      FragmentContainerView selectRelativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectRelativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_active_tips;
      TextView tvActiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTips == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_relative_title;
      TextView tvRelativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTitle == null) {
        break missingId;
      }

      // Runs only after every one of the thirteen children was found, which is what makes the
      // @NonNull fields hold for bound instances.
      return new BridetiaActivityBridetiaActiveBinding((FrameLayout) rootView, btnNext, etDesc, etName,
          groupContainer, locationContainer, nameContainer, relativeContainer,
          selectRelativeContainer, tvActiveTips, tvGroup, tvLocation, tvRelative, tvRelativeTitle);
    }
    // Resolves the recorded id to its full resource name, so the message for the example above
    // names et_desc in package:id/et_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
