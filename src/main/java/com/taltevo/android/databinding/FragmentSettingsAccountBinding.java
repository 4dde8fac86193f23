/*
 * Binds the fragment_settings_account layout to final fields: a LinearLayout root, four
 * LinearLayout rows and two EmojiTextView labels. Either inflate overload inflates the layout and
 * calls bind, which can also be used on a tree inflated elsewhere. bind resolves each child by id
 * in declaration order and constructs the binding only if every one is present. The first missing
 * id ends the search with a NullPointerException carrying that id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;

public final class FragmentSettingsAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoCancellationAccount;

  @NonNull
  public final LinearLayout infoPassword;

  @NonNull
  public final LinearLayout infoPhone;

  @NonNull
  public final LinearLayout infoWx;

  @NonNull
  public final EmojiTextView phone;

  @NonNull
  public final EmojiTextView tvWxStatus;

  /**
   * Keeps the references without checking them, so views passed from different trees would not be
   * detected here; bind supplies views from a single root.
   */
  public FragmentSettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoCancellationAccount, @NonNull LinearLayout infoPassword,
      @NonNull LinearLayout infoPhone, @NonNull LinearLayout infoWx, @NonNull EmojiTextView phone,
      @NonNull EmojiTextView tvWxStatus) {
    this.rootView = rootView;
    this.infoCancellationAccount = infoCancellationAccount;
    this.infoPassword = infoPassword;
    this.infoPhone = infoPhone;
    this.infoWx = infoWx;
    this.phone = phone;
    this.tvWxStatus = tvWxStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches afterwards, so bind always searches
    // the inflated root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Checks run in this order. If info_cancellation_account and info_wx are both absent, the
    // message names info_cancellation_account.
    missingId: {
      id = R.id.info_cancellation_account;
      LinearLayout infoCancellationAccount = ViewBindings.findChildViewById(rootView, id);
      if (infoCancellationAccount == null) {
        break missingId;
      }

      id = R.id.info_password;
      LinearLayout infoPassword = ViewBindings.findChildViewById(rootView, id);
      if (infoPassword == null) {
        break missingId;
      }

      id = R.id.info_phone;
      LinearLayout infoPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_wx;
      LinearLayout infoWx = ViewBindings.findChildViewById(rootView, id);
      if (infoWx == null) {
        break missingId;
      }

      id = R.id.phone;
      // phone and tv_wx_status are typed as EmojiTextView, so a view with these ids but of another
      // class fails with ClassCastException at this assignment instead of being treated as
      // missing.
      EmojiTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      EmojiTextView tvWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWxStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout root
      // has another type.
      return new FragmentSettingsAccountBinding((LinearLayout) rootView, infoCancellationAccount,
          infoPassword, infoPhone, infoWx, phone, tvWxStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
