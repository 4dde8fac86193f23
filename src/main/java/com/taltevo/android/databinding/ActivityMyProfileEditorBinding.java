/*
 * Gives typed access to the activity_my_profile_editor layout. Its ScrollView root holds twelve
 * info-prefixed LinearLayouts, eleven EmojiTextViews and one QMUIRadiusImageView. inflate builds
 * the tree and hands the root to bind. bind resolves those twenty-four children by id and stops at
 * the first one missing. scrollAccount is not looked up; it is the root itself, so it and rootView
 * always refer to one object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityMyProfileEditorBinding implements ViewBinding {
  /**
   * This is what getRoot returns; scrollAccount holds the same ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EmojiTextView age;

  @NonNull
  public final EmojiTextView birthday;

  @NonNull
  public final EmojiTextView briefDesc;

  @NonNull
  public final EmojiTextView education;

  @NonNull
  public final EmojiTextView email;

  @NonNull
  public final EmojiTextView idNumber;

  @NonNull
  public final LinearLayout infoAge;

  @NonNull
  public final LinearLayout infoBirthday;

  @NonNull
  public final LinearLayout infoBriefDesc;

  @NonNull
  public final LinearLayout infoEducation;

  @NonNull
  public final LinearLayout infoEmail;

  @NonNull
  public final LinearLayout infoIdNumber;

  @NonNull
  public final LinearLayout infoName;

  @NonNull
  public final LinearLayout infoNickName;

  @NonNull
  public final LinearLayout infoPortrait;

  @NonNull
  public final LinearLayout infoProfession;

  @NonNull
  public final LinearLayout infoRealname;

  @NonNull
  public final LinearLayout infoSex;

  @NonNull
  public final EmojiTextView name;

  @NonNull
  public final EmojiTextView nickName;

  @NonNull
  public final QMUIRadiusImageView portrait;

  @NonNull
  public final EmojiTextView profession;

  /**
   * Set by casting the root in bind rather than by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView scrollAccount;

  @NonNull
  public final EmojiTextView sex;

  @NonNull
  public final EmojiTextView tvRealname;

  /**
   * Arguments are positional, and many share a type (eleven EmojiTextViews, twelve LinearLayouts).
   * Swapping two of the same type still compiles but silently binds the wrong view, so bind's call
   * must stay in step with this order.
   */
  public ActivityMyProfileEditorBinding(@NonNull ScrollView rootView, @NonNull EmojiTextView age,
      @NonNull EmojiTextView birthday, @NonNull EmojiTextView briefDesc,
      @NonNull EmojiTextView education, @NonNull EmojiTextView email,
      @NonNull EmojiTextView idNumber, @NonNull LinearLayout infoAge,
      @NonNull LinearLayout infoBirthday, @NonNull LinearLayout infoBriefDesc,
      @NonNull LinearLayout infoEducation, @NonNull LinearLayout infoEmail,
      @NonNull LinearLayout infoIdNumber, @NonNull LinearLayout infoName,
      @NonNull LinearLayout infoNickName, @NonNull LinearLayout infoPortrait,
      @NonNull LinearLayout infoProfession, @NonNull LinearLayout infoRealname,
      @NonNull LinearLayout infoSex, @NonNull EmojiTextView name, @NonNull EmojiTextView nickName,
      @NonNull QMUIRadiusImageView portrait, @NonNull EmojiTextView profession,
      @NonNull ScrollView scrollAccount, @NonNull EmojiTextView sex,
      @NonNull EmojiTextView tvRealname) {
    this.rootView = rootView;
    this.age = age;
    this.birthday = birthday;
    this.briefDesc = briefDesc;
    this.education = education;
    this.email = email;
    this.idNumber = idNumber;
    this.infoAge = infoAge;
    this.infoBirthday = infoBirthday;
    this.infoBriefDesc = infoBriefDesc;
    this.infoEducation = infoEducation;
    this.infoEmail = infoEmail;
    this.infoIdNumber = infoIdNumber;
    this.infoName = infoName;
    this.infoNickName = infoNickName;
    this.infoPortrait = infoPortrait;
    this.infoProfession = infoProfession;
    this.infoRealname = infoRealname;
    this.infoSex = infoSex;
    this.name = name;
    this.nickName = nickName;
    this.portrait = portrait;
    this.profession = profession;
    this.scrollAccount = scrollAccount;
    this.sex = sex;
    this.tvRealname = tvRealname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_profile_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first. The first child not found ends the block
    // and is the one reported, even if later ones are absent too.
    missingId: {
      id = R.id.age;
      EmojiTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.birthday;
      EmojiTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      // The ids are used as declared in the layout: briefDesc and info_briefDesc mix camel case
      // with the snake-case ids around them. Renaming one in the layout needs the matching change
      // here.
      id = R.id.briefDesc;
      EmojiTextView briefDesc = ViewBindings.findChildViewById(rootView, id);
      if (briefDesc == null) {
        break missingId;
      }

      id = R.id.education;
      EmojiTextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.email;
      EmojiTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.id_number;
      EmojiTextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.info_age;
      LinearLayout infoAge = ViewBindings.findChildViewById(rootView, id);
      if (infoAge == null) {
        break missingId;
      }

      id = R.id.info_birthday;
      LinearLayout infoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (infoBirthday == null) {
        break missingId;
      }

      id = R.id.info_briefDesc;
      LinearLayout infoBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoBriefDesc == null) {
        break missingId;
      }

      id = R.id.info_education;
      LinearLayout infoEducation = ViewBindings.findChildViewById(rootView, id);
      if (infoEducation == null) {
        break missingId;
      }

      id = R.id.info_email;
      LinearLayout infoEmail = ViewBindings.findChildViewById(rootView, id);
      if (infoEmail == null) {
        break missingId;
      }

      id = R.id.info_id_number;
      LinearLayout infoIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoIdNumber == null) {
        break missingId;
      }

      id = R.id.info_name;
      LinearLayout infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_nick_name;
      LinearLayout infoNickName = ViewBindings.findChildViewById(rootView, id);
      if (infoNickName == null) {
        break missingId;
      }

      id = R.id.info_portrait;
      LinearLayout infoPortrait = ViewBindings.findChildViewById(rootView, id);
      if (infoPortrait == null) {
        break missingId;
      }

      id = R.id.info_profession;
      LinearLayout infoProfession = ViewBindings.findChildViewById(rootView, id);
      if (infoProfession == null) {
        break missingId;
      }

      id = R.id.info_realname;
      LinearLayout infoRealname = ViewBindings.findChildViewById(rootView, id);
      if (infoRealname == null) {
        break missingId;
      }

      id = R.id.info_sex;
      LinearLayout infoSex = ViewBindings.findChildViewById(rootView, id);
      if (infoSex == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EmojiTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.portrait;
      // This is the only lookup in this class that expects a QMUIRadiusImageView rather than an
      // EmojiTextView or LinearLayout.
      QMUIRadiusImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.profession;
      EmojiTextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      // No id is set here, so a later failed lookup still reports its own id. The cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView scrollAccount = (ScrollView) rootView;

      id = R.id.sex;
      EmojiTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      EmojiTextView tvRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvRealname == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and scrollAccount receive
      // the same object.
      return new ActivityMyProfileEditorBinding((ScrollView) rootView, age, birthday, briefDesc,
          education, email, idNumber, infoAge, infoBirthday, infoBriefDesc, infoEducation,
          infoEmail, infoIdNumber, infoName, infoNickName, infoPortrait, infoProfession,
          infoRealname, infoSex, name, nickName, portrait, profession, scrollAccount, sex,
          tvRealname);
    }
    // Example: with info_sex absent and every earlier child present, id holds R.id.info_sex. The
    // exception message then gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
