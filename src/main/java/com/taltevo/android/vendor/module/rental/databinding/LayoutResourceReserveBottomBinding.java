/*
 * Binds a reservation bottom bar: a count chooser (an edit text with decrease and increase images
 * inside a container), remaining-count and open-date text views, and an included button section
 * bound through LayoutResourceDetailButtonBinding. inflate builds the tree and passes it to bind.
 * bind finds the included section first and binds it at once, then looks up the remaining seven
 * views by id. Either every lookup succeeds and one binding holding the nested binding is
 * returned, or a NullPointerException names a view that is missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceReserveBottomBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding whose root is the view found under button_container; its price, times and
   * confirm views are reached through it.
   */
  @NonNull
  public final LayoutResourceDetailButtonBinding buttonContainer;

  @NonNull
  public final EditText etChooseCount;

  @NonNull
  public final ImageView ivCountDecrease;

  @NonNull
  public final ImageView ivCountIncrease;

  @NonNull
  public final LinearLayout llChooseCountContainer;

  @NonNull
  public final TextView titleResidueCount;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvResidueCount;

  public LayoutResourceReserveBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutResourceDetailButtonBinding buttonContainer, @NonNull EditText etChooseCount,
      @NonNull ImageView ivCountDecrease, @NonNull ImageView ivCountIncrease,
      @NonNull LinearLayout llChooseCountContainer, @NonNull TextView titleResidueCount,
      @NonNull TextView tvOpenDate, @NonNull TextView tvResidueCount) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.etChooseCount = etChooseCount;
    this.ivCountDecrease = ivCountDecrease;
    this.ivCountIncrease = ivCountIncrease;
    this.llChooseCountContainer = llChooseCountContainer;
    this.titleResidueCount = titleResidueCount;
    this.tvOpenDate = tvOpenDate;
    this.tvResidueCount = tvResidueCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceReserveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceReserveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_resource_reserve_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceReserveBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only the presence of the included section is checked here; its own bind then checks the
      // four views inside it.
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming the inner view's id such as
      // tv_price rather than button_container, and that bind also requires the found view to be a
      // LinearLayout; the outer lookups below are not reached.
      LayoutResourceDetailButtonBinding binding_buttonContainer = LayoutResourceDetailButtonBinding.bind(buttonContainer);

      // From here each lookup reassigns id, so a later break reports the view that failed, e.g.
      // et_choose_count.
      id = R.id.et_choose_count;
      EditText etChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (etChooseCount == null) {
        break missingId;
      }

      id = R.id.iv_count_decrease;
      ImageView ivCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDecrease == null) {
        break missingId;
      }

      id = R.id.iv_count_increase;
      ImageView ivCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivCountIncrease == null) {
        break missingId;
      }

      id = R.id.ll_choose_count_container;
      LinearLayout llChooseCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCountContainer == null) {
        break missingId;
      }

      id = R.id.title_residue_count;
      TextView titleResidueCount = ViewBindings.findChildViewById(rootView, id);
      if (titleResidueCount == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_residue_count;
      TextView tvResidueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueCount == null) {
        break missingId;
      }

      // Reached only after the nested binding and all seven views are in hand; the root cast
      // throws ClassCastException if it is not a LinearLayout.
      return new LayoutResourceReserveBottomBinding((LinearLayout) rootView,
          binding_buttonContainer, etChooseCount, ivCountDecrease, ivCountIncrease,
          llChooseCountContainer, titleResidueCount, tvOpenDate, tvResidueCount);
    }
    // Maps the failed id to its full resource name; errors from the nested bind never reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
