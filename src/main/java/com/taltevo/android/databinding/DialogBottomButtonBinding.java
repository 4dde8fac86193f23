/*
 * Binds a layout made of a single TextView used as a dialog button, so the root and the button
 * field are the same view. inflate builds the view and passes it to bind, which only checks for
 * null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class DialogBottomButtonBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView pictureDialogButton;

    public DialogBottomButtonBinding(@NonNull TextView rootView,
            @NonNull TextView pictureDialogButton) {
        this.rootView = rootView;
        this.pictureDialogButton = pictureDialogButton;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomButtonBinding bind(@NonNull View rootView) {
        // A null root is rejected with an NPE naming rootView rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the button.
        TextView textView = (TextView) rootView;

        // The same TextView fills both fields, so a change through pictureDialogButton also
        // changes getRoot. Any other root type throws ClassCastException at the cast above.
        return new DialogBottomButtonBinding(textView, textView);
    }

    @NonNull
    public static DialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters without attaching. addView attaches only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
