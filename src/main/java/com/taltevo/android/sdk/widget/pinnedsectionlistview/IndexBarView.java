package com.taltevo.android.sdk.widget.pinnedsectionlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A column of index letters at the side of a list; */
public class IndexBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();
    private ListView listView;
    private String touchedLetter;

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setColor(0xFF666666);
    }

    /**
     * letters and positions are parallel lists: a touched letter scrolls the list to the position
     * at the same index, so positions needs an entry for every letter. If either list is null,
     * both are left empty.
     */
    public void setData(ListView listView, List<String> letters, List<Integer> positions) {
        this.listView = listView;
        this.letters.clear();
        this.positions.clear();
        if (letters != null && positions != null) {
            this.letters.addAll(letters);
            this.positions.addAll(positions);
        }
        invalidate();
    }

    /** The letter under the finger while the bar is touched, else null. */
    public String getTouchedLetter() {
        return touchedLetter;
    }

    private float rowHeight() {
        // Rows split the height evenly but never exceed 1.6 times the text size. Example: 11 sp at
        // density 2 is 22 px, capping rows at 35.2 px; 26 letters in 500 px use 19.2 px.
        return letters.isEmpty() ? 0 : Math.min(getHeight() / (float) letters.size(), paint.getTextSize() * 1.6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        // Centres the column vertically when rows hit the cap.
        float top = (getHeight() - row * letters.size()) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            float baseline = top + row * i + row / 2f - (paint.descent() + paint.ascent()) / 2f;
            String letter = letters.get(i);
            // Only the first character of each letter is drawn.
            canvas.drawText(letter.length() > 1 ? letter.substring(0, 1) : letter, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float row = rowHeight();
                float top = (getHeight() - row * letters.size()) / 2f;
                // Clamped, so touches above or below the column pick the first or last letter.
                int index = Math.max(0, Math.min(letters.size() - 1, (int) ((event.getY() - top) / row)));
                touchedLetter = letters.get(index);
                if (listView != null) {
                    listView.setSelection(positions.get(index));
                }
                return true;
            default:
                // Any other action clears the letter, which removes the preview.
                touchedLetter = null;
                return true;
        }
    }
}
