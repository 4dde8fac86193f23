/*
 * Holds nine views from view_punch_exchanged: the LinearLayout root, two ImageViews, two
 * LinearLayouts and four TextViews, grouped by accepter and initiator names. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and returns bind's result.
 * bind searches rootView's descendants for the eight ids in a fixed order. It either passes all of
 * them to the constructor or throws a NullPointerException whose message names the first id it did
 * not find. After construction the fields are final, so a holder always refers to the same views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewPunchExchangedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccepter;

  @NonNull
  public final ImageView ivInitiator;

  @NonNull
  public final LinearLayout llAccepter;

  @NonNull
  public final LinearLayout llInitialor;

  @NonNull
  public final TextView tvAccepterClasses;

  @NonNull
  public final TextView tvAccepterName;

  @NonNull
  public final TextView tvInitiatorClasses;

  @NonNull
  public final TextView tvInitiatorName;

  /**
   * The constructor stores the views without checks; bind is the path that ensures each one was
   * found under rootView.
   */
  public ViewPunchExchangedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccepter,
      @NonNull ImageView ivInitiator, @NonNull LinearLayout llAccepter,
      @NonNull LinearLayout llInitialor, @NonNull TextView tvAccepterClasses,
      @NonNull TextView tvAccepterName, @NonNull TextView tvInitiatorClasses,
      @NonNull TextView tvInitiatorName) {
    this.rootView = rootView;
    this.ivAccepter = ivAccepter;
    this.ivInitiator = ivInitiator;
    this.llAccepter = llAccepter;
    this.llInitialor = llInitialor;
    this.tvAccepterClasses = tvAccepterClasses;
    this.tvAccepterName = tvAccepterName;
    this.tvInitiatorClasses = tvInitiatorClasses;
    this.tvInitiatorName = tvInitiatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPunchExchangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPunchExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view and uses the parent only for
    // layout params. Attachment happens in the next lines, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_punch_exchanged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPunchExchangedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, and a break leaves the block with the failing value.
    // For example, with both ImageViews and ll_accepter present but ll_initialor absent, id is
    // R.id.ll_initialor and the four TextViews are not searched.
    missingId: {
      id = R.id.iv_accepter;
      ImageView ivAccepter = ViewBindings.findChildViewById(rootView, id);
      if (ivAccepter == null) {
        break missingId;
      }

      id = R.id.iv_initiator;
      ImageView ivInitiator = ViewBindings.findChildViewById(rootView, id);
      if (ivInitiator == null) {
        break missingId;
      }

      id = R.id.ll_accepter;
      LinearLayout llAccepter = ViewBindings.findChildViewById(rootView, id);
      if (llAccepter == null) {
        break missingId;
      }

      id = R.id.ll_initialor;
      LinearLayout llInitialor = ViewBindings.findChildViewById(rootView, id);
      if (llInitialor == null) {
        break missingId;
      }

      // The four TextViews are checked only after both LinearLayouts, so a layout missing
      // ll_accepter fails before any text view is examined.
      id = R.id.tv_accepter_classes;
      TextView tvAccepterClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepterClasses == null) {
        break missingId;
      }

      id = R.id.tv_accepter_name;
      TextView tvAccepterName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepterName == null) {
        break missingId;
      }

      id = R.id.tv_initiator_classes;
      TextView tvInitiatorClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorClasses == null) {
        break missingId;
      }

      id = R.id.tv_initiator_name;
      TextView tvInitiatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ViewPunchExchangedBinding((LinearLayout) rootView, ivAccepter, ivInitiator,
          llAccepter, llInitialor, tvAccepterClasses, tvAccepterName, tvInitiatorClasses,
          tvInitiatorName);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
