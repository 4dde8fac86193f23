/*
 * Holds typed references to the eighteen buttons inside the fragment_ui_debug layout, whose root
 * is a ScrollView. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which finds every button by id and
 * builds the holder. If any button cannot be found, binding throws a NullPointerException naming
 * the missing id instead of returning a partly filled object. All fields are final and set once in
 * the constructor, so a holder never changes after creation.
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

public final class FragmentUiDebugBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value getRoot returns; bind casts the view it is given to
   * ScrollView to fill this field.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each Button field is found under the root by its matching tv_ id, and bind builds the holder
   * only after all eighteen are found, so none is null in a holder made by bind.
   */
  @NonNull
  public final Button tvActionbar;

  @NonNull
  public final Button tvCamera;

  @NonNull
  public final Button tvIconDebug;

  @NonNull
  public final Button tvImageViewPicker;

  @NonNull
  public final Button tvImageViewPickerCamera;

  @NonNull
  public final Button tvImageloader;

  @NonNull
  public final Button tvNavigationBar;

  @NonNull
  public final Button tvPanel;

  @NonNull
  public final Button tvRemindTable;

  @NonNull
  public final Button tvSearchbar;

  @NonNull
  public final Button tvSmartRefresh;

  @NonNull
  public final Button tvTab;

  @NonNull
  public final Button tvToolBar;

  @NonNull
  public final Button tvToptip;

  @NonNull
  public final Button tvUiDebugState;

  @NonNull
  public final Button tvUiOptionsButton;

  @NonNull
  public final Button tvUiOptionsButton2;

  @NonNull
  public final Button tvUiTint;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that finds them
   * under one root and makes sure none is null.
   */
  public FragmentUiDebugBinding(@NonNull ScrollView rootView, @NonNull Button tvActionbar,
      @NonNull Button tvCamera, @NonNull Button tvIconDebug, @NonNull Button tvImageViewPicker,
      @NonNull Button tvImageViewPickerCamera, @NonNull Button tvImageloader,
      @NonNull Button tvNavigationBar, @NonNull Button tvPanel, @NonNull Button tvRemindTable,
      @NonNull Button tvSearchbar, @NonNull Button tvSmartRefresh, @NonNull Button tvTab,
      @NonNull Button tvToolBar, @NonNull Button tvToptip, @NonNull Button tvUiDebugState,
      @NonNull Button tvUiOptionsButton, @NonNull Button tvUiOptionsButton2,
      @NonNull Button tvUiTint) {
    this.rootView = rootView;
    this.tvActionbar = tvActionbar;
    this.tvCamera = tvCamera;
    this.tvIconDebug = tvIconDebug;
    this.tvImageViewPicker = tvImageViewPicker;
    this.tvImageViewPickerCamera = tvImageViewPickerCamera;
    this.tvImageloader = tvImageloader;
    this.tvNavigationBar = tvNavigationBar;
    this.tvPanel = tvPanel;
    this.tvRemindTable = tvRemindTable;
    this.tvSearchbar = tvSearchbar;
    this.tvSmartRefresh = tvSmartRefresh;
    this.tvTab = tvTab;
    this.tvToolBar = tvToolBar;
    this.tvToptip = tvToptip;
    this.tvUiDebugState = tvUiDebugState;
    this.tvUiOptionsButton = tvUiOptionsButton;
    this.tvUiOptionsButton2 = tvUiOptionsButton2;
    this.tvUiTint = tvUiTint;
  }

  /**
   * Meets the ViewBinding contract; the return type is narrowed to ScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so layout attributes on the root that
   * depend on a parent have nothing to resolve against.
   */
  @NonNull
  public static FragmentUiDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes can be resolved against it, but never attaches
    // here: with attaching on, inflate would return the parent, and bind needs the inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_ui_debug, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDebugBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the code after this block, so reaching the constructor
    // means every lookup succeeded. Lookups run in a fixed order and stop at the first missing
    // view: if tv_camera is absent, tv_actionbar is found, id is left as R.id.tv_camera at the
    // break, and the later sixteen lookups never run.
    missingId: {
      id = R.id.tv_actionbar;
      Button tvActionbar = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbar == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      Button tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_icon_debug;
      Button tvIconDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvIconDebug == null) {
        break missingId;
      }

      id = R.id.tv_image_view_picker;
      Button tvImageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvImageViewPicker == null) {
        break missingId;
      }

      id = R.id.tv_image_view_picker_camera;
      Button tvImageViewPickerCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvImageViewPickerCamera == null) {
        break missingId;
      }

      id = R.id.tv_imageloader;
      Button tvImageloader = ViewBindings.findChildViewById(rootView, id);
      if (tvImageloader == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      Button tvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_panel;
      Button tvPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPanel == null) {
        break missingId;
      }

      id = R.id.tv_remind_table;
      Button tvRemindTable = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTable == null) {
        break missingId;
      }

      id = R.id.tv_searchbar;
      Button tvSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchbar == null) {
        break missingId;
      }

      id = R.id.tv_smart_refresh;
      Button tvSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      Button tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      Button tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.tv_toptip;
      Button tvToptip = ViewBindings.findChildViewById(rootView, id);
      if (tvToptip == null) {
        break missingId;
      }

      id = R.id.tv_ui_debug_state;
      Button tvUiDebugState = ViewBindings.findChildViewById(rootView, id);
      if (tvUiDebugState == null) {
        break missingId;
      }

      id = R.id.tv_ui_options_button;
      Button tvUiOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUiOptionsButton == null) {
        break missingId;
      }

      id = R.id.tv_ui_options_button2;
      Button tvUiOptionsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUiOptionsButton2 == null) {
        break missingId;
      }

      id = R.id.tv_ui_tint;
      Button tvUiTint = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ScrollView.
      return new FragmentUiDebugBinding((ScrollView) rootView, tvActionbar, tvCamera, tvIconDebug,
          tvImageViewPicker, tvImageViewPickerCamera, tvImageloader, tvNavigationBar, tvPanel,
          tvRemindTable, tvSearchbar, tvSmartRefresh, tvTab, tvToolBar, tvToptip, tvUiDebugState,
          tvUiOptionsButton, tvUiOptionsButton2, tvUiTint);
    }
    // Reached only through a break, with id holding the id that failed; getResourceName turns it
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
