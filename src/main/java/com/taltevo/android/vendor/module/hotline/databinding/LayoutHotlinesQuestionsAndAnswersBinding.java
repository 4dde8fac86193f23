/*
 * Binds the layout_hotlines_questions_and_answers layout, whose root RelativeLayout is exposed
 * twice: as rootView and as rlQuestionsAndAnswers. Both fields therefore refer to the same object.
 * Only the title text view is looked up by id. The inflate overloads route through bind in the
 * same way as the other bindings, and bind throws NullPointerException naming the id when the
 * title is absent.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.hotline.R;

public final class LayoutHotlinesQuestionsAndAnswersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQuestionsAndAnswers;

  @NonNull
  public final TextView tvQuestionsTitle;

  public LayoutHotlinesQuestionsAndAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQuestionsAndAnswers, @NonNull TextView tvQuestionsTitle) {
    this.rootView = rootView;
    this.rlQuestionsAndAnswers = rlQuestionsAndAnswers;
    this.tvQuestionsTitle = tvQuestionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotlinesQuestionsAndAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotlinesQuestionsAndAnswersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hotlines_questions_and_answers, parent, false);
    // Passing attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotlinesQuestionsAndAnswersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as rlQuestionsAndAnswers. No lookup is made for it, so it can
      // never trigger the missing-view error; a non-RelativeLayout root fails this cast instead.
      RelativeLayout rlQuestionsAndAnswers = (RelativeLayout) rootView;

      id = R.id.tv_questions_title;
      TextView tvQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsTitle == null) {
        break missingId;
      }

      return new LayoutHotlinesQuestionsAndAnswersBinding((RelativeLayout) rootView,
          rlQuestionsAndAnswers, tvQuestionsTitle);
    }
    // Reached only when the title lookup fails. id then holds R.id.tv_questions_title, and its
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
