package com.taltevo.android.sdk.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/** Rolls through a list of one-line notices, one at a time, every few seconds; */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /** A notice: its index in the caller's data and its title. */
    public static class ItemModule {
        public final int index;
        public final String title;

        public ItemModule(int index, String title) {
            this.index = index;
            this.title = title;
        }

        public int getPosition() {
            return index;
        }
    }

    /** Told which notice was tapped; implement the form wanted. */
    public interface OnItemClickListener {
        default void onItemClick(int position, TextView textView) {
        }

        default void onItemClick(ItemModule item) {
        }
    }

    public interface OnMarqueeListener {
        void onFlip(int currentIndex);
    }

    private final List<ItemModule> items = new ArrayList<>();
    private int maxLines = 1;
    private int direction = 1;
    private int textColor = 0xFF333333;
    private float textSize = 14f;
    private OnItemClickListener itemClickListener;
    private OnMarqueeListener marqueeListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void setConfig(int maxLines, int direction) {
        this.maxLines = Math.max(1, maxLines);
        this.direction = direction;
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }

    public void setTextSize(float size) {
        textSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        marqueeListener = listener;
    }

    public int getmCurIndex() {
        return getDisplayedChild();
    }

    public void startWithList(List<ItemModule> list) {
        startWithList(list, null);
    }

    public void startWithList(List<ItemModule> list, BulletinItemViewType type) {
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            ItemModule item = items.get(i);
            TextView view = new TextView(getContext());
            view.setText(type == BulletinItemViewType.OA_BULLETIN_ITEM_VIEW ? "\u2022 " + item.title : item.title);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            final int position = i;
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, view);
                    itemClickListener.onItemClick(item);
                }
            });
            addView(view);
        }
        float from = direction == 1 ? 1f : -1f;
        setInAnimation(slide(from, 0));
        setOutAnimation(slide(0, -from));
        if (marqueeListener != null && !items.isEmpty()) {
            marqueeListener.onFlip(0);
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    @Override
    public void showNext() {
        super.showNext();
        if (marqueeListener != null) {
            marqueeListener.onFlip(getDisplayedChild());
        }
    }
}
