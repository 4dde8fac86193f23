package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutSearchFlowCaseSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbDone;

  @NonNull
  public final RadioButton rbSupervisor;

  @NonNull
  public final RadioButton rbTodo;

  /**
   * Stores the group and buttons as given, without checking them. bind is what checks each view
   * against the layout.
   */
  public LayoutSearchFlowCaseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbDone,
      @NonNull RadioButton rbSupervisor, @NonNull RadioButton rbTodo) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.rbDone = rbDone;
    this.rbSupervisor = rbSupervisor;
    this.rbTodo = rbTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFlowCaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root stays detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFlowCaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is the separate addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_flow_case_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFlowCaseSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_done;
      // Each button is searched from the root, not from inside radiogroup. The binding therefore
      // does not itself require the buttons to be children of the group.
      RadioButton rbDone = ViewBindings.findChildViewById(rootView, id);
      if (rbDone == null) {
        break missingId;
      }

      id = R.id.rb_supervisor;
      // If rb_done exists but rb_supervisor and rb_todo do not, the break leaves id at
      // rb_supervisor, and that is the name reported.
      RadioButton rbSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (rbSupervisor == null) {
        break missingId;
      }

      id = R.id.rb_todo;
      RadioButton rbTodo = ViewBindings.findChildViewById(rootView, id);
      if (rbTodo == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutSearchFlowCaseSelectBinding((LinearLayout) rootView, radiogroup, rbDone,
          rbSupervisor, rbTodo);
    }
    // Reached only through one of the four breaks. id holds the last id that was tried, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
