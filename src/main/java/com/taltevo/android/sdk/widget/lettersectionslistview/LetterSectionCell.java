package com.taltevo.android.sdk.widget.lettersectionslistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** The header row of a letter section: the letter on a grey band. */
public class LetterSectionCell extends AppCompatTextView {

    public LetterSectionCell(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding / 4, padding, padding / 4);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF999999);
        setBackgroundColor(0xFFF2F2F2);
    }

    public void setLetter(String letter) {
        setText(letter);
    }
}
