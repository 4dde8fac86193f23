package com.taltevo.android.tools;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.router.Router;

import java.util.regex.Matcher;

/**
 * Text helpers: strip HTML tags, and turn the web addresses in a text into coloured links that
 * open through the app router.
 */
public class StringUtils {

    /**
     * A link span and the range of text it covers.
     */
    public static class URLSpanModel {
        private final URLSpan urlSpan;
        private final int startPoint;
        private final int endPoint;

        public URLSpanModel(URLSpan urlSpan, int startPoint, int endPoint) {
            this.urlSpan = urlSpan;
            this.startPoint = startPoint;
            this.endPoint = endPoint;
        }

        public URLSpan getUrlSpan() {
            return urlSpan;
        }

        public int getStartPoint() {
            return startPoint;
        }

        public int getEndPoint() {
            return endPoint;
        }
    }

    public static String stripTags(String html) {
        // Removes everything from "<" to the next ">". Entities such as &amp; stay, and a "<" with
        // no closing ">" is kept.
        return html == null ? null : html.replaceAll("<[^>]*>", "");
    }

    public static SpannableString transferred(Context context, String text, int colorRes) {
        // Null text becomes an empty span string.
        return getSpannableContent(context, new SpannableString(text == null ? "" : text), colorRes);
    }

    /**
     * Adds a link span, in the given colour and without underline, over each web address of the
     * text that has no span yet.
     */
    public static SpannableString getSpannableContent(final Context context, SpannableString content, final int colorRes) {
        if (content == null) {
            return null;
        }
        // WEB_URL also matches bare domains such as "example.com", without a scheme.
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            // Ranges that already carry a link are skipped, so running this twice on the same text
            // does not stack spans.
            if (content.getSpans(matcher.start(), matcher.end(), URLSpan.class).length > 0) {
                continue;
            }
            final String url = matcher.group();
            URLSpan span = new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    Router.open(context, url.contains("://") ? url : "http://" + url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The parent runs first, then the colour and underline are overridden; the
                    // colour is looked up on each draw, so colorRes must be a colour resource id.
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, colorRes));
                    ds.setUnderlineText(false);
                }
            };
            // EXCLUSIVE_EXCLUSIVE: text typed at either edge does not become part of the link.
            content.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return content;
    }
}
