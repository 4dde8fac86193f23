/*
 * Changes the duration of ViewPager page transitions by using reflection to replace the pager's
 * private scroller with a FixedSpeedScroller, which runs every scroll for its own stored duration.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerUtils {

    /** 忽略传入时长，始终使用固定时长滚动 */
    public static class FixedSpeedScroller extends Scroller {
        /**
         * Used for every scroll, in ms; it stays 1500 until setmDuration is called.
         */
        public int duration = 1500;

        public int getmDuration() {
            return duration;
        }

        public void setmDuration(int durtion) {
            this.duration = durtion;
        }

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    public static void setDuration(ViewPager mViewPager, int speed) {
        try {
            Field mField;
            // Reflects on the private mScroller field; if that fails, the exception is printed and
            // the pager keeps its scroller. speed is a duration in ms, and each call installs a
            // new scroller with an accelerating interpolator.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(mViewPager.getContext(), new AccelerateInterpolator());
            mField.set(mViewPager, mScroller);
            mScroller.setmDuration(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
