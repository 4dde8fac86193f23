/*
 * Screen for entering a going-out remark, launched for a result by a fragment; it returns the text
 * under the same extra key it received. onCreate seeds the text from that extra and caps input at
 * maxLength characters. A TextWatcher then keeps reason, the counter label and the Done menu's
 * enabled state in step with the field. Tapping Done with an empty remark only shows a toast;
 * otherwise the result is set and the activity finishes.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;

import app.dialog.EditTextUtils;

public class PunchOutPostRemarkActivity extends BaseFragmentActivity {

    public EditText editText;
    public TextView countText;
    public String reason;
    public boolean hasInput;
    public int inputCount;
    /**
     * Character limit used both by the input length filter and as the denominator of the counter
     * label.
     */
    public int maxLength = 200;

    public static void actionActivityForResult(Fragment fragment, String reason, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PunchOutPostRemarkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("punch_out_input_reason", reason);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Formats the counter, e.g. 12 characters with a limit of 200 gives "(12/200)".
     */
    public final String buildCountText(final int inputCount, final int maxLength) {
        StringBuilder builder = new StringBuilder();
        builder.append("(")
                .append(inputCount).append("/").append(maxLength)
                .append(")");
        return builder.toString();
    }

    @Override
    public void onNavigationBarAttached(final ZlNavigationBar zlNavigationBar) {
        // Menu id 0 is the one onMenuClick treats as Done; its enabled state follows hasInput as
        // last set by the text watcher.
        zlNavigationBar.addTextMenuView(0, R.string.button_done).setEnabled(hasInput);
    }

    @Override
    public boolean onMenuClick(int viewId) {
        if (viewId == 0) {
            // reason can be empty, or null when no extras arrived, so this check protects the
            // result whatever the button state; TextUtils.isEmpty covers both.
            if (TextUtils.isEmpty(reason)) {
                ToastManager.show(this, getString(R.string.oa_punch_reason_for_going_out_cannot_be_empty));
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("punch_out_input_reason", reason);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
            return true;
        }
        return super.onMenuClick(viewId);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_out_post_remark);

        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            reason = extras.getString("punch_out_input_reason", "");
        }

        editText = findViewById(R.id.edt_punch_out_post_remark);
        countText = findViewById(R.id.tv_input_count);
        // inputCount is still 0 here, so the label starts at "(0/200)" even when a reason is
        // passed in; the setText at the end of onCreate runs the watcher and corrects it.
        countText.setText(buildCountText(inputCount, maxLength));

        InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(inputFilters);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter and hasInput come from the text returned by
                // EditTextUtils.getTrimmedText, not from the raw Editable.
                reason = EditTextUtils.getTrimmedText(editText);
                inputCount = reason.length();
                countText.setText(buildCountText(inputCount, maxLength));
                hasInput = !TextUtils.isEmpty(reason);
                invalidateOptionsMenu();
            }
        });
        // Setting the text triggers afterTextChanged, which re-reads reason from the field and
        // updates the counter; a passed-in reason longer than maxLength is cut by the length
        // filter.
        if (!TextUtils.isEmpty(reason)) {
            editText.setText(reason);
        }

    }

}
