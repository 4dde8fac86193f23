package com.taltevo.android.modual.launchpad.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.DensityUtils;

/**
 * The loading state of a launchpad item group: a progress indicator while loading, a message that
 * retries when tapped after a failure, hidden once the data is shown.
 */
public class LoadingIndicatorView {

    public interface OnRetryListener {
        void onRetry();
    }

    private final LinearLayout view;
    private final ProgressBar progressBar;
    private final TextView msgView;
    private OnRetryListener onRetryListener;

    public LoadingIndicatorView(Activity activity, LayoutInflater inflater) {
        view = new LinearLayout(activity);
        view.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(activity, 16);
        view.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(activity);
        msgView = new TextView(activity);
        msgView.setText(R.string.error_view_text);
        view.addView(progressBar);
        view.addView(msgView);
        // Taps retry only while the failure message shows, never while the indicator is shown.
        view.setOnClickListener(v -> {
            if (msgView.getVisibility() == View.VISIBLE && onRetryListener != null) {
                onRetryListener.onRetry();
            }
        });
        // Starts hidden until showIndicator or showMsg is called.
        hide();
    }

    public View getView() {
        return view;
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /** Appearance style 2 is the dark style: the message is light on it. */
    public void setAppearanceStyle(int appearanceStyle) {
        msgView.setTextColor(appearanceStyle == 2 ? Color.WHITE : Color.GRAY);
    }

    /**
     * The indicator and the message are exclusive: each show method hides the other.
     */
    public void showIndicator() {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        msgView.setVisibility(View.GONE);
    }

    public void showMsg() {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        msgView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
