package com.taltevo.android.modual.form;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * Shared views and text of form rows: titles with the required mark, dividers and the description line.
 */
public class FormUtils {

    /**
     * Sets the field title, followed by a red "*" when the field is required.
     */
    public static void formatTitle(TextView titleView, String title, boolean required) {
        // A null title becomes empty, so a required field with no title shows only " *".
        SpannableStringBuilder builder = new SpannableStringBuilder(title == null ? "" : title);
        if (required) {
            // The span starts after the title, so only the appended mark is red. For example,
            // "Name" colours offsets 4 to 6.
            int start = builder.length();
            builder.append(" *");
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(titleView.getContext(), R.color.sdk_color_red)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleView.setText(builder);
    }

    /**
     * The thin divider between rows. Its LinearLayout params mean it belongs in a LinearLayout,
     * and its height is divider_tiny in pixels.
     */
    public static View getDividerView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.divider_tiny)));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.list_divider));
        return view;
    }

    /**
     * The thicker divider under a group.
     */
    public static View getLargeDividerView(Context context) {
        View view = new View(context);
        // Full width, with the small spacing dimension as height, so it reads as a gap band
        // between groups.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_small)));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.sdk_color_003));
        return view;
    }

    /**
     * A full-width, wrapping, grey description line with no text; the caller sets the text.
     */
    public static TextView getTvFieldDesc(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setTextAppearance(context, R.style.Sdk_TextAppearance_Gray_Light_Normal);
        return textView;
    }
}
