/*
 * Binds fragment_create_session, a LinearLayoutCompat root with two list containers and three
 * TextView captions. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * fetches the five descendants by id and throws a NullPointerException naming the first absent
 * one, so a returned binding has every field non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentCreateSessionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bind casts whatever view carries this id to LinearLayoutCompat. That class is not a
   * LinearLayout subclass, so a plain LinearLayout under this id would throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutFamilyList;

  @NonNull
  public final LinearLayoutCompat layoutOrganizationList;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvFamilyTitle;

  @NonNull
  public final TextView tvOrganizationTitle;

  public FragmentCreateSessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutFamilyList,
      @NonNull LinearLayoutCompat layoutOrganizationList, @NonNull TextView textView11,
      @NonNull TextView tvFamilyTitle, @NonNull TextView tvOrganizationTitle) {
    this.rootView = rootView;
    this.layoutFamilyList = layoutFamilyList;
    this.layoutOrganizationList = layoutOrganizationList;
    this.textView11 = textView11;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvOrganizationTitle = tvOrganizationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params at inflate time. addView attaches the view
    // afterwards, so attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_create_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSessionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order. With both textView11 and tv_organization_title absent, id
    // still holds textView11 when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.layout_family_list;
      LinearLayoutCompat layoutFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyList == null) {
        break missingId;
      }

      id = R.id.layout_organization_list;
      LinearLayoutCompat layoutOrganizationList = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrganizationList == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tv_organization_title;
      TextView tvOrganizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new FragmentCreateSessionBinding((LinearLayoutCompat) rootView, layoutFamilyList,
          layoutOrganizationList, textView11, tvFamilyTitle, tvOrganizationTitle);
    }
    // getResourceName maps the numeric id to its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
