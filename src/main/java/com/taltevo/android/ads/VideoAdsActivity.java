package com.taltevo.android.ads;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.ads.event.AdsCompletedEvent;
import com.taltevo.android.databinding.ActivityVideoAdsBinding;
import com.taltevo.android.databinding.LayoutAdsBrandingBinding;
import com.taltevo.android.databinding.LayoutAdsTimerBinding;
import com.taltevo.android.router.Router;

import org.greenrobot.eventbus.EventBus;

/**
 * The launch video ad (route internal/ads/video): plays the video for "timeout" seconds with a
 * skip countdown; the cover hides once the video is ready, and a tap on it opens the ad's "router" link.
 */
public class VideoAdsActivity extends AppCompatActivity {

    private ActivityVideoAdsBinding binding;
    private CountDownTimer timer;
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("fullScreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = ActivityVideoAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String router = getIntent().getStringExtra("router");
        // Only the cover responds to taps. With no link, a tap is ignored.
        binding.layoutCover.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(router)) {
                Router.open(this, router);
                finishWithResult(false);
            }
        });
        // Once the video is prepared, the cover's background becomes transparent (color 0), so the
        // video shows through.
        binding.videoview.setOnPreparedListener(mp -> binding.layoutCover.setBackgroundColor(0));
        // The video playing to its end counts the same as the ad running out.
        binding.videoview.setOnCompletionListener(mp -> finishWithResult(true));
        // An error also ends the ad as run out. Returning true marks the error as handled, so
        // VideoView shows no error dialog of its own.
        binding.videoview.setOnErrorListener((mp, what, extra) -> {
            finishWithResult(true);
            return true;
        });
        binding.videoview.setVideoPath(getIntent().getStringExtra("url"));
        binding.videoview.start();

        if (getIntent().getBooleanExtra("showLogo", false)) {
            LayoutAdsBrandingBinding branding = LayoutAdsBrandingBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
            branding.ivBranding.setImageUrl(getIntent().getStringExtra("logoUrl"), 0, 0);
        }

        LayoutAdsTimerBinding timerBinding = LayoutAdsTimerBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        timerBinding.tvTimer.setOnClickListener(new TaggedClickListener(this));
        // The countdown runs alongside playback. Whichever comes first of countdown, completion or
        // error ends the ad.
        timer = PosterAdsActivity.startCountdown(this, timerBinding, getIntent().getIntExtra("timeout", 0));
    }

    /** Ends the ad once: the result tells whether it ran out or was skipped (true) rather than followed. */
    public void finishWithResult(boolean closed) {
        if (finished) {
            return;
        }
        finished = true;
        if (timer != null) {
            timer.cancel();
        }
        // Playback is stopped before finish, so the video does not keep running while the screen
        // closes.
        binding.videoview.stopPlayback();
        setResult(closed ? RESULT_OK : RESULT_CANCELED);
        EventBus.getDefault().post(new AdsCompletedEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
