package com.taltevo.android.sdk.widget.countdownview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Counts down and shows the time left as HH:mm:ss, with a day count in front when a day or more is left; */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    /**
     * When this is 1, hours run past 24 and no day count is shown. Any other value wraps hours at
     * 24 and puts the days in front.
     */
    public int mhourType;
    private OnCountdownEndListener onCountdownEndListener;
    private CustomCountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    public void start(long millis) {
        // Any running timer is stopped first, so two timers never write to the same text.
        stop();
        // A non-positive time shows 00:00:00 and starts no timer, so the end listener is never
        // called.
        if (millis <= 0) {
            show(0);
            return;
        }
        show(millis);
        timer = new CustomCountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick is not guaranteed to read zero, so the end writes it explicitly.
                show(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        // Seconds are truncated. For 90061000 ms this shows "1d 01:01:01", or "25:01:01" when
        // mhourType is 1.
        long hours = mhourType == 1 ? seconds / 3600 : (seconds % 86400) / 3600;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        setText(mhourType != 1 && days > 0 ? days + "d " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the timer from updating the view or calling the listener after
        // the view has left its window.
        stop();
        super.onDetachedFromWindow();
    }
}
