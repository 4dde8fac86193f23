/*
 * Binds the fragment_user_info layout, whose root is a RelativeLayout, to typed fields for
 * twenty-one views plus the root. The inflate overloads create the view tree and hand it to bind.
 * bind finds twenty of the views by id in constructor order and stops at the first missing one
 * with a NullPointerException that names it. The field named root is not looked up; it is the root
 * view cast to RelativeLayout, so it and rootView are the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnMsgPrivate;

  @NonNull
  public final ImageView icBirthday;

  @NonNull
  public final ImageView icProfession;

  @NonNull
  public final ImageView icSignature;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView more;

  /**
   * The same object as rootView: bind fills it with the cast root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleBirthday;

  @NonNull
  public final TextView titleProfession;

  @NonNull
  public final TextView titleSignature;

  /**
   * A QMUI library view; as with every field here, a view that has this id but is of another class
   * fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView userInfoIvAvatar;

  @NonNull
  public final ImageView userInfoIvGender;

  @NonNull
  public final TextView userInfoTvAddress;

  @NonNull
  public final TextView userInfoTvBirthday;

  @NonNull
  public final TextView userInfoTvName;

  @NonNull
  public final TextView userInfoTvProfession;

  @NonNull
  public final TextView userInfoTvSignature;

  /**
   * Stores all twenty-two references without checks; bind is what makes sure each one is non-null,
   * so code that calls this constructor directly must pass non-null views.
   */
  public FragmentUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnMsgPrivate, @NonNull ImageView icBirthday,
      @NonNull ImageView icProfession, @NonNull ImageView icSignature,
      @NonNull FrameLayout layoutAvatar, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutName, @NonNull LinearLayout layoutTitle,
      @NonNull ImageView more, @NonNull RelativeLayout root, @NonNull TextView titleBirthday,
      @NonNull TextView titleProfession, @NonNull TextView titleSignature,
      @NonNull QMUIRadiusImageView userInfoIvAvatar, @NonNull ImageView userInfoIvGender,
      @NonNull TextView userInfoTvAddress, @NonNull TextView userInfoTvBirthday,
      @NonNull TextView userInfoTvName, @NonNull TextView userInfoTvProfession,
      @NonNull TextView userInfoTvSignature) {
    this.rootView = rootView;
    this.back = back;
    this.btnMsgPrivate = btnMsgPrivate;
    this.icBirthday = icBirthday;
    this.icProfession = icProfession;
    this.icSignature = icSignature;
    this.layoutAvatar = layoutAvatar;
    this.layoutContent = layoutContent;
    this.layoutName = layoutName;
    this.layoutTitle = layoutTitle;
    this.more = more;
    this.root = root;
    this.titleBirthday = titleBirthday;
    this.titleProfession = titleProfession;
    this.titleSignature = titleSignature;
    this.userInfoIvAvatar = userInfoIvAvatar;
    this.userInfoIvGender = userInfoIvGender;
    this.userInfoTvAddress = userInfoTvAddress;
    this.userInfoTvBirthday = userInfoTvBirthday;
    this.userInfoTvName = userInfoTvName;
    this.userInfoTvProfession = userInfoTvProfession;
    this.userInfoTvSignature = userInfoTvSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the root's layout attributes can be resolved against it; attaching is
    // left to addView so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw after this block. The lookups stop at the
    // first missing view: if user_info_iv_gender is absent, the fourteen lookups before it
    // succeed, id is left as R.id.user_info_iv_gender, and the five lookups after it never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_msg_private;
      TextView btnMsgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgPrivate == null) {
        break missingId;
      }

      id = R.id.ic_birthday;
      ImageView icBirthday = ViewBindings.findChildViewById(rootView, id);
      if (icBirthday == null) {
        break missingId;
      }

      id = R.id.ic_profession;
      ImageView icProfession = ViewBindings.findChildViewById(rootView, id);
      if (icProfession == null) {
        break missingId;
      }

      id = R.id.ic_signature;
      ImageView icSignature = ViewBindings.findChildViewById(rootView, id);
      if (icSignature == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so nothing can break out here; id still holds
      // R.id.more, and the next step replaces it before any further break.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_birthday;
      TextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.title_profession;
      TextView titleProfession = ViewBindings.findChildViewById(rootView, id);
      if (titleProfession == null) {
        break missingId;
      }

      id = R.id.title_signature;
      TextView titleSignature = ViewBindings.findChildViewById(rootView, id);
      if (titleSignature == null) {
        break missingId;
      }

      id = R.id.user_info_iv_avatar;
      QMUIRadiusImageView userInfoIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_iv_gender;
      ImageView userInfoIvGender = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvGender == null) {
        break missingId;
      }

      id = R.id.user_info_tv_address;
      TextView userInfoTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvAddress == null) {
        break missingId;
      }

      id = R.id.user_info_tv_birthday;
      TextView userInfoTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvBirthday == null) {
        break missingId;
      }

      id = R.id.user_info_tv_name;
      TextView userInfoTvName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvName == null) {
        break missingId;
      }

      id = R.id.user_info_tv_profession;
      TextView userInfoTvProfession = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvProfession == null) {
        break missingId;
      }

      id = R.id.user_info_tv_signature;
      TextView userInfoTvSignature = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvSignature == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the view given to bind to be a RelativeLayout, or
      // it throws ClassCastException.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, back, btnMsgPrivate, icBirthday,
          icProfession, icSignature, layoutAvatar, layoutContent, layoutName, layoutTitle, more,
          root, titleBirthday, titleProfession, titleSignature, userInfoIvAvatar, userInfoIvGender,
          userInfoTvAddress, userInfoTvBirthday, userInfoTvName, userInfoTvProfession,
          userInfoTvSignature);
    }
    // id holds the id whose lookup returned null; getResourceName gives its full package:type/name
    // form, which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
