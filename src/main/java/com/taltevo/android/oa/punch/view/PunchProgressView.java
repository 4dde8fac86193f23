/*
 * Shows the punch button area in one of three states: NORMAL with a ticking clock and a clickable
 * button, LOADING with the RadianView faded in and started, and SUCCESS with a tinted success
 * icon. The constructor inflates the layout, makes it the container's only child, wires the views
 * and starts a runnable that reposts itself to blink secondContainer and refresh the hour and
 * minute. Callers switch states with update, and each show method records the new state. Taps
 * reach the click listener only while the state is NORMAL, so a tap during loading or after
 * success is dropped.
 */
package com.taltevo.android.oa.punch.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.widget.RadianView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PunchProgressView {
    private View rootView;
    private ImageView circleImage;
    private TextView hourText;
    private LinearLayout secondContainer;
    private TextView minuteText;
    private TextView punchIntervalText;
    private ImageView successImage;
    private LinearLayout punchClockLayout;
    private TextView punchTimeText;
    private RelativeLayout loadingLayout;
    private RelativeLayout normalContainer;
    private RadianView radianView;

    /**
     * Both formatters are shared by all instances: "HH" gives the 24-hour hour and "mm" the
     * minutes, in the default time zone.
     */
    private static final SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    private static final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

    private int normalColor;
    private int loadingColor;
    /**
     * Each show method sets this field, and the click handler reads it to decide whether a tap is
     * forwarded.
     */
    private int state = NORMAL;
    public final static int NORMAL = 0;
    public final static int LOADING = 1;
    public final static int SUCCESS = 2;

    private OnPunchClickListener punchListener;
    public interface OnPunchClickListener {
        void onPunchClick();
    }

    /**
     * This field is public and not final, so a new value applies to every instance's fades that
     * start afterwards; all fades in this class use it, 500 ms by default.
     */
    public static long ANIMATION_DURATION = 500;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    public View getView() {
        return rootView;
    }

    /**
     * The order of calls matters. Colors are read before views because initViews calls showNormal,
     * which sets the punch time text to normalColor; that color would still be 0 if read later.
     * Views are found before listeners are attached to them.
     */
    public PunchProgressView(Context context, ViewGroup container) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_punch_progress, container, false);
        initColors();
        initViews();
        initListeners();
        initExtras();

        container.removeAllViews();
        container.addView(rootView);
    }

    public void setOnPunchClickListener(OnPunchClickListener punchListener) {
        this.punchListener = punchListener;
    }

    /**
     * Text that Utils.isNullString rejects clears the label instead of being set.
     */
    public void setPunchInterval(String text) {
        punchIntervalText.setText(Utils.isNullString(text) ? "" : text);
    }

    public void setPunchTimeText(String text) {
        punchTimeText.setText(Utils.isNullString(text) ? "" : text);
    }

    public int getState() {
        return state;
    }

    /**
     * Any value other than LOADING or SUCCESS falls back to NORMAL. Passing the current state
     * again replays that state's fades, because each show method starts new animations.
     */
    public void update(@State int state) {
        switch (state) {
            case NORMAL:
                showNormal();
                break;
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showSuccess();
                break;
            default:
                showNormal();
                break;
        }
    }

    private void initExtras() {
    }

    private void initColors() {
        // normalColor is used for the punch time text in NORMAL and SUCCESS. loadingColor is used
        // only while LOADING.
        normalColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_104);
        loadingColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_007);
    }

    private void initListeners() {
        punchClockLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The outer check skips locking for taps outside NORMAL. Inside the block, which
                // locks on the click listener object, the state and the listener are checked again
                // before the tap is forwarded.
                if (state == NORMAL) {
                    synchronized (this) {
                        if (state == NORMAL && punchListener != null) {
                            punchListener.onPunchClick();
                        }
                    }
                }
            }
        });
    }

    private void initViews() {
        normalContainer = (RelativeLayout) rootView.findViewById(R.id.relative_normal);
        circleImage = (ImageView) rootView.findViewById(R.id.iv_circle_01);
        hourText = (TextView) rootView.findViewById(R.id.tv_hour);
        secondContainer = (LinearLayout) rootView.findViewById(R.id.ll_second);
        minuteText = (TextView) rootView.findViewById(R.id.tv_minute);
        minuteText = (TextView) rootView.findViewById(R.id.tv_minute);
        punchIntervalText = (TextView) rootView.findViewById(R.id.tv_punch_interval);
        successImage = (ImageView) rootView.findViewById(R.id.iv_success);
        punchClockLayout = (LinearLayout) rootView.findViewById(R.id.ll_punch_clock);
        punchTimeText = (TextView) rootView.findViewById(R.id.tv_punch_time);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.relative_loading);
        radianView = (RadianView) rootView.findViewById(R.id.radianView);

        // Posting on the view runs the first tick on the UI thread, and timeRefresher reposts
        // itself from then on.
        secondContainer.post(timeRefresher);
        // The views are put into the NORMAL layout as soon as they are found, so the view starts
        // in a known state even if update is never called.
        showNormal();

        // mutate gives this drawable its own state, so tinting it with the theme color does not
        // change other drawables loaded from the same resource.
        Drawable drawable = rootView.getResources().getDrawable(R.drawable.punch_punchsuccess_icon).mutate();
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme));
        successImage.setBackgroundDrawable(drawable);
    }

    /**
     * The LOADING and SUCCESS fades use fillAfter, which keeps their final alpha after they end.
     * Clearing those animations and resetting alpha to 1 makes the circle and the button fully
     * visible again.
     */
    private void showNormal() {
        state = NORMAL;
        circleImage.clearAnimation();
        punchClockLayout.clearAnimation();
        radianView.clearAnimation();

        normalContainer.setVisibility(View.VISIBLE);
        circleImage.setVisibility(View.VISIBLE);
        circleImage.setAlpha(1f);
        punchClockLayout.setVisibility(View.VISIBLE);
        punchClockLayout.setAlpha(1f);
        successImage.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        punchTimeText.setTextColor(normalColor);
    }

    /**
     * Three fades of ANIMATION_DURATION run together: the circle fades out, the RadianView fades
     * in and the punch button fades out. The switch to the loading layout waits for the button
     * fade to end.
     */
    private void showLoading() {
        state = LOADING;
        punchTimeText.setTextColor(loadingColor);

        AlphaAnimation circleHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        circleHideAnimation.setDuration(ANIMATION_DURATION);
        circleHideAnimation.setRepeatCount(0);
        circleHideAnimation.setFillAfter(true);
        circleHideAnimation.setRepeatMode(Animation.RESTART);
        circleHideAnimation.setInterpolator(new DecelerateInterpolator());
        circleImage.startAnimation(circleHideAnimation);

        AlphaAnimation radianShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        radianShowAnimation.setDuration(ANIMATION_DURATION);
        radianShowAnimation.setRepeatCount(0);
        radianShowAnimation.setFillAfter(true);
        radianShowAnimation.setRepeatMode(Animation.RESTART);
        radianShowAnimation.setInterpolator(new DecelerateInterpolator());
        radianView.startAnimation(radianShowAnimation);

        AlphaAnimation clockHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        clockHideAnimation.setDuration(ANIMATION_DURATION);
        clockHideAnimation.setRepeatCount(0);
        clockHideAnimation.setRepeatMode(Animation.RESTART);
        clockHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Starting the RadianView is tied to the start of the button fade, so it begins
                // together with the three fades.
                radianView.start();
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // If showSuccess ran during the fade, the success icon is already visible and the
                // normal container must stay shown, so the loading layout is swapped in only
                // otherwise. The button is hidden in both cases, because this fade has no
                // fillAfter and the button would reappear at full alpha.
                if (successImage.getVisibility() != View.VISIBLE) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    normalContainer.setVisibility(View.GONE);
                }
                punchClockLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        punchClockLayout.startAnimation(clockHideAnimation);
    }

    /**
     * Shows the normal container with the button hidden and the success icon in its place. It then
     * fades the icon in with an overshoot, fades the RadianView out and fades the circle back in;
     * all three keep their end alpha until showNormal clears them.
     */
    private void showSuccess() {
        state = SUCCESS;
        punchTimeText.setTextColor(normalColor);

        normalContainer.setVisibility(View.VISIBLE);
        punchClockLayout.setVisibility(View.GONE);
        successImage.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);

        AlphaAnimation successShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        successShowAnimation.setDuration(ANIMATION_DURATION);
        successShowAnimation.setRepeatCount(0);
        successShowAnimation.setFillAfter(true);
        successShowAnimation.setRepeatMode(Animation.RESTART);
        successShowAnimation.setInterpolator(new OvershootInterpolator());
        successImage.startAnimation(successShowAnimation);

        AlphaAnimation radianHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        radianHideAnimation.setDuration(ANIMATION_DURATION);
        radianHideAnimation.setRepeatCount(0);
        radianHideAnimation.setFillAfter(true);
        radianHideAnimation.setRepeatMode(Animation.RESTART);
        radianHideAnimation.setInterpolator(new DecelerateInterpolator());
        radianView.startAnimation(radianHideAnimation);

        AlphaAnimation circleShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        circleShowAnimation.setDuration(ANIMATION_DURATION);
        circleShowAnimation.setRepeatCount(0);
        circleShowAnimation.setFillAfter(true);
        circleShowAnimation.setRepeatMode(Animation.RESTART);
        circleShowAnimation.setInterpolator(new DecelerateInterpolator());
        circleImage.startAnimation(circleShowAnimation);
    }

    /**
     * Toggles secondContainer between VISIBLE and INVISIBLE every 500 ms, so it blinks once per
     * second. The hour and minute labels are refreshed only on the turn where the container
     * becomes visible, which is once per second. INVISIBLE keeps the container's space, so its
     * neighbours do not shift.
     */
    private Runnable timeRefresher = new Runnable() {
        @Override
        public void run() {
            if (secondContainer.getVisibility() == View.VISIBLE) {
                secondContainer.setVisibility(View.INVISIBLE);
            } else {
                secondContainer.setVisibility(View.VISIBLE);
                hourText.setText(hourFormat.format(new Date()));
                minuteText.setText(minuteFormat.format(new Date()));
            }
            secondContainer.postDelayed(this, 500);
        }
    };
}
