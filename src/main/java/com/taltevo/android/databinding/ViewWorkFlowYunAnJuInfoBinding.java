/*
 * Binds a layout that nests two other bindings. bind finds a FrameLayout container and two
 * included sub-views. It then binds each sub-view with the resident and visitor binding classes,
 * so their children are reachable through stubResident and stubVisitor. A missing top-level view
 * throws from this class; a missing child inside an included view throws from the nested bind,
 * which names that child's id.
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

public final class ViewWorkFlowYunAnJuInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout defaultCaseViewContainer;

  /**
   * Holds a binding built on the view found at stub_resident, not the view itself; that view is
   * reachable through the nested binding's getRoot.
   */
  @NonNull
  public final ViewWorkFlowYunAnJuInfoResidentBinding stubResident;

  @NonNull
  public final ViewWorkFlowYunAnJuInfoVisitorBinding stubVisitor;

  public ViewWorkFlowYunAnJuInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout defaultCaseViewContainer,
      @NonNull ViewWorkFlowYunAnJuInfoResidentBinding stubResident,
      @NonNull ViewWorkFlowYunAnJuInfoVisitorBinding stubVisitor) {
    this.rootView = rootView;
    this.defaultCaseViewContainer = defaultCaseViewContainer;
    this.stubResident = stubResident;
    this.stubVisitor = stubVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkFlowYunAnJuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkFlowYunAnJuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_work_flow_yun_an_ju_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkFlowYunAnJuInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_case_view_container;
      FrameLayout defaultCaseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultCaseViewContainer == null) {
        break missingId;
      }

      id = R.id.stub_resident;
      // Found as a plain View because its concrete type is checked by the nested bind, which casts
      // it to LinearLayout.
      View stubResident = ViewBindings.findChildViewById(rootView, id);
      if (stubResident == null) {
        break missingId;
      }
      // Runs before stub_visitor is searched. If a resident child and stub_visitor are both
      // missing, the exception names the resident child, not stub_visitor.
      ViewWorkFlowYunAnJuInfoResidentBinding binding_stubResident = ViewWorkFlowYunAnJuInfoResidentBinding.bind(stubResident);

      id = R.id.stub_visitor;
      View stubVisitor = ViewBindings.findChildViewById(rootView, id);
      if (stubVisitor == null) {
        break missingId;
      }
      // Only runs once the resident sub-view has bound fully, so a returned binding has both
      // nested bindings complete.
      ViewWorkFlowYunAnJuInfoVisitorBinding binding_stubVisitor = ViewWorkFlowYunAnJuInfoVisitorBinding.bind(stubVisitor);

      return new ViewWorkFlowYunAnJuInfoBinding((LinearLayout) rootView, defaultCaseViewContainer,
          binding_stubResident, binding_stubVisitor);
    }
    // Reports only ids of this layout's own views; missing views inside the included layouts were
    // already reported by the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
