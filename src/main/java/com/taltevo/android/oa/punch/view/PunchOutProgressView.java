/*
 * Drives a punch button, built from an inflated layout, through four display states: normal,
 * loading, success and disabled. It does this by swapping child visibilities and running alpha
 * fades. The constructor inflates the layout, finds the children and applies the disabled look, so
 * a new instance reports UNENABLE until update is called. update dispatches to one show method,
 * and each show method records the new state first. The camera click and updateSecond both read
 * that state. The owner adds getView to its own hierarchy and receives accepted camera taps
 * through OnCameraClickListener.
 */
package com.taltevo.android.oa.punch.view;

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

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.widget.PunchOutRadianView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.validation.constraints.NotNull;

public class PunchOutProgressView {

    /**
     * Length in milliseconds of every fade in this class. It is static and not final, so changing
     * it affects all instances and every animation created afterwards.
     */
    public static long ANIMATION_DURATION = 500;

    private View rootView;

    private RelativeLayout normalLayout;
    private ImageView circleImage;
    private LinearLayout openCameraLayout;

    private RelativeLayout loadingLayout;
    private PunchOutRadianView radianView;

    private ImageView successImage;

    private LinearLayout secondLayout;
    private ImageView dot1Image;
    private ImageView dot2Image;

    private TextView hourText;
    private TextView minuteText;

    private TextView intervalText;

    private OnCameraClickListener cameraClickListener;

    /**
     * The field starts at NORMAL, but the constructor's call to showDisabled replaces it with
     * UNENABLE before any caller can read it.
     */
    @State
    private int state = NORMAL;

    public static final int NORMAL = 0;//可点击 正常的样式
    public static final int LOADING = 1;//loading状态
    public static final int SUCCESS = 2;//打卡成功状态
    public static final int UNENABLE = 3;//不可点击状态 灰色样式


    @IntDef({NORMAL, LOADING, SUCCESS, UNENABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    public PunchOutProgressView(ViewGroup parent) {
        // Inflated against the parent so its layout params apply, but not attached; the caller
        // adds getView to a parent itself.
        this.rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_punch_out_progress, parent, false);
        initViews();
        setupClickListener();
        initExtra();
    }

    public
    @PunchOutProgressView.State
    int getState() {
        return this.state;
    }

    public View getView() {
        return rootView;
    }

    /**
     * True when the seconds row is shown; updateSecond and setChildrenEnabled are the methods here
     * that change it.
     */
    public boolean isVisibale(){
        return secondLayout.getVisibility()==View.VISIBLE;
    }

    public void setOnCameraClickListener(OnCameraClickListener cameraClickListener){
        this.cameraClickListener = cameraClickListener;
    }

    public void setTime(@NotNull String hour, @NotNull String minute){
        hourText.setText(hour);
        minuteText.setText(minute);
    }

    /**
     * Any value other than the four constants falls back to the normal look rather than leaving
     * the view unchanged.
     */
    public void update(@PunchOutProgressView.State int state){
        switch (state){
            case NORMAL:
                showNormal();
                break;
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showSuccess();
                break;
            case UNENABLE:
                showDisabled();
                break;
            default:
                showNormal();
                break;
        }
    }

    /**
     * Only the NORMAL state lets the caller hide the seconds row, and it uses INVISIBLE rather
     * than GONE so the row keeps its space and the layout does not shift. Every other state forces
     * the row visible.
     */
    public void updateSecond(boolean show){
        if(state != NORMAL){
            secondLayout.setVisibility(View.VISIBLE);
        }else {
            secondLayout.setVisibility(show?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Sets the enabled flag on the camera and clock children together, and makes the seconds row
     * visible whichever flag is passed.
     */
    private void setChildrenEnabled(boolean enabled) {
        circleImage.setEnabled(enabled);
        openCameraLayout.setEnabled(enabled);
        hourText.setEnabled(enabled);
        secondLayout.setEnabled(enabled);
        minuteText.setEnabled(enabled);
        dot1Image.setEnabled(enabled);
        dot2Image.setEnabled(enabled);
        intervalText.setEnabled(enabled);
        secondLayout.setVisibility(View.VISIBLE);
    }

    private void setupClickListener() {
        // Taps on the camera area reach the listener only while state is NORMAL, checked again
        // inside the block. Taps in the loading, success or disabled states are dropped.
        openCameraLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(state == NORMAL) {
                    synchronized (this){
                        if(state == NORMAL) {
                            if(cameraClickListener != null){
                                cameraClickListener.onClick();
                            }
                        }
                    }
                }
            }
        });
    }

    private void initViews() {
        this.normalLayout = rootView.findViewById(R.id.relative_normal);
        this.circleImage = rootView.findViewById(R.id.iv_circle_01);
        this.openCameraLayout = rootView.findViewById(R.id.ll_open_camera);
        this.intervalText = rootView.findViewById(R.id.tv_punch_interval);

        this.successImage = rootView.findViewById(R.id.iv_success);

        this.loadingLayout = rootView.findViewById(R.id.relative_loading);
        this.radianView = rootView.findViewById(R.id.radianView);

        this.hourText = rootView.findViewById(R.id.tv_hour);
        this.minuteText = rootView.findViewById(R.id.tv_minute);
        this.secondLayout = rootView.findViewById(R.id.ll_second);
        this.dot1Image = rootView.findViewById(R.id.iv_dot_1);
        this.dot2Image = rootView.findViewById(R.id.iv_dot_2);

        // Applies the disabled look before anything else, so the view starts greyed out and its
        // camera taps are ignored.
        showDisabled();

        // mutate gives this drawable its own state, so tinting it with the theme colour does not
        // change the same drawable used elsewhere.
        Drawable successDrawable = rootView.getResources().getDrawable(R.drawable.punch_punchsuccess_icon).mutate();
        TintUtils.tintDrawable(successDrawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme));
        successImage.setBackgroundDrawable(successDrawable);
    }

