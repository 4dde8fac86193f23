/*
 * Static helpers for search results. gotoDetail opens a result's router through the module
 * dispatcher with the LOGON access code, and does nothing when the result or its router is null.
 * keywordHighlight strips tags from the text and marks every occurrence of the keyword with a
 * non-underlined clickable span and the theme color.
 */
package com.taltevo.android.vendor.modual.search;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.search.model.SearchResultDto;
import com.taltevo.rest.module.AccessControlType;

public class SearchUtils {
    /**
     * 跳转到详情
     * @param resultDto
     */
    public static void gotoDetail(Activity activity, SearchResultDto resultDto) {
        if (null == resultDto) {
            return;
        }
        if (null == resultDto.getRouter()) {
            return;
        }
        ModuleDispatchingController.forward(activity, AccessControlType.LOGON.getCode(), resultDto.getRouter());
    }

    /**
     * Returns null when the keyword is empty or the text is empty after its tags are stripped, so
     * callers must handle a null result.
     */
    public static SpannableStringBuilder keywordHighlight(Context context, String keyword, String text) {
        String contentText = StringUtils.stripTags(text);
        if (Utils.isNullString(keyword)) {
            return null;
        }
        if (Utils.isNullString(contentText)) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(contentText);
        int start = 0;
        int end = 0;
        int index = 0;
        // Matches do not overlap, because index jumps past each one. Example: "abcab" with "ab"
        // finds 0 to 2, then 3 to 5, and the third search returns -1, which ends the loop.
        while (start >= 0) {
            start = contentText.indexOf(keyword, index);

            end = keyword.length() + start;
            if (start > end || contentText.indexOf(keyword, index) < 0) {
                break;
            }

            index = contentText.indexOf(keyword, index) + keyword.length();
            // Clicking the span does nothing. It is drawn without an underline.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            };
            builder.setSpan(clickableSpan, start, end, 0);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_theme));
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
