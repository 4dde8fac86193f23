package com.taltevo.android.sdk.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.lang.ref.WeakReference;

/** A tip that springs down over the top of an activity's content. */
public class TopTip {
    /**
     * Shared by all tips and read when the slide-in starts, so changes affect tips shown
     * afterwards.
     */
    public static float dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY;
    public static float stiffness = SpringForce.STIFFNESS_LOW;

    /**
     * Held weakly so a tip never keeps a finished activity's views alive. Only the latest tip is
     * tracked.
     */
    private static WeakReference<TextView> current;

    public static class Param {
        public String message;
        /**
         * 1 gives a red background; any other value gives dark grey.
         */
        public int style;
        public boolean pin;
        /**
         * Milliseconds before an automatic hide. Ignored when pin is set.
         */
        public long duration = 2000;
    }

    public static void showTopTip(Activity activity, String message) {
        showTopTip(activity, message, false);
    }

    public static void showTopTip(Activity activity, String message, boolean pin) {
        Param param = new Param();
        param.message = message;
        param.pin = pin;
        show(activity, param);
    }

    public static void show(Activity activity, Param param) {
        // A finishing activity gets no tip.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any earlier tip is removed immediately, with no exit animation.
        removeCurrent();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView tip = new TextView(activity);
        tip.setText(param.message);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tip.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        tip.setPadding(padding, padding, padding, padding);
        tip.setBackgroundColor(param.style == 1 ? 0xEEF44336 : 0xEE333333);
        tip.setOnClickListener(v -> dismiss());
        // Height is 0 before the first layout, so the tip stays hidden until the posted step can
        // move it up by its measured height.
        tip.setVisibility(View.INVISIBLE);
        content.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        current = new WeakReference<>(tip);
        tip.post(() -> {
            tip.setTranslationY(-tip.getHeight());
            tip.setVisibility(View.VISIBLE);
            SpringAnimation spring = new SpringAnimation(tip, DynamicAnimation.TRANSLATION_Y, 0);
            spring.getSpring().setDampingRatio(dampingRatio).setStiffness(stiffness);
            spring.start();
        });
        if (!param.pin) {
            // If the tip is dismissed or replaced before this fires, hide sees no parent and does
            // nothing.
            tip.postDelayed(() -> hide(tip), param.duration);
        }
    }

    public static void dismiss() {
        TextView tip = current == null ? null : current.get();
        if (tip != null) {
            hide(tip);
        }
    }

    private static void hide(TextView tip) {
        // Tips that are already detached are skipped, so a late auto-hide is harmless.
        if (tip.getParent() == null) {
            return;
        }
        // Slides up by its own height over 200 ms, then detaches.
        tip.animate().translationY(-tip.getHeight()).setDuration(200).withEndAction(() -> {
            if (tip.getParent() instanceof ViewGroup) {
                ((ViewGroup) tip.getParent()).removeView(tip);
            }
        }).start();
    }

    private static void removeCurrent() {
        TextView tip = current == null ? null : current.get();
        if (tip != null && tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        current = null;
    }
}
