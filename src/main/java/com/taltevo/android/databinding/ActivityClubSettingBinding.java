/*
 * Binds the club settings layout, whose root is an ObservableScrollView, to typed view fields.
 * Both inflate overloads inflate the layout and pass the result to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent; otherwise it hands every view
 * to the constructor. Fields are final and set once, so the binding does not follow later changes
 * to the view tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ActivityClubSettingBinding implements ViewBinding {
  @NonNull
  public final ObservableScrollView rootView;

  @NonNull
  public final NetworkImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutLogon;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final SwitchCompat publicSwitchCompat;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout transferAuthorityContainer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EmojiTextView tvDesc;

  @NonNull
  public final EmojiTextView tvName;

  /**
   * Typed as EditText, unlike the TextView and EmojiTextView fields for category, name and
   * description.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final SwitchCompat verifySwitchCompat;

  public ActivityClubSettingBinding(@NonNull ObservableScrollView rootView,
      @NonNull NetworkImageView imgAvatar, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout layoutLogon, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPhone, @NonNull SwitchCompat publicSwitchCompat,
      @NonNull ObservableScrollView scrollView, @NonNull LinearLayout transferAuthorityContainer,
      @NonNull TextView tvCategory, @NonNull EmojiTextView tvDesc, @NonNull EmojiTextView tvName,
      @NonNull EditText tvPhone, @NonNull SwitchCompat verifySwitchCompat) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutCategory = layoutCategory;
    this.layoutDesc = layoutDesc;
    this.layoutLogon = layoutLogon;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.publicSwitchCompat = publicSwitchCompat;
    this.scrollView = scrollView;
    this.transferAuthorityContainer = transferAuthorityContainer;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.verifySwitchCompat = verifySwitchCompat;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_club_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubSettingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The label gives each null check a single exit that keeps id pointing at the failed lookup.
    // For example, if layout_logon is missing, the four lookups before it succeed, the fifth
    // breaks out, and id still equals R.id.layout_logon when the message is built.
    missingId: {
      id = R.id.img_avatar;
      NetworkImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_logon;
      LinearLayout layoutLogon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogon == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.public_switch_compat;
      SwitchCompat publicSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitchCompat == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so this field is taken from the root
      // itself by a cast. The cast does not touch id, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      id = R.id.transfer_authority_container;
      LinearLayout transferAuthorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferAuthorityContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      EmojiTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EmojiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verify_switch_compat;
      SwitchCompat verifySwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (verifySwitchCompat == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and scrollView end up as the
      // same object.
      return new ActivityClubSettingBinding((ObservableScrollView) rootView, imgAvatar, layoutAvatar,
          layoutCategory, layoutDesc, layoutLogon, layoutName, layoutPhone, publicSwitchCompat,
          scrollView, transferAuthorityContainer, tvCategory, tvDesc, tvName, tvPhone,
          verifySwitchCompat);
    }
    // Only reachable through a break, so id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
