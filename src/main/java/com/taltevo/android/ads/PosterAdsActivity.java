package com.taltevo.android.ads;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.ads.event.AdsCompletedEvent;
import com.taltevo.android.databinding.ActivityPosterAdsBinding;
import com.taltevo.android.databinding.LayoutAdsBrandingBinding;
import com.taltevo.android.databinding.LayoutAdsTimerBinding;
import com.taltevo.android.router.Router;

import org.greenrobot.eventbus.EventBus;

/**
 * The launch image ad (route internal/ads/poster): shows the image for "timeout" seconds with a
 * skip countdown; a tap on the image opens the ad's "router" link.
 */
public class PosterAdsActivity extends AppCompatActivity {

    private CountDownTimer timer;
    /**
     * Set by finishWithResult, so the timer, a tap and a skip together end the ad only once.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras fullScreen, url, router, showLogo, logoUrl and timeout (in seconds).
        if (getIntent().getBooleanExtra("fullScreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActivityPosterAdsBinding binding = ActivityPosterAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Glide.with(this).load(getIntent().getStringExtra("url")).into(binding.imgPoster);
        String router = getIntent().getStringExtra("router");
        binding.imgPoster.setOnClickListener(v -> {
            // With no link, a tap does nothing, and the ad ends by the timer or by skipping.
            if (!TextUtils.isEmpty(router)) {
                Router.open(this, router);
                finishWithResult(false);
            }
        });

        if (getIntent().getBooleanExtra("showLogo", false)) {
            LayoutAdsBrandingBinding branding = LayoutAdsBrandingBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
            branding.ivBranding.setImageUrl(getIntent().getStringExtra("logoUrl"), 0, 0);
        }

        LayoutAdsTimerBinding timerBinding = LayoutAdsTimerBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        timerBinding.tvTimer.setOnClickListener(new TaggedClickListener(this));
        // A missing timeout extra gives 0 seconds, and the countdown then finishes at once.
        timer = startCountdown(this, timerBinding, getIntent().getIntExtra("timeout", 0));
    }

    /** Counts the seconds down on the timer view and ends the ad when they run out. */
    static CountDownTimer startCountdown(AppCompatActivity activity, LayoutAdsTimerBinding timerBinding, int seconds) {
        timerBinding.tvTimer.setText(activity.getString(R.string.ads_skip_countdown, seconds));
        // The long literal keeps the millisecond product in long arithmetic.
        CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. For example, 2400 ms left shows 3, and any remaining
                // fraction of a second still shows 1.
                timerBinding.tvTimer.setText(activity.getString(R.string.ads_skip_countdown,
                        (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                // The countdown is shared by both ad screens and ends whichever one owns it. For
                // any other activity, finishing does nothing.
                if (activity instanceof PosterAdsActivity) {
                    ((PosterAdsActivity) activity).finishWithResult(true);
                } else if (activity instanceof VideoAdsActivity) {
                    ((VideoAdsActivity) activity).finishWithResult(true);
                }
            }
        };
        timer.start();
        return timer;
    }

    /** Ends the ad once: the result tells whether it ran out or was skipped (true) rather than followed. */
    public void finishWithResult(boolean closed) {
        // Ignores later calls, such as the timer firing after a tap already ended the ad.
        if (finished) {
            return;
        }
        finished = true;
        if (timer != null) {
            timer.cancel();
        }
        // RESULT_OK when the ad ran out or was skipped, RESULT_CANCELED when its link was
        // followed.
        setResult(closed ? RESULT_OK : RESULT_CANCELED);
        // Posted before finish on every way the ad ends.
        EventBus.getDefault().post(new AdsCompletedEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Also cancelled here, so a timer still running when the activity is destroyed cannot tick
        // on a dead view.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
