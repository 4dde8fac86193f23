/*
 * A RecyclerView row that shows loading, empty, error and no-network placeholders. setState
 * records the state and toggles the loading layout, progress animation and description block. The
 * empty, error and network states go through showContent, which reads the image, text and button
 * label last stored by setPlaceholder or the three-argument setters, so those values must be set
 * before the state changes. The navigator button's single listener reads the current state at
 * click time and calls the matching Callback method. bindData maps a state code onto the
 * convenience methods.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.moment.R;

public class ProgressHolder extends RecyclerView.ViewHolder {

    /**
     * Image codes for imageResId: IMG_DEFAULT uses the per-state icon passed to showContent, and
     * IMG_NULL hides the image; any other value is used directly as a drawable resource id.
     */
    public static final int IMG_DEFAULT = -1;
    public static final int IMG_NULL = 0;

    /**
     * State codes kept in state. IDLE, LOADING_SUCCESS and any unknown code all hide the whole
     * loading layout.
     */
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int LOADING_SUCCESS = 2;
    public static final int LOADING_SUCCESS_BUT_EMPTY = 3;
    public static final int ERROR = 4;
    public static final int NETWORK_BLOCKED = 5;

    public int state = IDLE;
    public String descText;
    public String buttonText;
    /**
     * This starts at 0, which equals IMG_NULL, so the image stays hidden until a placeholder is
     * set.
     */
    public int imageResId;

    public final View loadingLayout;
    public final RelativeLayout progressLayout;
    public final LottieAnimationView lottieView;
    public final LinearLayout descLayout;
    public final ImageView imageView;
    public final TextView descView;
    public final Button navigatorButton;
    public Callback callback;

    public ProgressHolder(View itemView, Callback callback) {
        super(itemView);
        loadingLayout = itemView.findViewById(R.id.layout_loading);
        progressLayout = itemView.findViewById(R.id.rl_progress_load);
        lottieView = itemView.findViewById(R.id.lav_load);
        descLayout = itemView.findViewById(R.id.layout_desc);
        imageView = itemView.findViewById(R.id.img);
        descView = itemView.findViewById(R.id.tv_desc);
        navigatorButton = itemView.findViewById(R.id.btn_navigator);

        // This needs the views found above and runs before callback is assigned; it only hides the
        // loading layout.
        setState(IDLE);

        this.callback = callback;

        navigatorButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Callback callback = ProgressHolder.this.callback;
                // State is read when the button is clicked, not when the listener is made; clicks
                // in IDLE, LOADING or LOADING_SUCCESS do nothing.
                switch (state) {
                    case LOADING_SUCCESS_BUT_EMPTY:
                        if (callback != null) {
                            callback.todoAfterEmpty();
                        }
                        break;
                    case ERROR:
                        if (callback != null) {
                            callback.todoAfterError();
                        }
                        break;
                    case NETWORK_BLOCKED:
                        if (callback != null) {
                            callback.todoAfterNetworkBlocked();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Only stores the values and returns this for chaining; nothing is shown until setState
     * reaches showContent.
     */
    public final ProgressHolder setPlaceholder(int imageResId, String descText, String buttonText) {
        this.imageResId = imageResId;
        this.descText = descText;
        this.buttonText = buttonText;
        return this;
    }

    /**
     * The parameter is only the fallback icon; the field imageResId picks the case. For example,
     * after error() the field is -1, so the error icon passed in by setState is drawn.
     */
    public final void showContent(int imageResId) {
        descLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // The outer loading layout stays visible as the container for the description block, while
        // the progress area is hidden and its animation stopped.
        loadingLayout.setVisibility(View.VISIBLE);

        lottieView.cancelAnimation();

        switch (this.imageResId) {
            case IMG_DEFAULT:
                this.imageView.setBackgroundResource(imageResId);
                this.imageView.setVisibility(View.VISIBLE);
                break;
            case IMG_NULL:
                this.imageView.setVisibility(View.GONE);
                break;
            default:
                this.imageView.setBackgroundResource(this.imageResId);
                this.imageView.setVisibility(View.VISIBLE);
                break;
        }

        // A null text or label hides its view; an empty string still shows it.
        if (null == descText) {
            this.descView.setVisibility(View.GONE);
        } else {
            this.descView.setText(descText);
            this.descView.setVisibility(View.VISIBLE);
        }

        if (null == buttonText) {
            this.navigatorButton.setVisibility(View.GONE);
        } else {
            this.navigatorButton.setText(buttonText);
            this.navigatorButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * NETWORK_BLOCKED goes through the three-argument form with the no-wifi icon, a string
     * resource and a null button label, so no retry button is shown on this path. IDLE and unknown
     * codes change nothing.
     */
    public void bindData(int state) {
        switch (state) {
            case LOADING:
                loading();
                break;
            case LOADING_SUCCESS:
                loadingSuccess();
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                loadingSuccessButEmpty();
                break;
            case ERROR:
                error();
                break;
            case NETWORK_BLOCKED:
                networkblocked(R.drawable.uikit_blankpage_no_wifi_icon,
                        itemView.getContext().getString(R.string.no_network_dialog), null);
                break;
        }
    }

    /**
     * The state is stored before the views are changed, so the button listener always sees the
     * latest code.
     */
    public final void setState(int state) {
        this.state = state;
        switch (state) {
            case IDLE:
                loadingLayout.setVisibility(View.GONE);
                break;
            case LOADING:
                {
                    descLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    // The animation is set again each time LOADING is entered, before it plays.
                    lottieView.setAnimation(R.raw.cycle_big_black);
                    lottieView.playAnimation();
                }
                break;
            case LOADING_SUCCESS:
                loadingLayout.setVisibility(View.GONE);
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                showContent(R.drawable.uikit_blankpage_empty_icon);
                break;
            case ERROR:
                showContent(R.drawable.uikit_blankpage_error_interface_icon);
                break;
            case NETWORK_BLOCKED:
                showContent(R.drawable.uikit_blankpage_no_wifi_icon);
                break;
            default:
                loadingLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void loading() {
        setState(LOADING);
    }

    public void loadingSuccess() {
        setState(LOADING_SUCCESS);
    }

    public void loadingSuccessButEmpty() {
        setPlaceholder(IMG_DEFAULT, "暂时还没有动态", null);
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void error() {
        setPlaceholder(IMG_DEFAULT, "服务器发生错误，请稍后重试", null);
        setState(ERROR);
    }

    public void networkblocked() {
        setPlaceholder(IMG_DEFAULT, "网络连接异常，请检查你的网络环境", "再试一次");
        setState(NETWORK_BLOCKED);
    }

    /**
     * Equivalent to setPlaceholder followed by setState. Pass IMG_DEFAULT to keep the state's own
     * icon or IMG_NULL to hide the image.
     */
    public void loadingSuccessButEmpty(int imageResId, String descText, String buttonText) {
        this.imageResId = imageResId;
        this.descText = descText;
        this.buttonText = buttonText;
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void error(int imageResId, String descText, String buttonText) {
        this.imageResId = imageResId;
        this.descText = descText;
        this.buttonText = buttonText;
        setState(ERROR);
    }

    public void networkblocked(int imageResId, String descText, String buttonText) {
        this.imageResId = imageResId;
        this.descText = descText;
        this.buttonText = buttonText;
        setState(NETWORK_BLOCKED);
    }

    /**
     * Called from the navigator button; the method chosen depends on the state current at click
     * time.
     */
    public interface Callback {
        void todoAfterEmpty();
        void todoAfterError();
        void todoAfterNetworkBlocked();
    }
}
