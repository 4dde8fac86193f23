package com.taltevo.android.sdk.widget.skeleton;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays a skeleton (grey placeholder lines) over a container while its content loads, and an
 * error message with an optional retry button when loading fails. A success removes both.
 */
public class SkeletonLoadingView {

    /** Skeleton of several long text lines. */
    public static final int LOADING_LONG_TXT_TYPE = 1;

    /**
     * This is the code the error button passes to onToggle.
     */
    public static final int CODE_ERROR = 1;

    public enum State {
        LOADING,
        LOADING_SUCCESS,
        ERROR
    }

    /** Told when the button of the error state is tapped. */
    public interface Callback {
        default void onToggle(int code, Object tag) {
            if (code == CODE_ERROR) {
                todoAfterError();
            }
        }

        default void todoAfterError() {
        }

        default void todoAfterEmpty() {
        }

        default void todoAfterNetworkBlocked() {
        }
    }

    public static Builder getBuilder(ViewGroup target) {
        return new Builder(target);
    }

    public static class Builder {
        private final ViewGroup target;
        /**
         * The default is the long-text skeleton of 6 lines.
         */
        private int skeletonRes = LOADING_LONG_TXT_TYPE;
        private boolean fade = true;
        /**
         * In milliseconds, one leg of the pulse: full to half opacity, or back.
         */
        private int fadeDuration = 1000;

        Builder(ViewGroup target) {
            this.target = target;
        }

        public Builder contentSkeletonRes(int skeletonRes) {
            this.skeletonRes = skeletonRes;
            return this;
        }

        public Builder fade(boolean fade) {
            this.fade = fade;
            return this;
        }

        public Builder fadeDuration(int fadeDuration) {
            this.fadeDuration = fadeDuration;
            return this;
        }

        /**
         * Each call adds another overlay to the target.
         */
        public SkeletonLoadingView builder() {
            return new SkeletonLoadingView(this);
        }
    }

    private final ViewGroup target;
    private final LinearLayout view;
    private final LinearLayout skeleton;
    private final ImageView icon;
    private final TextView message;
    private final Button button;
    private final boolean fade;
    private final int fadeDuration;
    private State curState;
    private Callback callback;

    private SkeletonLoadingView(Builder builder) {
        this.target = builder.target;
        this.fade = builder.fade;
        this.fadeDuration = builder.fadeDuration;
        Context context = target.getContext();
        // 16dp, rounded, serves as padding, line height and twice the line gap. At density 3 that
        // is 48 px padding, 48 px lines and 24 px gaps.
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the overlay do not reach the content under it.
        view.setClickable(true);

        skeleton = new LinearLayout(context);
        skeleton.setOrientation(LinearLayout.VERTICAL);
        // LOADING_LONG_TXT_TYPE gives 6 lines; any other value gives 3.
        int lines = builder.skeletonRes == LOADING_LONG_TXT_TYPE ? 6 : 3;
        for (int i = 0; i < lines; i++) {
            View line = new View(context);
            line.setBackgroundColor(0xFFEEEEEE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad);
            params.bottomMargin = pad / 2;
            skeleton.addView(line, params);
        }
        view.addView(skeleton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrap.gravity = Gravity.CENTER_HORIZONTAL;
        icon = new ImageView(context);
        view.addView(icon, wrap);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.DKGRAY);
        view.addView(message, wrap);
        button = new Button(context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onToggle(CODE_ERROR, null);
                }
            }
        });
        view.addView(button, wrap);
        // The overlay is added at once but stays hidden until loading or error is called.
        view.setVisibility(View.GONE);
        target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * This is null until loading, loadingSuccess or error is first called.
     */
    public State getCurState() {
        return curState;
    }

    public void loading() {
        curState = State.LOADING;
        skeleton.setVisibility(View.VISIBLE);
        icon.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        // This hides whatever an earlier error showed.
        button.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        // The overlay is raised above children added to the target after it.
        view.bringToFront();
        if (fade) {
            // The skeleton pulses between full and half opacity while loading.
            AlphaAnimation animation = new AlphaAnimation(1f, 0.5f);
            animation.setDuration(fadeDuration);
            // The pulse runs 1 to 0.5 and back without end, until clearAnimation.
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            skeleton.startAnimation(animation);
        }
    }

    public void loadingSuccess() {
        curState = State.LOADING_SUCCESS;
        skeleton.clearAnimation();
        // The overlay is only hidden; it stays in the target for the next loading or error.
        view.setVisibility(View.GONE);
    }

    /** imageRes at or below 0 shows no icon, a null buttonText no button. */
    public void error(String msg, String buttonText, int imageRes) {
        curState = State.ERROR;
        skeleton.clearAnimation();
        // loading shows the skeleton again.
        skeleton.setVisibility(View.GONE);
        if (imageRes > 0) {
            icon.setImageResource(imageRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        message.setText(msg);
        message.setVisibility(View.VISIBLE);
        button.setText(buttonText);
        // A null buttonText still clears the old text and hides the button.
        button.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
    }
}
