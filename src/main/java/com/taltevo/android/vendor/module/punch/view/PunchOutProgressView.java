/*
 * Drives the round punch-out button through four states held in the state field: NORMAL, LOADING,
 * SUCCESS and UNENABLE. The constructor inflates the layout without attaching it, looks up the
 * child views and starts in UNENABLE. A caller must therefore add getView() to a parent and call
 * update() or reset() before taps do anything. update() switches state and runs alpha fades on the
 * circle, the radian view, the open-camera area and the success icon. OpenCameraFadeListener
 * completes the LOADING transition when the open-camera fade ends, and taps reach the registered
 * OnCameraClickListener only while the state is NORMAL.
 */
package com.taltevo.android.vendor.module.punch.view;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.widget.PunchOutRadianView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PunchOutProgressView {

    /**
     * Root of the inflated layout; every other view field is looked up inside it.
     */
    public View view;
    public RelativeLayout normalLayout;
    public ImageView circleIcon;
    public LinearLayout openCameraLayout;
    public TextView intervalText;
    public ImageView successIcon;
    public RelativeLayout loadingLayout;
    public LinearLayout secondLayout;
    public PunchOutRadianView radianView;
    public TextView hourText;
    public TextView minuteText;
    public ImageView dot1, dot2;

    /**
     * State codes stored in state and passed to update(). Both listeners below compare against the
     * raw numbers 0 and 1, so NORMAL must stay 0 and LOADING must stay 1.
     */
    public static final int NORMAL = 0;
    public static final int LOADING = 1;
    public static final int SUCCESS = 2;
    public static final int UNENABLE = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    /**
     * Written by reset(), setUnenable() and update(), and read by updateSecond() and both
     * listeners.
     */
    public int state = NORMAL;
    /**
     * Length in milliseconds of every fade started in update(), including the one-shot open-camera
     * fade whose end completes the LOADING transition.
     */
    public static long ANIMATION_DURATION = 500;

    public OnCameraClickListener cameraClickListener;

    public PunchOutProgressView(ViewGroup rootView) {
        // The root is used only for layout params (attachToRoot is false), so the caller must add
        // getView() to the hierarchy itself.
        view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.view_punch_out_progress, rootView, false);
        normalLayout = view.findViewById(R.id.relative_normal);
        circleIcon = view.findViewById(R.id.iv_circle_01);
        openCameraLayout = view.findViewById(R.id.ll_open_camera);
        intervalText = view.findViewById(R.id.tv_punch_interval);
        successIcon = view.findViewById(R.id.iv_success);
        loadingLayout = view.findViewById(R.id.relative_loading);
        radianView = view.findViewById(R.id.radianView);
        hourText = view.findViewById(R.id.tv_hour);
        minuteText = view.findViewById(R.id.tv_minute);
        secondLayout = view.findViewById(R.id.ll_second);
        dot1 = view.findViewById(R.id.iv_dot_1);
        dot2 = view.findViewById(R.id.iv_dot_2);

        // Starts disabled, so camera taps are ignored until update(NORMAL) or reset() moves the
        // state to NORMAL.
        setUnenable();
        // mutate() gives this view its own drawable state, so the theme tint does not change other
        // users of the same resource.
        Drawable mDrawable = view.getResources().getDrawable(R.drawable.punch_punchsuccess_icon).mutate();
        TintUtils.tintDrawable(mDrawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme));
        successIcon.setBackgroundDrawable(mDrawable);

        openCameraLayout.setOnClickListener(new OpenCameraClickListener(this));
    }

    /**
     * Sets the enabled flag on the circle, the time texts and the open-camera area. Whatever value
     * is passed, it also forces the seconds area VISIBLE, and a later updateSecond() decides
     * whether it stays shown.
     */
    public final void setControlsEnabled(boolean enable) {
        circleIcon.setEnabled(enable);
        openCameraLayout.setEnabled(enable);
        hourText.setEnabled(enable);
        secondLayout.setEnabled(enable);
        minuteText.setEnabled(enable);
        dot1.setEnabled(enable);
        dot2.setEnabled(enable);
        intervalText.setEnabled(enable);
        secondLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to NORMAL from any state. It stops the radian view and cancels the LOADING and
     * SUCCESS fades before restoring the normal layout, and it puts the circle back at full
     * opacity. After this call, camera taps reach cameraClickListener.
     */
    public final void reset() {
        radianView.stop();
        circleIcon.clearAnimation();
        radianView.clearAnimation();
        openCameraLayout.clearAnimation();
        state = NORMAL;
        circleIcon.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.VISIBLE);
        openCameraLayout.setVisibility(View.VISIBLE);
        successIcon.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        setControlsEnabled(true);
        circleIcon.setAlpha(1.0f);
    }

    /**
     * Shows the same layout as NORMAL but with every control disabled; with state UNENABLE, camera
     * taps are dropped.
     */
    public final void setUnenable() {
        circleIcon.clearAnimation();
        state = UNENABLE;
        circleIcon.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.VISIBLE);
        openCameraLayout.setVisibility(View.VISIBLE);
        successIcon.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        // Unlike reset(), this does not stop radianView; only the circle's loading fade is
        // cleared.
        setControlsEnabled(false);
    }

    public int getState() {
        return state;
    }

    public View getView() {
        return view;
    }

    /**
     * True only when the seconds area is VISIBLE; the INVISIBLE set by updateSecond(false) counts
     * as not visible.
     */
    public boolean isVisibale() {
        return this.secondLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置打卡按钮的点击事件
     * @param listener
     */
    public void setOnCameraClickListener(OnCameraClickListener listener) {
        cameraClickListener = listener;
    }

    public void setTime(@NonNull String hour, @NonNull String minute) {
        hourText.setText(hour);
        minuteText.setText(minute);
    }

    /**
     * Any value other than the four constants falls to the default branch and is treated as
     * NORMAL.
     */
    public void update(int state) {
        switch (state) {
            case NORMAL:
                reset();
                break;
            case LOADING:
                // In LOADING the circle fades out and the radian view fades in, while the
                // open-camera area fades out once. That fade's listener starts the radian view
                // and, when the fade ends, swaps the normal layout for the loading layout.
                this.state = LOADING;
                AlphaAnimation alpha1 = new AlphaAnimation(1, 0);
                AlphaAnimationUtils.configure(alpha1, ANIMATION_DURATION, 0,true);
                alpha1.setRepeatMode(Animation.RESTART);
                alpha1.setInterpolator(new DecelerateInterpolator());
                circleIcon.startAnimation(alpha1);

                AlphaAnimation alpha2 = new AlphaAnimation(0, 1);
                AlphaAnimationUtils.configure(alpha2, ANIMATION_DURATION, 0,true);
                alpha2.setRepeatMode(Animation.RESTART);
                alpha2.setInterpolator(new DecelerateInterpolator());
                radianView.startAnimation(alpha2);

                AlphaAnimation alpha3 = new AlphaAnimation(1, 0);
                alpha3.setDuration(ANIMATION_DURATION);
                // A repeat count of 0 makes this fade run once, so
                // OpenCameraFadeListener.onAnimationEnd fires a single time per LOADING
                // transition, ANIMATION_DURATION (500 ms unless changed) after the fade starts.
                alpha3.setRepeatCount(0);
                alpha3.setRepeatMode(Animation.RESTART);
                alpha3.setAnimationListener(new OpenCameraFadeListener(this));
                openCameraLayout.startAnimation(alpha3);
                break;
            case SUCCESS:
                // SUCCESS keeps the normal layout and puts the success icon in place of the
                // open-camera area. The icon fades in with an overshoot, the radian view fades out
                // and the circle fades back in.
                this.state = SUCCESS;
                normalLayout.setVisibility(View.VISIBLE);
                openCameraLayout.setVisibility(View.GONE);
                successIcon.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                AlphaAnimation alpha4 = new AlphaAnimation(0, 1);
                AlphaAnimationUtils.configure(alpha4, ANIMATION_DURATION, 0,true);
                alpha4.setRepeatMode(Animation.RESTART);
                alpha4.setInterpolator(new OvershootInterpolator());
                successIcon.startAnimation(alpha4);

                AlphaAnimation alpha5 = new AlphaAnimation(1, 0);
                AlphaAnimationUtils.configure(alpha5, ANIMATION_DURATION, 0,true);
                alpha5.setRepeatMode(Animation.RESTART);
                alpha5.setInterpolator(new DecelerateInterpolator());
                radianView.startAnimation(alpha5);

                AlphaAnimation alpha6 = new AlphaAnimation(0, 1);
                AlphaAnimationUtils.configure(alpha6, ANIMATION_DURATION, 0,true);
                alpha6.setRepeatMode(Animation.RESTART);
                alpha6.setInterpolator(new DecelerateInterpolator());
                circleIcon.startAnimation(alpha6);
                break;
            case UNENABLE:
                setUnenable();
                break;
            default:
                reset();
                break;
        }
    }

    /**
     * 设置时间的显示状态，分秒显示或者只显示分钟
     * @param isVisible
     */
    public void updateSecond(boolean isVisible) {
        // Only NORMAL honours the flag; in every other state the seconds area is forced VISIBLE.
        // INVISIBLE rather than GONE keeps its space, so the hour and minute texts do not shift
        // when it toggles.
        if (this.state != NORMAL) {
            secondLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.secondLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public interface OnCameraClickListener {
        void onClick();
    }

    /**
     * Forwards open-camera taps to the owning view's cameraClickListener.
     */
    static class OpenCameraClickListener extends MildClickListener {
        public final PunchOutProgressView progressView;

        public OpenCameraClickListener(PunchOutProgressView punchOutProgressView) {
            this.progressView = punchOutProgressView;
        }

        @Override
        public void onMildClick(View view) {
            // 0 is NORMAL. Taps in LOADING, SUCCESS or UNENABLE are dropped, and so are taps made
            // when no listener is registered.
            if (this.progressView.state == 0) {
                synchronized (this) {
                    // Re-check the state under the lock before notifying
                    if (this.progressView.state == 0 && this.progressView.cameraClickListener != null) {
                        this.progressView.cameraClickListener.onClick();
                    }
                }
            }
        }
    }

    /**
     * Listener for the one-shot open-camera fade started by update(LOADING).
     */
    static class OpenCameraFadeListener implements Animation.AnimationListener {
        public final PunchOutProgressView progressView;

        public OpenCameraFadeListener(PunchOutProgressView punchOutProgressView) {
            this.progressView = punchOutProgressView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // The radian view starts running as soon as the fade begins, in step with its own
            // fade-in.
            this.progressView.radianView.start();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // 1 is LOADING. If update() or reset() changed the state during the fade, the end is
            // ignored and the newer state's layout stays. For example, update(SUCCESS) 200 ms into
            // a 500 ms fade leaves the success layout untouched.
            if (this.progressView.state != 1) {
                return;
            }
            // If the success icon is already showing, the normal
            // layout is kept.
            if (this.progressView.successIcon.getVisibility() != View.VISIBLE) {
                this.progressView.loadingLayout.setVisibility(View.VISIBLE);
                this.progressView.normalLayout.setVisibility(View.GONE);
            }
            // The open-camera area stays hidden after the LOADING fade; only reset() or
            // setUnenable() makes it visible again.
            this.progressView.openCameraLayout.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
