/*
 * Holds typed references to the root LinearLayout and seven EmojiTextView children of the
 * layout_guild_club_apply_info layout, so callers can set their text without repeated lookups. The
 * inflate overloads build the view tree from that layout and pass it to bind, and bind can also be
 * used on a tree inflated elsewhere. bind finds each child by ID in a fixed order and builds the
 * binding only when every child is present; otherwise it throws with the name of the first missing
 * ID.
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

public final class LayoutGuildClubApplyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView tvCapital;

  @NonNull
  public final EmojiTextView tvContact;

  @NonNull
  public final EmojiTextView tvEmail;

  @NonNull
  public final EmojiTextView tvGuild;

  @NonNull
  public final EmojiTextView tvIndustry;

  @NonNull
  public final EmojiTextView tvOrganization;

  @NonNull
  public final EmojiTextView tvPhone;

  public LayoutGuildClubApplyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView tvCapital, @NonNull EmojiTextView tvContact,
      @NonNull EmojiTextView tvEmail, @NonNull EmojiTextView tvGuild,
      @NonNull EmojiTextView tvIndustry, @NonNull EmojiTextView tvOrganization,
      @NonNull EmojiTextView tvPhone) {
    this.rootView = rootView;
    this.tvCapital = tvCapital;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvGuild = tvGuild;
    this.tvIndustry = tvIndustry;
    this.tvOrganization = tvOrganization;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuildClubApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params set on the root in XML are not applied and the caller
    // must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuildClubApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then calls addView itself, so bind receives the
    // inflated root; parent only supplies layout params here, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_guild_club_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuildClubApplyInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.tv_capital;
      EmojiTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      EmojiTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EmojiTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_guild;
      EmojiTextView tvGuild = ViewBindings.findChildViewById(rootView, id);
      if (tvGuild == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      EmojiTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      EmojiTextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EmojiTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new LayoutGuildClubApplyInfoBinding((LinearLayout) rootView, tvCapital, tvContact,
          tvEmail, tvGuild, tvIndustry, tvOrganization, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_email and tv_phone are both absent, the message names tv_email, because it is
    // checked first; getResourceName gives the form package:id/tv_email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
