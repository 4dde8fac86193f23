/*
 * Binds the group-creation form layout, whose root is an ObservableScrollView, into one object
 * with typed, non-null fields. Both inflate methods end in bind, which finds the form's rows,
 * switches and text fields in a fixed order. The first missing ID makes bind throw with that ID's
 * name. The fields are final and set once, so they reflect the tree at bind time.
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

public final class ActivityUcCreateBinding implements ViewBinding {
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
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final SwitchCompat publicSwitchCompat;

  /**
   * The root view itself, cast in bind, so this field and rootView are the same object.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EmojiTextView tvDesc;

  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final SwitchCompat verifySwitchCompat;

  /**
   * Stores each view as given and checks nothing; use bind to get the guarantee that every view
   * was found.
   */
  public ActivityUcCreateBinding(@NonNull ObservableScrollView rootView,
      @NonNull NetworkImageView imgAvatar, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPhone,
      @NonNull SwitchCompat publicSwitchCompat, @NonNull ObservableScrollView scrollView,
      @NonNull TextView tvCategory, @NonNull EmojiTextView tvDesc, @NonNull EmojiTextView tvName,
      @NonNull EditText tvPhone, @NonNull SwitchCompat verifySwitchCompat) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutCategory = layoutCategory;
    this.layoutDesc = layoutDesc;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.publicSwitchCompat = publicSwitchCompat;
    this.scrollView = scrollView;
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
  public static ActivityUcCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; with false, parent may be null.
   */
  @NonNull
  public static ActivityUcCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, passing parent only so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_uc_create, parent, false);
    if (attachToParent) {
      // Adding manually keeps root as the layout's own top view; inflate with attachment would
      // return the parent, which bind would then misread.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an ObservableScrollView, or the casts in this method throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityUcCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // A break jumps to the throw with id still set to the lookup that failed; for example, a
    // missing layout_desc leaves id at R.id.layout_desc.
    missingId: {
      id = R.id.img_avatar;
      // The generic lookup takes the declared type, so a view of another class under this ID
      // throws ClassCastException instead of giving null.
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

      // This cast does no lookup and cannot break, so it does not change id; it sits between
      // lookups only to follow field order.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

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

      // Reached only after all twelve lookups succeed, so every field passed here is non-null.
      return new ActivityUcCreateBinding((ObservableScrollView) rootView, imgAvatar, layoutAvatar,
          layoutCategory, layoutDesc, layoutName, layoutPhone, publicSwitchCompat, scrollView,
          tvCategory, tvDesc, tvName, tvPhone, verifySwitchCompat);
    }
    // Only reached after a break; getResourceName makes the failed ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
