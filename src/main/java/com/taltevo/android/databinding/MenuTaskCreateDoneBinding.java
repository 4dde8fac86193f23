/*
 * Binds the menu_task_create_done layout, which is one SubmitMaterialButton held as both root and
 * btnDone. The inflate overloads build that button and end in bind, which rejects null and casts
 * without any ID lookup.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class MenuTaskCreateDoneBinding implements ViewBinding {
  @NonNull
  public final SubmitMaterialButton root;

  @NonNull
  public final SubmitMaterialButton btnDone;

  public MenuTaskCreateDoneBinding(@NonNull SubmitMaterialButton root,
      @NonNull SubmitMaterialButton btnDone) {
    this.root = root;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public SubmitMaterialButton getRoot() {
    return root;
  }

  @NonNull
  public static MenuTaskCreateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTaskCreateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this step. Attaching happens through addView,
    // which throws if attachToParent is set with no parent.
    View root = inflater.inflate(R.layout.menu_task_create_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTaskCreateDoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    SubmitMaterialButton btn_done = (SubmitMaterialButton) rootView;

    return new MenuTaskCreateDoneBinding((SubmitMaterialButton) rootView, btn_done);
  }
}
