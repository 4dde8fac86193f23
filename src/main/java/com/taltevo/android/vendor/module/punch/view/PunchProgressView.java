/*
 * Builds a clock-in button from an inflated layout and makes it the only child of the given
 * container. update() moves the button between three states. NORMAL restores the default layout.
 * LOADING fades the circle and button out while fading the progress view in, then swaps to the
 * loading layout. SUCCESS shows the success icon. A self-reposting runnable blinks the hour/minute
 * layout and refreshes its text, and taps reach the listener only while the state is NORMAL.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.widget.RadianView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 打卡按钮，状态：默认、加载、成功
 */
public class PunchProgressView {

    /**
     * State constants checked by the State annotation below; update() treats any other int the
     * same as NORMAL.
     */
    public static final int NORMAL = 0;
    public static final int LOADING = 1;
    public static final int SUCCESS = 2;

    public View view;
    public TextView punchTimeText;//打卡时间文字
    public ImageView circleIcon;//圆图标
    public LinearLayout punchClockLayout;//打卡按钮布局
    public RadianView radianView;//进度条，满圆
    public ImageView successIcon;//成功图标
    public RelativeLayout normalLayout;//默认布局
    public RelativeLayout loadingLayout;//loading状态布局
    public LinearLayout secondLayout;//秒数布局
    public TextView hourText;//小时
    public TextView minuteText;//分钟
    public TextView punchIntervalText;//打卡区间
    public OnPunchClickListener punchClickListener;//点击回调
    public int normalTextColor; //普通状态下,字体颜色
    public int loadingTextColor; //加载状态下,字体颜色
    /**
     * The "HH" pattern gives the hour of day from 00 to 23 and "mm" gives the minute, so at 14:05
     * hourText shows "14" and minuteText shows "05".
     */
    public final SimpleDateFormat HHMM = new SimpleDateFormat("HH");//不展示秒
    public final SimpleDateFormat mmFormat = new SimpleDateFormat("mm");//不展示秒
    /**
     * Static and not final, so changing it alters the length of every fade that update() starts
     * later, in every instance.
     */
    public static long ANIMATION_DURATION = 500L;

    /**
     * Written only by resetViews and update; the click listener reads it to decide whether a tap
     * counts.
     */
    public int state = NORMAL;//状态：默认、加载、成功

    /**
     * Each run flips secondLayout between visible and invisible and posts itself again 500 ms
     * later, so one full blink takes 1000 ms. The hour and minute text is refreshed only on the
     * run that makes the layout visible, so the shown time updates once per second.
     */
    public Runnable tickRunnable = new Runnable() {//出现闪烁
        @Override
        public void run(){
            if (secondLayout.getVisibility() == View.VISIBLE) {
                secondLayout.setVisibility(View.INVISIBLE);
            } else {
                secondLayout.setVisibility(View.VISIBLE);
                hourText.setText(HHMM.format(new Date()));
                minuteText.setText(mmFormat.format(new Date()));
            }
            secondLayout.postDelayed(tickRunnable, 500);//间隔500ms出现一次闪烁
        }
    };