    /**
     * Cross-fades from the camera prompt to the spinning arc: the circle and the camera area fade
     * out while the arc fades in, all over ANIMATION_DURATION. The arc starts spinning when the
     * camera fade begins, and the layouts are swapped only when that fade ends.
     */
    private void showLoading() {
        state = LOADING;
        // 转圈圈停。
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(ANIMATION_DURATION);
        animation.setRepeatCount(0);
        // Keeps the circle at alpha 0 after the fade; showNormal clears this animation later.
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new DecelerateInterpolator());
        circleImage.startAnimation(animation);

        // 开始转圈圈。
        AlphaAnimation radianFadeIn = new AlphaAnimation(0, 1);
        radianFadeIn.setDuration(ANIMATION_DURATION);
        radianFadeIn.setRepeatCount(0);
        radianFadeIn.setFillAfter(true);
        radianFadeIn.setRepeatMode(Animation.RESTART);
        radianFadeIn.setInterpolator(new DecelerateInterpolator());
        radianView.startAnimation(radianFadeIn);

        AlphaAnimation cameraFadeOut = new AlphaAnimation(1, 0);
        cameraFadeOut.setDuration(ANIMATION_DURATION);
        cameraFadeOut.setRepeatCount(0);
        cameraFadeOut.setRepeatMode(Animation.RESTART);
        cameraFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                radianView.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade ends ANIMATION_DURATION after it starts, so if update moved to another
                // state meanwhile, swapping layouts here would override that state's visibilities.
                if(state != LOADING){
                    return;
                }

                // When loading starts from the success look, the success image is still visible,
                // so the normal layout holding it is kept instead of switching to the loading
                // layout.
                if(successImage.getVisibility() != View.VISIBLE){
                    loadingLayout.setVisibility(View.VISIBLE);
                    normalLayout.setVisibility(View.GONE);
                }
                openCameraLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        openCameraLayout.startAnimation(cameraFadeOut);
    }

    /**
     * Returns to the clickable look. It first stops the arc and clears the fill-after fades left
     * by loading or success, which would otherwise hold their final alpha over the visibility
     * changes below.
     */
    private void showNormal() {
        radianView.stop();
        circleImage.clearAnimation();
        radianView.clearAnimation();
        openCameraLayout.clearAnimation();

        state = NORMAL;
        circleImage.setVisibility(View.VISIBLE);

        normalLayout.setVisibility(View.VISIBLE);
        openCameraLayout.setVisibility(View.VISIBLE);
        successImage.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.GONE);

        setChildrenEnabled(true);

        // Resets any alpha set directly on the circle so it is fully opaque.
        circleImage.setAlpha(1F);
    }

    /**
     * Shows the success mark inside the normal layout and hides the camera prompt and the loading
     * layout. The mark then fades in with an overshoot while the arc fades out and the circle
     * fades back in.
     */
    private void showSuccess() {
        state = SUCCESS;

        normalLayout.setVisibility(View.VISIBLE);
        openCameraLayout.setVisibility(View.GONE);
        successImage.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.GONE);

        // 显示 覆盖加个动画。
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(ANIMATION_DURATION);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new OvershootInterpolator());
        successImage.startAnimation(animation);

        // 圈圈停。
        animation = new AlphaAnimation(1, 0);
        animation.setDuration(ANIMATION_DURATION);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new DecelerateInterpolator());
        radianView.startAnimation(animation);

        // 小圈圈淡入。
        animation = new AlphaAnimation(0, 1);
        animation.setDuration(ANIMATION_DURATION);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new DecelerateInterpolator());
        circleImage.startAnimation(animation);
    }

    /**
     * Sets the same visibilities as showNormal but disables every child; of the animations, only
     * the circle's is cleared here.
     */
    private void showDisabled() {

        circleImage.clearAnimation();

        state = UNENABLE;
        circleImage.setVisibility(View.VISIBLE);

        normalLayout.setVisibility(View.VISIBLE);
        openCameraLayout.setVisibility(View.VISIBLE);
        successImage.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.GONE);
        
        setChildrenEnabled(false);
    }

    private void initExtra() {

    }

    /**
     * Callback for a camera-area tap that was accepted in the NORMAL state.
     */
    public interface OnCameraClickListener {
        void onClick();
    }
}
