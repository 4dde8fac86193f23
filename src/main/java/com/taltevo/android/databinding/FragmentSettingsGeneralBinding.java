/*
 * Binds the fragment_settings_general layout, a ScrollView root with three LinearLayout rows, to
 * final fields. inflate builds the tree and calls bind. bind finds layout_language,
 * layout_problem_diagnosis and layout_storage by id in that order, then reuses the root as
 * scrollAccount and builds the binding. A missing row ends bind with a NullPointerException naming
 * its id, so a binding never holds a null field.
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

public final class FragmentSettingsGeneralBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutProblemDiagnosis;

  @NonNull
  public final LinearLayout layoutStorage;

  /**
   * The root ScrollView again, assigned in bind by a cast, so it is identical to rootView.
   */
  @NonNull
  public final ScrollView scrollAccount;

  public FragmentSettingsGeneralBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutProblemDiagnosis,
      @NonNull LinearLayout layoutStorage, @NonNull ScrollView scrollAccount) {
    this.rootView = rootView;
    this.layoutLanguage = layoutLanguage;
    this.layoutProblemDiagnosis = layoutProblemDiagnosis;
    this.layoutStorage = layoutStorage;
    this.scrollAccount = scrollAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches afterwards, so bind gets the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_problem_diagnosis;
      LinearLayout layoutProblemDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblemDiagnosis == null) {
        break missingId;
      }

      id = R.id.layout_storage;
      LinearLayout layoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorage == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing row is reported before a wrong root
      // type would raise ClassCastException.
      ScrollView scrollAccount = (ScrollView) rootView;

      return new FragmentSettingsGeneralBinding((ScrollView) rootView, layoutLanguage,
          layoutProblemDiagnosis, layoutStorage, scrollAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
