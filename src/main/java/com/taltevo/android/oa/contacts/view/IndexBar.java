/*
 * A vertical index strip view that draws a column of text or bitmap entries and reports the entry
 * under the finger. setData and onSizeChanged both compute itemHeight and topOffset so the column
 * is centred. onDraw and onTouchEvent use the same two values, so the drawn rows and the touched
 * rows line up. While touching, the selected row takes selectedColor and its text is shown in the
 * attached TextView, which is hidden again on release or cancel.
 */
package com.taltevo.android.oa.contacts.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAIndexBarBean;
import com.taltevo.android.utils.DensityUtils;

import java.util.ArrayList;

import javax.validation.constraints.NotNull;

/**
 * 索引栏
 */
public class IndexBar extends View {
    public static final String TAG = IndexBar.class.getSimpleName();
    public int viewWidth;
    public int viewHeight;
    /**
     * Row height in pixels: the view height divided into 29 slots, capped at 18dp.
     */
    public float itemHeight;

    public ArrayList<OAIndexBarBean> items = new ArrayList<>();
    public Paint paint;
    public int itemCount;
    /**
     * -1 means no row is highlighted; touch handling sets and clears it.
     */
    public int selectedIndex = -1;
    /**
     * Vertical space above the first row, so the rows sit centred in the view.
     */
    public float topOffset;
    public int selectedColor;
    public int normalColor;
    public TextView selectedTextView;

    public OnIndexChangedListener indexChangedListener;
    public IndexBar(Context context) {
        super(context);
        initPaint();
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.text_grey));
        paint.setTextSize(DensityUtils.sp2px(getContext(), 10));
        paint.setAntiAlias(true);
        selectedColor = ContextCompat.getColor(getContext(), R.color.sdk_color_theme);
        normalColor = ContextCompat.getColor(getContext(), R.color.sdk_color_104);
    }

    public float getTextHeight(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public float getTextWidth(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // itemCount is only set in setData, so nothing is drawn before data arrives, even if items
        // is non-empty.
        if (itemCount <= 0) {
            return;
        }
        int size = items.size();
        for (int i = 0; i < size; i++) {
            OAIndexBarBean item = items.get(i);
            if (item == null) {
                continue;
            }
            String content = item.getContent();
            Bitmap bitmap = item.getBitmap();
            int type = item.getType();

            if(i == selectedIndex){
                paint.setColor(selectedColor);
            }else{
                paint.setColor(normalColor);
            }

            if(type == 0){//文本
                // Text is centred horizontally from its measured bounds. Adding half the text
                // height to the row middle gives an approximate baseline for drawText.
                float x = viewWidth * 0.5f - getTextWidth(content) * 0.5f;//左上角x坐标
                float y = itemHeight * 0.5f + getTextHeight(content) * 0.5f;//文本基线y
                canvas.drawText(content, x, y + itemHeight * i + topOffset, paint);
            }else if(type == 1){//图片
                // Bitmaps are centred in the row by their top-left corner, unlike text, which is
                // placed by its baseline.
                float x = viewWidth * 0.5f - bitmap.getWidth() * 0.5f;//左上角x坐标
                float y = itemHeight * 0.5f - bitmap.getHeight() * 0.5f;//左上角y
                canvas.drawBitmap(bitmap, x, y + itemHeight * i + topOffset, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {//尺寸改变时，调用
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (itemCount <= 0) {
            return;
        }
        // Example: viewHeight 580 px gives 20 px. At density 2 the cap is 36 px, so 20 stays, and
        // 10 items give topOffset (580 - 200) / 2 = 190.
        itemHeight = 1.0f * viewHeight / 29;//按 29 项均分高度，每项最高 18dp
        itemHeight = Math.min(itemHeight, DensityUtils.dp2px(getContext(), 18));
        topOffset = (viewHeight - itemHeight * items.size()) / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE://按下或移动
            {
                float y = event.getY();//触摸点的y坐标
                // Example: y 250, topOffset 190, itemHeight 20 gives index 3. The int cast
                // truncates toward zero, so a touch less than one row above the first entry also
                // maps to index 0.
                int index = (int) ((y - topOffset) / itemHeight);
                if (index >= 0 && index < items.size()) {//防止出界
                    OAIndexBarBean indexItem = items.get(index);
                    selectedIndex = index;
                    // Bitmap entries are still selected and reported to the listener but leave the
                    // hint view as it was.
                    if (selectedTextView != null && indexItem.getType() == 0) {
                        selectedTextView.setVisibility(View.VISIBLE);
                        selectedTextView.setText(indexItem.getContent());//将选中的文本显示
                    }
                    if (indexChangedListener != null) {
                        indexChangedListener.onIndexChanged(indexItem);
                    }
                }
                // Redraws even when the touch is outside the rows, so the earlier highlight stays
                // painted.
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL://取消此操作
                // Clearing the index and hiding the hint on ACTION_UP and ACTION_CANCEL removes
                // the highlight once the finger lifts.
                selectedIndex = -1;
                if (selectedTextView != null) {
                    selectedTextView.setVisibility(View.GONE);
                }
                invalidate();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the later move and up
        // events coming to this view.
        return true;//返回true，代表处理了触摸事件
    }

    public void setData(@NotNull ArrayList<OAIndexBarBean> items) {
        // The list is kept by reference, but itemCount and the layout values are computed only
        // here, so later changes to the list need another setData call.
        this.items = items;
        itemCount = items.size();
        if (itemCount <= 0) {
            return;
        }
        // Uses the last viewHeight; if size has not been set yet the item height and this offset
        // are recomputed in onSizeChanged.
        itemHeight = 1.0f * viewHeight / 29;
        itemHeight = Math.min(itemHeight, DensityUtils.dp2px(getContext(), 18));
        topOffset = (viewHeight - itemHeight * items.size()) / 2;

    }

    public void setOnIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    /**
     * Called on every down or move that lands on a row, so the same item can be reported many
     * times during one drag.
     */
    public interface OnIndexChangedListener {
        void onIndexChanged(OAIndexBarBean item);
    }

    public void setSelectedIndexTextView(TextView selectedIndexTextView) {
        this.selectedTextView = selectedIndexTextView;
    }
}
