package com.taltevo.android.editor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.utils.DensityUtils;

/**
 * A page for entering (or, when not editable, reading) a longer text; confirm returns the text as
 * the "result" extra.
 */
public class DefaultMultiLineInputFragment extends BaseFragment {

    /**
     * These bundle keys are the ones onCreateView reads back, so rename them on both sides
     * together.
     */
    public static Intent buildIntent(Context context, String title, int textLimit, String hint, String content, boolean editable) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("textLimit", textLimit);
        bundle.putString("hint", hint);
        bundle.putString("content", content);
        bundle.putBoolean("editable", editable);
        return FragmentLaunch.newIntent(context, DefaultMultiLineInputFragment.class.getName(), bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments every key falls back to its default: no limit, editable, and no title,
        // hint or content.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Context context = inflater.getContext();
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        EditText editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(6);
        editText.setHint(args.getString("hint"));
        editText.setText(args.getString("content"));
        // A missing limit becomes Integer.MAX_VALUE, so the length is then unbounded.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(args.getInt("textLimit", Integer.MAX_VALUE))});
        boolean editable = args.getBoolean("editable", true);
        // A read-only page shows the text disabled and has no confirm button, so it never sets a
        // result.
        editText.setEnabled(editable);
        layout.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        if (editable) {
            Button confirm = new Button(context);
            confirm.setText(R.string.confirm);
            confirm.setOnClickListener(v -> {
                // The click may come after the fragment has detached. Then nothing is returned and
                // nothing finishes.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", editText.getText().toString()));
                    activity.finish();
                }
            });
            layout.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setTitle(args.getString("title"));
        return layout;
    }
}