    public PunchProgressView(Context context, ViewGroup viewGroup) {
        // Inflated without attaching (attachToRoot false) so the view can be added explicitly
        // after the container is cleared at the end of the constructor.
        this.view = LayoutInflater.from(context).inflate(R.layout.view_punch_progress, viewGroup, false);
        normalTextColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_104);
        loadingTextColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_007);

        normalLayout = (RelativeLayout) view.findViewById(R.id.relative_normal);
        circleIcon = (ImageView) view.findViewById(R.id.iv_circle_01);
        hourText = (TextView) view.findViewById(R.id.tv_hour);
        secondLayout = (LinearLayout) view.findViewById(R.id.ll_second);
        minuteText = (TextView) view.findViewById(R.id.tv_minute);
        minuteText = (TextView) view.findViewById(R.id.tv_minute);
        punchIntervalText = (TextView) view.findViewById(R.id.tv_punch_interval);
        successIcon = (ImageView) view.findViewById(R.id.iv_success);
        punchClockLayout = (LinearLayout) view.findViewById(R.id.ll_punch_clock);
        punchTimeText = (TextView) view.findViewById(R.id.tv_punch_time);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.relative_loading);
        radianView = (RadianView) view.findViewById(R.id.radianView);

        // Posting instead of calling run() directly defers the first blink until the view's
        // message queue processes it.
        secondLayout.post(tickRunnable);
        // Puts every sub-view into the NORMAL arrangement before the view is added to the
        // container.
        resetViews();
        // mutate() gives this drawable its own state, so tinting it with the theme colour does not
        // change other users of the same drawable resource.
        Drawable drawable = view.getResources().getDrawable(R.drawable.punch_punchsuccess_icon).mutate();
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme));
        successIcon.setBackgroundDrawable(drawable);

        /**
         * 只有默认才可以进行点击
         */
        punchClockLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Taps during LOADING or SUCCESS are dropped here, so a second punch cannot start
                // while one is in progress or after success. The state is tested again inside the
                // lock before the listener runs.
                if(state == NORMAL){
                    synchronized (this){
                        if(state == NORMAL){
                            if(punchClickListener != null){
                                punchClickListener.onPunchClick();
                            }
                        }
                    }

                }
            }
        });

        // Any existing children of the container are removed, so it ends up holding only this
        // button.
        viewGroup.removeAllViews();
        viewGroup.addView(view);

    }

    /**
     * Returns to NORMAL by stopping fades still running on the circle, button and progress view.
     * It then restores full alpha and visibility on the normal layout and hides the success icon
     * and the loading layout.
     */
    public final void resetViews() {
        state = NORMAL;
        circleIcon.clearAnimation();
        punchClockLayout.clearAnimation();
        radianView.clearAnimation();
        normalLayout.setVisibility(View.VISIBLE);
        circleIcon.setVisibility(View.VISIBLE);
        circleIcon.setAlpha(1f);
        punchClockLayout.setVisibility(View.VISIBLE);
        punchClockLayout.setAlpha(1f);
        successIcon.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        punchTimeText.setTextColor(normalTextColor);
    }

    public int getState(){
        return state;
    }

    public View getView(){
        return view;
    }

    public void setOnPunchClickListener(OnPunchClickListener listener){
        punchClickListener = listener;
    }

    public void setPunchInterval(String interval){
        // The text is blanked when Utils.isNullString flags the value; otherwise it is shown as
        // given.
        punchIntervalText.setText(Utils.isNullString(interval) ? "" : interval);
    }

    public void setPunchTimeText(String timeText){
        punchTimeText.setText(Utils.isNullString(timeText) ? "" : timeText);
    }


    /**
     * NORMAL and any unknown value go through resetViews. LOADING and SUCCESS set the state field
     * themselves and start fades lasting ANIMATION_DURATION.
     */
    public void update(@State int state) {
        switch (state) {

            case NORMAL:
                resetViews();
                break;

            case SUCCESS://打卡成功
                this.state = SUCCESS;
                punchTimeText.setTextColor(normalTextColor);
                normalLayout.setVisibility(View.VISIBLE);
                // The button is hidden at once, while the success icon, progress view and circle
                // fade in or out over the same duration.
                punchClockLayout.setVisibility(View.GONE);
                successIcon.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                AlphaAnimation inAnimation = new AlphaAnimation(0.0F,1.0F);
                AlphaAnimationUtils.configure(inAnimation, ANIMATION_DURATION, 0, true);
                inAnimation.setRepeatMode(Animation.RESTART);
                inAnimation.setInterpolator(new OvershootInterpolator());
                successIcon.startAnimation(inAnimation);

                // Fades the progress view out, the reverse of the fade-in that LOADING starts.
                AlphaAnimation radianOut = new AlphaAnimation(1.0F, 0F);
                AlphaAnimationUtils.configure(radianOut, ANIMATION_DURATION, 0, true);
                radianOut.setRepeatMode(Animation.RESTART);
                radianOut.setInterpolator(new DecelerateInterpolator());
                radianView.startAnimation(radianOut);

                AlphaAnimation circleInAnimation = new AlphaAnimation(0.0F, 1.0F);
                AlphaAnimationUtils.configure(circleInAnimation, ANIMATION_DURATION, 0, true);
                circleInAnimation.setRepeatMode(Animation.RESTART);
                circleInAnimation.setInterpolator(new DecelerateInterpolator());
                circleIcon.startAnimation(circleInAnimation);
                break;

            case LOADING://打卡中
                this.state = LOADING;
                punchTimeText.setTextColor(loadingTextColor);
                // Three fades run together: circle out, progress view in and button out. Only the
                // button's fade has a listener that changes layouts.
                AlphaAnimation circleOutAnimation = new AlphaAnimation(1.0F, 0.0F);
                AlphaAnimationUtils.configure(circleOutAnimation, ANIMATION_DURATION, 0, true);
                circleOutAnimation.setRepeatMode(Animation.RESTART);
                circleOutAnimation.setInterpolator(new DecelerateInterpolator());
                circleIcon.startAnimation(circleOutAnimation);
                AlphaAnimation radianViewIn = new AlphaAnimation(0.0F, 1.0F);
                AlphaAnimationUtils.configure(radianViewIn, ANIMATION_DURATION, 0, true);
                radianViewIn.setRepeatMode(Animation.RESTART);
                radianViewIn.setInterpolator(new DecelerateInterpolator());
                radianView.startAnimation(radianViewIn);

                AlphaAnimation punchClockOut = new AlphaAnimation(1.0F, 0.0F);
                punchClockOut.setDuration(ANIMATION_DURATION);
                punchClockOut.setRepeatCount(0);
                punchClockOut.setRepeatMode(Animation.RESTART);
                punchClockOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The progress view's start() is triggered when the button fade begins,
                        // not when update() returns.
                        radianView.start();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // If update(SUCCESS) has made the success icon visible before this fade
                        // ends, the normal layout is kept and the loading layout stays hidden.
                        // Otherwise the loading layout replaces the normal one. The button is
                        // hidden in both cases.
                        if(successIcon.getVisibility() != View.VISIBLE) {
                            loadingLayout.setVisibility(View.VISIBLE);
                            normalLayout.setVisibility(View.GONE);
                        }
                        punchClockLayout.setVisibility(View.GONE);
                    }
                });
                punchClockLayout.startAnimation(punchClockOut);
                break;

            // Ints outside the State values land here and reset the view.
            default:
                resetViews();
                break;
        }
    }

    /**
     * Source retention means the annotation only guides lint checks on update() callers and is
     * absent at runtime.
     */
    @IntDef({NORMAL, LOADING, SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    public interface OnPunchClickListener{
        void onPunchClick();
    }

}
