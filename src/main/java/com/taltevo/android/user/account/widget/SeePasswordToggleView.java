package com.taltevo.android.user.account.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;

/**
 * An eye icon next to a password field: a tap shows or hides the password of the attached EditText.
 */
public class SeePasswordToggleView extends AppCompatImageView implements View.OnClickListener {

    private EditText editText;
    private boolean passwordVisible;

    public SeePasswordToggleView(Context context) {
        this(context, null);
    }

    public SeePasswordToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeePasswordToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view listens to its own clicks; calling setOnClickListener on it again replaces this
        // listener, and tapping then stops toggling.
        setOnClickListener(this);
        // Shows the hidden-password icon at creation, before any field is attached.
        updateState();
    }

    public void setEditText(EditText editText) {
        // Applies the current visible or hidden state to the new field at once.
        this.editText = editText;
        updateState();
    }

    @Override
    public void onClick(View v) {
        passwordVisible = !passwordVisible;
        updateState();
    }

    private void updateState() {
        setImageResource(passwordVisible ? R.drawable.entrance_guard_show_password_icon : R.drawable.entrance_guard_hide_password_icon);
        // The icon always follows the state; the field changes only once one is attached.
        if (editText != null) {
            editText.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // keeps the cursor at the end after the text is redrawn
            editText.setSelection(editText.getText().length());
        }
    }
}
