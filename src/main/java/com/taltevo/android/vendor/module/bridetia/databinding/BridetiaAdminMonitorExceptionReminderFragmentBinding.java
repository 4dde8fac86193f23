/*
 * Binds the exception reminder fragment layout. Its LinearLayout root holds a FrameLayout, a
 * PinnedSectionListView, a divider, four LinearLayout containers and three TextViews. inflate
 * builds the tree and passes the root to bind. bind resolves ten child views by id, stops at the
 * first one it cannot find and throws with that view's resource name. Because bind constructs only
 * after every lookup succeeds, code holding a binding can use each field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorExceptionReminderFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraFilterContainer;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for the divider
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout filterContainer;

  /**
   * bind assigns the view found under the list id to this type. The layout must use
   * PinnedSectionListView there, or the assignment throws ClassCastException.
   */
  @NonNull
  public final PinnedSectionListView list;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout timeSlotFilterContainer;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeFilterContainer;

  /**
   * Stores the arguments as given and checks none of them. Only the path through bind guarantees
   * that none is null.
   */
  public BridetiaAdminMonitorExceptionReminderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraFilterContainer, @NonNull View divider,
      @NonNull LinearLayout filterContainer, @NonNull PinnedSectionListView list,
      @NonNull FrameLayout rootContainer, @NonNull LinearLayout timeSlotFilterContainer,
      @NonNull TextView tvCamera, @NonNull TextView tvTimeSlot, @NonNull TextView tvType,
      @NonNull LinearLayout typeFilterContainer) {
    this.rootView = rootView;
    this.cameraFilterContainer = cameraFilterContainer;
    this.divider = divider;
    this.filterContainer = filterContainer;
    this.list = list;
    this.rootContainer = rootContainer;
    this.timeSlotFilterContainer = timeSlotFilterContainer;
    this.tvCamera = tvCamera;
    this.tvTimeSlot = tvTimeSlot;
    this.tvType = tvType;
    this.typeFilterContainer = typeFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container
    // while returning the root itself, which bind requires. Attaching happens below, only when
    // requested.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_exception_reminder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order written below, from camera_filter_container to
    // type_filter_container. Each one writes its id into id first, so a break leaves id on the
    // first absent view. For example, a layout lacking both list and tv_camera reports list,
    // because list is searched earlier.
    missingId: {
      id = R.id.camera_filter_container;
      LinearLayout cameraFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraFilterContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.list;
      PinnedSectionListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.time_slot_filter_container;
      LinearLayout timeSlotFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotFilterContainer == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_filter_container;
      LinearLayout typeFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new BridetiaAdminMonitorExceptionReminderFragmentBinding((LinearLayout) rootView,
          cameraFilterContainer, divider, filterContainer, list, rootContainer,
          timeSlotFilterContainer, tvCamera, tvTimeSlot, tvType, typeFilterContainer);
    }
    // Converts the id left by the break into its full resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
