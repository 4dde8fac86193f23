package com.taltevo.android.group.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/**
 * Edits one text of a club (its name, or a longer text such as the intro); "save" returns the
 * text under "result".
 */
public class ClubEditorFragment extends BaseFragment {

    /**
     * Single-line editor with no minimum length. Hint comes before text here, but after it in
     * buildDescIntent.
     */
    public static Intent buildNameIntent(Context context, String title, String hint, String text, int maxLength) {
        return buildIntent(context, title, text, hint, 0, maxLength, true);
    }

    public static Intent buildDescIntent(Context context, String title, String text, String hint, int maxLength) {
        return buildIntent(context, title, text, hint, 0, maxLength, false);
    }

    public static Intent buildDescIntent(Context context, String title, String text, String hint, int minLength, int maxLength) {
        return buildIntent(context, title, text, hint, minLength, maxLength, false);
    }

    /**
     * A maxLength of 0 or below adds no length filter. minLength is checked against the trimmed
     * text on save.
     */
    private static Intent buildIntent(Context context, String title, String text, String hint, int minLength, int maxLength, boolean singleLine) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", text);
        bundle.putString("hint", hint);
        bundle.putInt("minLength", minLength);
        bundle.putInt("maxLength", maxLength);
        bundle.putBoolean("singleLine", singleLine);
        return FragmentLaunch.newIntent(context, ClubEditorFragment.class.getName(), bundle);
    }

    public EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments every key reads as null, 0 or false: no title, no limits, multi-line.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setTitle(args.getString("title"));
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(getContext());
        editText.setSingleLine(args.getBoolean("singleLine"));
        editText.setHint(args.getString("hint"));
        int maxLength = args.getInt("maxLength");
        if (maxLength > 0) {
            // Set before setText, so an initial text longer than maxLength is cut to fit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setText(args.getString("text"));
        Button saveButton = new Button(getContext());
        saveButton.setText(R.string.save);
        saveButton.setOnClickListener(v -> {
            String result = editText.getText().toString().trim();
            // Input that is too short does nothing, and the screen stays open with no message.
            // With minLength 5, "  ab  " trims to 2 and is refused.
            if (result.length() < args.getInt("minLength")) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("result", result);
            // The result is set before finish so the caller receives "result".
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        });
        root.addView(editText);
        root.addView(saveButton);
        return root;
    }
}
