/*
 * Binds the account completion form: a RelativeLayout root with an alias CleanableEditText, a
 * QMUIRadiusImageView avatar, a RadioGroup and female and male RadioButtons. inflate creates the
 * layout unattached, adds it to parent on request and calls bind. bind searches the five children
 * by id in that order and returns a binding only when every one is found, else throws naming the
 * first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityAccountAccompleteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CleanableEditText etAlias;

  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnFemale;

  @NonNull
  public final RadioButton rbtnMale;

  public ActivityAccountAccompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanableEditText etAlias, @NonNull QMUIRadiusImageView imgAvatar,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbtnFemale,
      @NonNull RadioButton rbtnMale) {
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.imgAvatar = imgAvatar;
    this.radioGroup = radioGroup;
    this.rbtnFemale = rbtnFemale;
    this.rbtnMale = rbtnMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAccompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAccompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root the RelativeLayout itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_accomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAccompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id on the
    // missing view; if img_avatar is absent, radio_group and the buttons are never looked up.
    missingId: {
      id = R.id.et_alias;
      CleanableEditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      QMUIRadiusImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Both radio buttons are searched from rootView, not from radioGroup, and are bound as
      // separate fields.
      id = R.id.rbtn_female;
      RadioButton rbtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbtnFemale == null) {
        break missingId;
      }

      id = R.id.rbtn_male;
      RadioButton rbtnMale = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMale == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups succeed; any other root type
      // throws ClassCastException.
      return new ActivityAccountAccompleteBinding((RelativeLayout) rootView, etAlias, imgAvatar,
          radioGroup, rbtnFemale, rbtnMale);
    }
    // id is resolved to its resource name so the exception states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
