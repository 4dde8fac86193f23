/*
 * Binds a time-picker demo layout: a ScrollView root with three EditTexts, a TextView for the
 * current time and five buttons numbered 0 to 4. inflate inflates the layout, optionally attaches
 * it to a parent, and returns bind's result. bind can also be called directly on a view already
 * inflated from this layout. bind resolves all nine children and constructs the binding only when
 * none is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentPanelTimePickerDemoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText editEnd;

  @NonNull
  public final EditText editSelect;

  @NonNull
  public final EditText editStart;

  @NonNull
  public final TextView tvCurTime;

  /**
   * This and the other four picker fields are typed as Button. A view of another class under one
   * of these IDs fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final Button tvPicker0;

  @NonNull
  public final Button tvPicker1;

  @NonNull
  public final Button tvPicker2;

  @NonNull
  public final Button tvPicker3;

  @NonNull
  public final Button tvPicker4;

  /**
   * Assigns the views without validation. bind is the path that ensures none of them is null.
   */
  public FragmentPanelTimePickerDemoBinding(@NonNull ScrollView rootView,
      @NonNull EditText editEnd, @NonNull EditText editSelect, @NonNull EditText editStart,
      @NonNull TextView tvCurTime, @NonNull Button tvPicker0, @NonNull Button tvPicker1,
      @NonNull Button tvPicker2, @NonNull Button tvPicker3, @NonNull Button tvPicker4) {
    this.rootView = rootView;
    this.editEnd = editEnd;
    this.editSelect = editSelect;
    this.editStart = editStart;
    this.tvCurTime = tvCurTime;
    this.tvPicker0 = tvPicker0;
    this.tvPicker1 = tvPicker1;
    this.tvPicker2 = tvPicker2;
    this.tvPicker3 = tvPicker3;
    this.tvPicker4 = tvPicker4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelTimePickerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelTimePickerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_panel_time_picker_demo, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelTimePickerDemoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the error code after this block, with id holding the ID that was
    // not found.
    missingId: {
      // Lookups run in the order end, select, start, then tv_cur_time and buttons 0 to 4. If
      // edit_start and tv_picker_2 were both absent, the message would name edit_start, because it
      // is checked first.
      id = R.id.edit_end;
      EditText editEnd = ViewBindings.findChildViewById(rootView, id);
      if (editEnd == null) {
        break missingId;
      }

      id = R.id.edit_select;
      EditText editSelect = ViewBindings.findChildViewById(rootView, id);
      if (editSelect == null) {
        break missingId;
      }

      id = R.id.edit_start;
      EditText editStart = ViewBindings.findChildViewById(rootView, id);
      if (editStart == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_picker_0;
      Button tvPicker0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker0 == null) {
        break missingId;
      }

      id = R.id.tv_picker_1;
      Button tvPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker1 == null) {
        break missingId;
      }

      id = R.id.tv_picker_2;
      Button tvPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker2 == null) {
        break missingId;
      }

      id = R.id.tv_picker_3;
      Button tvPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker3 == null) {
        break missingId;
      }

      id = R.id.tv_picker_4;
      Button tvPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast then requires the root to be a
      // ScrollView.
      return new FragmentPanelTimePickerDemoBinding((ScrollView) rootView, editEnd, editSelect,
          editStart, tvCurTime, tvPicker0, tvPicker1, tvPicker2, tvPicker3, tvPicker4);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
