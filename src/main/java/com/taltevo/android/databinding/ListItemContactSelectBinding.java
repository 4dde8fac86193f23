/*
 * Holds typed references to the views of the list_item_contact_select layout: a RelativeLayout
 * root with a checkbox text view, a contact RelativeLayout, a section-name text view and two
 * included layouts exposed as their own bindings. Callers either inflate the layout through
 * inflate, which then calls bind, or hand an existing view straight to bind. bind resolves each
 * required child by ID in a fixed order and throws on the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemContactSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView checkbox;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final TextviewSectionBinding includeSection;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final TextView tvSectionName;

  public ListItemContactSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView checkbox, @NonNull DividerBinding divider,
      @NonNull TextviewSectionBinding includeSection, @NonNull RelativeLayout layoutContact,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.includeSection = includeSection;
    this.layoutContact = layoutContact;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent, if any, only supplies layout parameters;
    // attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that was not found; lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.checkbox;
      AppCompatTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider ID resolves to an included layout, so the found view is wrapped in a
      // DividerBinding rather than stored raw.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      TextviewSectionBinding binding_includeSection = TextviewSectionBinding.bind(includeSection);

      id = R.id.layout_contact;
      RelativeLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing a root of any other view type throws
      // ClassCastException even when all child IDs were found.
      return new ListItemContactSelectBinding((RelativeLayout) rootView, checkbox,
          binding_divider, binding_includeSection, layoutContact, tvSectionName);
    }
    // Example: if checkbox is found but divider is not, id is R.id.divider here and the message
    // ends with its full resource name, of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
