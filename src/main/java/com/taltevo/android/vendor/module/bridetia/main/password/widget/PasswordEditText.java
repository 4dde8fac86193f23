/*
 * An edit text that draws its own cell layout: a border, maxLength cells separated by lines, and
 * each entered character shown as a dot or as plain text in its cell. The constructor reads sizes
 * and colors from the PasswordEditText attributes, caps input with a length filter and adds a
 * watcher. The watcher calls the completion listener whenever the text reaches maxLength. In
 * plaintext mode, `setError` marks an index range whose characters are painted again in red. The
 * setters only change fields and take effect on the next draw.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnPasswordCompleteListener;

import timber.log.Timber;

public class PasswordEditText extends AppCompatEditText {

    public Paint paint, textPaint;

    /**
     * Read once by the length filter in the constructor and on every draw for the cell count, so
     * changing it later resizes the cells but not the input cap.
     */
    public int maxLength = 6;//输入长度
    public int cellWidth;// 每个格子的宽度
    public int borderSize = 1;//边框粗细
    /**
     * Zero selects a plain rectangle border in `onDraw`; any other value draws rounded corners.
     */
    public int cornerRadius = 0; // 边角弧度，px
    public int bgColor;//背景颜色
    public int divisionLineColor;//分割线颜色
    public int divisionLineWidth = 1;
    public int dotColor;
    /**
     * Default given in dp and converted to px in the constructor when the attribute is absent.
     */
    public int dotRadius = 4;
    public int plaintextColor;
    /**
     * Used directly as a px text size in plaintext mode.
     */
    public int plaintextSize = 40;
    public boolean error = false;
    /**
     * The error fields are inclusive character indices and are used only in plaintext mode.
     */
    public int errorStart;
    public int errorEnd;
    public boolean plaintext;//true显示明文，false显示密码点

    public OnPasswordCompleteListener passwordCompleteListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);

        TypedArray newstyled = context.obtainStyledAttributes(attrs,
                R.styleable.PasswordEditText);
        // These defaults of 1 are passed as raw px, unlike the dot radius default, which is
        // converted from dp.
        divisionLineWidth = (int) newstyled.getDimension(R.styleable.PasswordEditText_divisionLineSize, divisionLineWidth);
        dotRadius = (int) newstyled.getDimension(R.styleable.PasswordEditText_passwordRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dotRadius, getResources().getDisplayMetrics()));
        borderSize = (int) newstyled.getDimension(R.styleable.PasswordEditText_bgSize, borderSize);
        cornerRadius = (int) newstyled.getDimension(R.styleable.PasswordEditText_bgCorner, 0);
        plaintextSize = (int) newstyled.getDimension(R.styleable.PasswordEditText_plaintextSize, 40);
        bgColor = newstyled.getColor(R.styleable.PasswordEditText_bgColor, ContextCompat.getColor(context, R.color.bridetia_gray_light_bg));
        divisionLineColor = newstyled.getColor(R.styleable.PasswordEditText_divisionLineColor, ContextCompat.getColor(context, R.color.bridetia_gray_light_divider));
        dotColor = newstyled.getColor(R.styleable.PasswordEditText_passwordColor, ContextCompat.getColor(context, R.color.sdk_color_104));
        plaintextColor = newstyled.getColor(R.styleable.PasswordEditText_plaintextColor, ContextCompat.getColor(context, R.color.sdk_color_104));
        plaintext = newstyled.getBoolean(R.styleable.PasswordEditText_isPlaintext, false);

        newstyled.recycle();

        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every change that leaves exactly maxLength characters, so deleting and
                // retyping the last character notifies the listener again.
                if (editable.toString().length() == maxLength) {
                    if (passwordCompleteListener != null) {
                        passwordCompleteListener.onPasswordComplete(editable.toString());
                    }
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        // Width minus the maxLength-1 division lines, split evenly with integer division, e.g.
        // (306 - 5 * 1) / 6 = 50; the border is not subtracted.
        cellWidth = (width - (maxLength - 1) * divisionLineWidth) / maxLength;
        // 画边框
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        // The border rectangle is inset by borderSize on each side.
        RectF rectF = new RectF(borderSize, borderSize, getWidth() - borderSize, getHeight() - borderSize);
        if (cornerRadius == 0) {
            canvas.drawRect(rectF, paint);
        } else {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }

        // 画分割线
        paint.setStrokeWidth(divisionLineWidth);
        paint.setColor(divisionLineColor);
        for (int i = 0; i < maxLength - 1; i++) {
            // Line i sits after i+1 cells and i+1 lines plus the border, e.g. i=0 with cellWidth
            // 50, line width 1 and border 1 gives x = 52.
            float x = cellWidth * (i + 1) + divisionLineWidth * (i + 1) + borderSize;
            canvas.drawLine(x, borderSize, x, getHeight() - borderSize, paint);
        }

        // 画密码明文或圆点
        int passwordLength = getText().length();
        if (plaintext) {
            RectF textRectF = new RectF(borderSize, borderSize, getWidth() - borderSize, getHeight() - borderSize);
            paint.setColor(plaintextColor);
            paint.setTextSize(plaintextSize);
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);

            textPaint.setColor(Color.RED);
            textPaint.setTextSize(plaintextSize);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);

            Paint.FontMetrics metrics = paint.getFontMetrics();
            // top is negative, so this sum is negative. For top -40, bottom 10 and centerY 50, it
            // gives -50 and offY = 50 + 25 - 10 = 65, which places the glyph from 25 to 75,
            // centered on 50.
            float fontTotalHeight = metrics.top - metrics.bottom;

            int offY = (int) (textRectF.centerY() - fontTotalHeight / 2 - metrics.bottom);

            for (int i = 0; i < passwordLength; i++) {
                String text = String.valueOf(getText().toString().charAt(i));
                // Centre of cell i, e.g. i=1 with cellWidth 50, line width 1 and border 1: 50 + 25
                // + 1 + 1 = 77; the dot branch uses the same formula.
                float x = cellWidth * i + cellWidth / 2 + divisionLineWidth * i + borderSize;

                Timber.d(error + "," + errorStart + "," + errorEnd);

                canvas.drawText(text, x, offY, paint);
                if (error) {
                    // Red text is drawn over the normal glyph only when error is set and the range
                    // is non-empty. Only indices from start through end are drawn red.
                    if (errorStart != errorEnd && (i >= errorStart && i <= errorEnd)) {
                        canvas.drawText(text, x, offY, textPaint);
                    }
                }
            }

        } else {
            paint.setColor(dotColor);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < passwordLength; i++) {
                float cx = cellWidth * i + cellWidth / 2 + divisionLineWidth * i + borderSize;
                // Dots sit at half the view height, computed with a right shift.
                canvas.drawCircle(cx, getHeight() >> 1, dotRadius, paint);
            }
        }
    }

    /**
     * Only stores the flag and range; the red overlay appears on the next draw and only when
     * plaintext is on.
     */
    public void setError(boolean error, int errorStart, int errorEnd) {
        this.error = error;
        this.errorStart = errorStart;
        this.errorEnd = errorEnd;
    }

    public void setOnPasswordCompleteListener(OnPasswordCompleteListener passwordCompleteListener) {
        this.passwordCompleteListener = passwordCompleteListener;
    }

    public void setPlaintext(boolean plaintext) {
        this.plaintext = plaintext;
    }
}
