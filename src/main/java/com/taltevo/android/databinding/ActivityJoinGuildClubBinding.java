/*
 * Gives typed access to the views of the activity_join_guild_club layout, whose root is an
 * ObservableScrollView. Callers either inflate the layout, which then passes the new tree to bind,
 * or call bind on a view they already hold. bind looks up each child id in a fixed order and stops
 * at the first one not found, throwing with that id's resource name; otherwise it builds one
 * binding with every field set. The root is never looked up by id: it is cast and stored in both
 * rootView and scrollView, so those two fields refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ActivityJoinGuildClubBinding implements ViewBinding {
  /**
   * Same instance as scrollView, because bind passes the cast root for both parameters; getRoot
   * returns it.
   */
  @NonNull
  public final ObservableScrollView rootView;

  @NonNull
  public final NetworkImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutCapital;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutIndustry;

  @NonNull
  public final LinearLayout layoutOrganization;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * Not a child found by id but the root itself, cast in bind; if the layout's root stops being an
   * ObservableScrollView, that cast throws a ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final EmojiTextView tvCapital;

  /**
   * An EditText, as are tvEmail and tvPhone, while tvCapital, tvIndustry and tvOrganization are
   * display text views; callers read entered text only from the three EditText fields.
   */
  @NonNull
  public final EditText tvContact;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EmojiTextView tvIndustry;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final EditText tvPhone;

  /**
   * Stores the references and checks nothing, so a binding with every field set should come from
   * bind, which only calls this after all lookups succeed.
   */
  public ActivityJoinGuildClubBinding(@NonNull ObservableScrollView rootView,
      @NonNull NetworkImageView imgAvatar, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutCapital, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutIndustry,
      @NonNull LinearLayout layoutOrganization, @NonNull LinearLayout layoutPhone,
      @NonNull ObservableScrollView scrollView, @NonNull EmojiTextView tvCapital,
      @NonNull EditText tvContact, @NonNull EditText tvEmail, @NonNull EmojiTextView tvIndustry,
      @NonNull TextView tvOrganization, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutCapital = layoutCapital;
    this.layoutContact = layoutContact;
    this.layoutEmail = layoutEmail;
    this.layoutIndustry = layoutIndustry;
    this.layoutOrganization = layoutOrganization;
    this.layoutPhone = layoutPhone;
    this.scrollView = scrollView;
    this.tvCapital = tvCapital;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvIndustry = tvIndustry;
    this.tvOrganization = tvOrganization;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGuildClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params in the XML root are not resolved against any
    // container, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGuildClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here; attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.activity_join_guild_club, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGuildClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so after a break, id still names the view that
    // was not found; with several missing views only the first in this order is reported. Example:
    // if layout_capital is absent, img_avatar and layout_avatar pass, id holds R.id.layout_capital
    // and the exception names it.
    missingId: {
      id = R.id.img_avatar;
      // A view that carries this id but is of another class fails this assignment with a
      // ClassCastException instead of taking the missing-id path.
      NetworkImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_capital;
      LinearLayout layoutCapital = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapital == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_industry;
      LinearLayout layoutIndustry = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndustry == null) {
        break missingId;
      }

      id = R.id.layout_organization;
      LinearLayout layoutOrganization = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrganization == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The root needs no lookup, so it can never trigger the break; it runs between lookups
      // without changing id.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      id = R.id.tv_capital;
      EmojiTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      EditText tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      EmojiTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root goes in twice, once as rootView and
      // once as scrollView.
      return new ActivityJoinGuildClubBinding((ObservableScrollView) rootView, imgAvatar,
          layoutAvatar, layoutCapital, layoutContact, layoutEmail, layoutIndustry,
          layoutOrganization, layoutPhone, scrollView, tvCapital, tvContact, tvEmail, tvIndustry,
          tvOrganization, tvPhone);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so any binding that exists has all of its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
