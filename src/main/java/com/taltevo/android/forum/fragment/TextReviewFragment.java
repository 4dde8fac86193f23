/*
 * Shows a block of text in full screen with the action bar hidden, making it selectable and its
 * links clickable, and lets the user zoom it with two buttons. Text size is kept in pixels in a
 * shared MMKV store, so the last size chosen is reused on the next opening. Each zoom step changes
 * the size by one pixel, within bounds taken from the layout's initial size.
 */
package com.taltevo.android.forum.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StringUtils;
import com.tencent.mmkv.MMKV;

public class TextReviewFragment extends BaseFragment {
    public TextView textView;
    public float maxTextSize;
    public float minTextSize;
    /**
     * Static and keyed by a single id, so all instances read and write the same stored size.
     */
    public static MMKV settings = MMKV.mmkvWithID("text_preview_setting");

    private static final String KEY_CONTENT = "key_content";

    /**
     * Starts the host activity with this fragment's class name and the text as extras.
     * onCreateView reads the text back, defaulting to an empty string.
     */
    public static void action(Context context, String content) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", TextReviewFragment.class.getName());
        intent.putExtra(KEY_CONTENT, content);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String content = getArguments().getString(KEY_CONTENT, "");
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();

        View view = inflater.inflate(R.layout.text_review, container, false);
        view.findViewById(R.id.zoom_in).setOnClickListener(zoomClickListener);
        view.findViewById(R.id.zoom_out).setOnClickListener(zoomClickListener);
        textView = view.findViewById(R.id.text);
        // The bounds come from the layout's size before the stored size is applied: a 30px default
        // gives a 60px maximum and a 15px minimum.
        maxTextSize = 2 * textView.getTextSize();
        minTextSize = textView.getTextSize() / 2;
        float decodeFloat = settings.decodeFloat("text_review_text_size", textView.getTextSize());
        // getTextSize returns pixels, so sizes are set in COMPLEX_UNIT_PX to keep the units
        // consistent.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, decodeFloat);
        textView.setText(StringUtils.transferred(getActivity(), content, R.color.sdk_color_link));
        textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        textView.setTextIsSelectable(true);
        textView.setAutoLinkMask(Linkify.ALL);
        textView.setLinksClickable(true);
        return view;
    }

    public MildClickListener zoomClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.zoom_in ) {
                changeTextSize(true);
            } else if (view.getId() == R.id.zoom_out ) {
                changeTextSize(false);
            }
        }
    };

    private void changeTextSize(boolean increase) {
        float textSize = textView.getTextSize();
        // One pixel per click. For example, at 59.5px with a 60px maximum, zooming in gives 60.5,
        // which is clamped to 60.
        textSize += increase ? 1 : -1;
        if (textSize > maxTextSize) {
            textSize = maxTextSize;
        }
        if (textSize < minTextSize) {
            textSize = minTextSize;
        }
        // The clamped value is saved before it is applied, so the next opening starts from it.
        settings.encode("text_review_text_size", textSize);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

}
