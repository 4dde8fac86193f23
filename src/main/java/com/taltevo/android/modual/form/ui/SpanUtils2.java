/*
 * Returns a new SpannableStringBuilder with the same characters as the input and every span
 * removed; the input itself is left unchanged.
 */
package com.taltevo.android.modual.form.ui;

import android.text.SpannableStringBuilder;

/**
 * 移除样式Utils
 */

public final class SpanUtils2 {

    /**
     * 移除样式
     *
     * @param text 要处理的文text
     */
    public static SpannableStringBuilder copyWithoutSpans(CharSequence text) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        s.clearSpans();
        return s;
    }
}
