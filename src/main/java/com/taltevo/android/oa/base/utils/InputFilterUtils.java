/*
 * Builds an InputFilter that caps a text field at maxLength chars, showing a toast whenever input
 * is cut short or refused.
 */
package com.taltevo.android.oa.base.utils;

import android.content.Context;
import android.text.InputFilter;

import com.taltevo.android.R;
import com.taltevo.android.utils.manager.ToastManager;

public class InputFilterUtils {
    public static InputFilter getLengthFilter(final Context context, final int maxLength) {
        return (source, start, end, dest, dstart, dend) -> {
            // Room left after this edit: current length minus the span being replaced, e.g.
            // maxLength 10, dest 8 chars replacing 2 gives keep 4.
            int keep = maxLength - (dest.length() - (dend - dstart));
            String msg = context.getString(R.string.toast_max_input_tip, maxLength);
            if (keep <= 0) {
                ToastManager.showToastShort(context, msg);
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                ToastManager.showToastShort(context, msg);
                keep += start;
                // Drops a trailing high surrogate so a cut never splits a surrogate pair; if that
                // leaves nothing, the input is refused.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        };
    }
}
