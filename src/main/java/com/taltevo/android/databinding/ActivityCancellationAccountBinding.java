/*
 * Wraps the activity_cancellation_account layout: a RelativeLayout root with an edit field, two
 * LinearLayouts, a submit button and three TextViews. Callers inflate through either overload,
 * which delegates to bind, or call bind directly on an existing tree. bind fetches the seven
 * children one id at a time in field order and stops at the first one that is absent. It throws
 * with that id's resource name, so a binding is returned only when all seven exist.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityCancellationAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CleanableEditText etVcode;

  @NonNull
  public final LinearLayout functionsContainer;

  @NonNull
  public final LinearLayout layoutVcode;

  @NonNull
  public final SubmitMaterialButton smbCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVcodeTriggle;

  public ActivityCancellationAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanableEditText etVcode, @NonNull LinearLayout functionsContainer,
      @NonNull LinearLayout layoutVcode, @NonNull SubmitMaterialButton smbCommit,
      @NonNull TextView tvHint, @NonNull TextView tvPhone, @NonNull TextView tvVcodeTriggle) {
    this.rootView = rootView;
    this.etVcode = etVcode;
    this.functionsContainer = functionsContainer;
    this.layoutVcode = layoutVcode;
    this.smbCommit = smbCommit;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvVcodeTriggle = tvVcodeTriggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case so the return value is the layout's own root.
    // Attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so passing attachToParent true with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // et_vcode is the first id checked. If it is missing, the block exits with id still holding
      // R.id.et_vcode, and the message names it even if other views are also missing.
      id = R.id.et_vcode;
      CleanableEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.functions_container;
      LinearLayout functionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionsContainer == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.smb_commit;
      // The found view is assigned to a SubmitMaterialButton. If the layout puts some other view
      // class under smb_commit, the assignment fails with ClassCastException rather than reaching
      // the null check.
      SubmitMaterialButton smbCommit = ViewBindings.findChildViewById(rootView, id);
      if (smbCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vcode_triggle;
      TextView tvVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeTriggle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The RelativeLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ActivityCancellationAccountBinding((RelativeLayout) rootView, etVcode,
          functionsContainer, layoutVcode, smbCommit, tvHint, tvPhone, tvVcodeTriggle);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
