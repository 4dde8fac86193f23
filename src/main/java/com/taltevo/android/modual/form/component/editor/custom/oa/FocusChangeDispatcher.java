/*
 * Routes focus events from several screens to handling that is chosen by a constant fixed at
 * construction. Each constructor sets caseId (0 to 5) for its target type, and onFocusChange casts
 * target back to that type, so caseId and the target's class always match. The two input views
 * reformat their decimal field when it loses focus. The other cases scroll, reset panels, switch
 * pages or post work when their view gains or loses focus.
 */
package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.view.View;
import android.widget.EditText;

import androidx.browser.trusted.DispatchRunnable;

import com.taltevo.android.modual.form.ui.SubFormFragment;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.android.vendor.modual.task.fragment.TaskSetReminderTimeFragment;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

/**
 * Focus-change listener shared by several screens; {@code caseId} selects the handler for {@code target}.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange; it is fixed by the constructor that was used.
     */
    public final int caseId;
    /**
     * The screen object the branch acts on, held as Object and cast back according to caseId.
     */
    public final Object target;

    public FocusChangeDispatcher(BusinessTripInputView target) {
        this.caseId = 0;
        this.target = target;
    }

    public FocusChangeDispatcher(GoOutInputView target) {
        this.caseId = 1;
        this.target = target;
    }

    public FocusChangeDispatcher(SubFormFragment target) {
        this.caseId = 2;
        this.target = target;
    }

    public FocusChangeDispatcher(ForumInputView target) {
        this.caseId = 3;
        this.target = target;
    }

    public FocusChangeDispatcher(TaskSetReminderTimeFragment target) {
        this.caseId = 4;
        this.target = target;
    }

    public FocusChangeDispatcher(CommentActivity target) {
        this.caseId = 5;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only six constructors set caseId, so the default branch is reached only for caseId 5,
        // the CommentActivity case.
        switch (this.caseId) {
            case 0: {
                BusinessTripInputView businessTripInputView = (BusinessTripInputView) this.target;
                // Throws a NullPointerException at once if this dispatcher was built with a null
                // target.
                Objects.requireNonNull(businessTripInputView);
                if (!hasFocus) {
                    String text = businessTripInputView.decimalInput.getText().toString();
                    if (!Utils.isNullString(text)) {
                        // When focus leaves, a non-empty number is normalised to at least one
                        // integer digit and exactly three decimals, for example "2.5" becomes
                        // "2.500". Text that is not a number, such as a lone ".", is left as it is.
                        try {
                            text = new DecimalFormat("#0.000", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(text));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    // setText runs only when the formatted text differs, which avoids a redundant
                    // update that would re-run the field's text listeners.
                    if (!businessTripInputView.decimalInput.getText().toString().equals(text)) {
                        businessTripInputView.decimalInput.setText(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                GoOutInputView goOutInputView = (GoOutInputView) this.target;
                Objects.requireNonNull(goOutInputView);
                // Same reformatting as case 0, applied to this view's decimal field when focus is
                // lost.
                if (!hasFocus) {
                    String text = goOutInputView.decimalInput.getText().toString();
                    if (!Utils.isNullString(text)) {
                        try {
                            text = new DecimalFormat("#0.000", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(text));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (!goOutInputView.decimalInput.getText().toString().equals(text)) {
                        goOutInputView.decimalInput.setText(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                SubFormFragment subFormFragment = (SubFormFragment) this.target;
                SubFormFragment.Companion companion = SubFormFragment.Companion;
                // Acts only when focus is lost: listeners are removed, then the focused EditText
                // inside the scroll view is looked up and stored, even when it is null.
                if (!hasFocus) {
                    subFormFragment.removeFocusListeners();
                    EditText focusedEditText = subFormFragment.findFocusedEditText(subFormFragment.scrollView);
                    subFormFragment.setFocusedEditText(focusedEditText);
                    // Scrolls only while the keyboard is showing, judged by a height above 0, and
                    // an EditText holds focus.
                    if (subFormFragment.getKeyboardHeight() > 0 && focusedEditText != null) {
                        subFormFragment.scrollToFocusedEditText();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ForumInputView forumInputView = (ForumInputView) this.target;
                int voiceState = ForumInputView.INPUT_STATE_VOICE;
                // Gaining focus closes the other panels and reverts the input state before the
                // event is forwarded.
                if (hasFocus) {
                    forumInputView.hideAll();
                    forumInputView.inputRevert();
                }
                // The view's own listener, if set, receives every focus change, whether gained or
                // lost.
                View.OnFocusChangeListener focusChangeListener = forumInputView.focusChangeListener;
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, hasFocus);
                }
                return;
            }
            case 4: {
                TaskSetReminderTimeFragment taskSetReminderTimeFragment = (TaskSetReminderTimeFragment) this.target;
                TaskSetReminderTimeFragment.Companion companion = TaskSetReminderTimeFragment.Companion;
                // Gaining focus switches the pager to its second page, index 1.
                if (hasFocus) {
                    taskSetReminderTimeFragment.viewPager.setCurrentItem(1);
                }
                return;
            }
            default: {
                CommentActivity commentActivity = (CommentActivity) this.target;
                CommentActivity.Companion companion = CommentActivity.Companion;
                if (hasFocus) {
                    // The runnable is posted to the scroll view's message queue, so it runs after
                    // the current focus event instead of inside it.
                    commentActivity.binding.scrollView.post(new DispatchRunnable(commentActivity, view));
                }
                return;
            }
        }
    }
}
