/*
 * Plays voice clips from local paths or http(s) URLs through one MediaPlayer and animates an
 * optional ImageView while playing. A remote URL is looked up in a hashed cache folder; on a miss
 * it is queued in pendingUrls and fetched in turn by a background DownLoadThread. When a download
 * finishes, the handler plays the file only if that URL is still currentUrl. stopPlay releases and
 * nulls the player, so each play builds a fresh one, and the lock object guards creation and
 * release. setAudioMode switches between speaker and earpiece and holds a proximity wake lock
 * based on a proximity sensor reading.
 */
package com.taltevo.android.support.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PlayVoice {

    /**
     * Queue of URLs waiting for download, created lazily by prepareLoad and guarded by
     * synchronizing on this PlayVoice; the head stays queued while it is being fetched.
     */
    public ArrayList<String> pendingUrls;
    /**
     * The URL most recently passed to play; a finished download plays only when its URL equals
     * this one.
     */
    public String currentUrl;

    public MediaPlayer mediaPlayer;
    public DownLoadThread downloadThread;

    public Context context;
    public String cacheDir;
    /**
     * A zero-length array used only as a monitor around creating, releasing and querying
     * mediaPlayer and changing the audio mode.
     */
    public byte[] lock = new byte[0];
    /**
     * Length in milliseconds reported by the last prepared clip.
     */
    public int duration;

    /**
     * Compared by identity in play, so a second play from the same owner while playing acts as
     * stop.
     */
    public Object owner;
    public ImageView voiceView;
    /**
     * True when viewSide is 0; it picks the right-hand animation and idle icon.
     */
    public boolean rightAligned;
    public AudioManager audioManager;

    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;

    public AnimationDrawable voiceAnimation;

    public interface OnVoiceStatusChanged {
        void onPrepare(int duration);
        void onStop();
    }

    public OnVoiceStatusChanged statusListener;
    /**
     * Created without a Looper argument, so it uses the looper of the thread that built this
     * PlayVoice.
     */
    public Handler handler = new MHandler(this);
    public static class MHandler extends Handler {
        /**
         * A weak reference, so pending messages do not keep the player alive.
         */
        public WeakReference<PlayVoice> voiceRef;

        public MHandler(PlayVoice voice) {
            this.voiceRef = new WeakReference<>(voice);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any message plays the cached file for whatever currentUrl is at the time it is
            // handled.
            PlayVoice voice = voiceRef.get();
            voice.playLocalFile(voice.getCachePath(voiceRef.get().currentUrl));
        }
    }

    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            stopPlay();
        }
    };

    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            stopPlay();
            return true;
        }
    };

    public PlayVoice(Context context, String cacheDir) {
        this.context = context;
        this.cacheDir = cacheDir;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The proximity wake lock turns the screen off while it is held and something covers the
     * sensor; both service and lock are fetched only once.
     */
    public final void ensureWakeLock() {
        if (powerManager == null) {
            powerManager = (PowerManager) context.getApplicationContext().getSystemService(
                    Context.POWER_SERVICE);
        }
        if (wakeLock == null  && powerManager != null) {
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "PlayVoice");
        }
    }

    public final void playLocalFile(String filePath) {
        ELog.d("PlayVoice", "playLocallyFile " + filePath);
        if (filePath.startsWith("file://")) {
            filePath = filePath.substring(7);
        }
        File file = new File(filePath);
        if (file.exists() && file.length() != 0) {
            try {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                // Duration is read after the synchronous prepare and before start, so the listener
                // learns it before sound begins.
                duration = mediaPlayer.getDuration();

                if (statusListener != null) {
                    statusListener.onPrepare(duration);
                }
                mediaPlayer.start();

                if (voiceView != null) {
                    // stopPlay nulls the animation, so it is loaded again for each playback.
                    if (voiceAnimation == null) {
                        if (rightAligned) {
                            voiceAnimation = (AnimationDrawable) ContextCompat.getDrawable(voiceView.getContext(), R.drawable.voice_right);
                        } else {
                            voiceAnimation = (AnimationDrawable) ContextCompat.getDrawable(voiceView.getContext(), R.drawable.voice_left);
                        }
                    }
                    voiceView.setImageDrawable(voiceAnimation);
                    voiceAnimation.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastManager.showToastShort(context, R.string.toast_media_cannot_play);
                // stopPlay also reports onStop, so the listener hears of the failure.
                stopPlay();
            }
        } else {
            if (statusListener != null) {
                statusListener.onStop();
            }
        }
    }

    /**
     * Only http: and https: paths (any case) are mapped; others come back unchanged. The URL's
     * hashCode text gives two folder levels and its MD5 is the file name, e.g. hash 1234567890
     * gives cacheDir/123/456/<md5>.
     */
    public final String getCachePath(String filePath) {
        if (filePath.toLowerCase().startsWith("http:") || filePath.toLowerCase().startsWith("https:")) {
            String urlHash = String.valueOf(filePath.hashCode());

            // 按url哈希值分两级目录存储，文件名为url的md5
            filePath = cacheDir + "/" + urlHash.subSequence(0, 3) + "/" + urlHash.subSequence(3, 6) + "/" + EncryptUtils.digestMD5(filePath);
        }
        return filePath;
    }

    public boolean play(String url, Object owner, OnVoiceStatusChanged listener) {
        // With no view and viewSide 0, no animation runs.
        return play(url, owner, null, 0, listener);
    }

    public boolean play(String url, Object owner, ImageView imageView, int viewSide, OnVoiceStatusChanged listener) {

        // Acts as a toggle: while sound is playing, a call from the same owner just stops it and
        // returns false, and a different owner stops it and then starts its own clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopPlay();
            if (this.owner == owner) {
                return false;
            }
        }

        this.owner = owner;
        this.statusListener = listener;
        this.currentUrl = url;
        ELog.d("PlayVoice", "play " + url);

        this.voiceView = imageView;
        // viewSide 0 means right-aligned.
        this.rightAligned = viewSide == 0;

        synchronized (lock) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                mediaPlayer.setOnCompletionListener(completionListener);
                mediaPlayer.setOnErrorListener(errorListener);
            }
            // Every play sets communication mode with speakerphone on; stopPlay sets MODE_NORMAL
            // again.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
        }

        // A cache hit plays at once and returns whether sound started; a miss queues a download
        // and returns true before anything is heard.
        if (url.startsWith("http")) {
            String filePath = getCachePath(url);
            if (util.FileUtils3.isFileExists(filePath)) {
                playLocalFile(filePath);
                return mediaPlayer != null && mediaPlayer.isPlaying();
            } else {
                prepareLoad(url);
                return true;
            }
        }

        // Non-http URLs are treated as local paths.
        playLocalFile(url);
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isPlaying() {
        boolean ret = false;
        synchronized (lock) {
            if (mediaPlayer == null) {
                return false;
            }
            ret = mediaPlayer.isPlaying();
        }
        return ret;
    }

    /**
     * Clearing running and interrupting wakes the download thread from its wait so its loop can
     * end.
     */
    public void quit() {
        stopPlay();
        if (downloadThread != null) {
            downloadThread.running = false;
            downloadThread.interrupt();
            downloadThread = null;
        }
    }

    /**
     * The player is stopped, reset and released, so the next play makes a new one. The view goes
     * back to its idle icon, and onStop is reported even when nothing was playing.
     */
    public void stopPlay() {

        synchronized (lock) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        if (voiceView != null) {
            if (rightAligned) {
                voiceView.setImageResource(R.drawable.message_chat_myself_voice3_icon);
            } else {
                voiceView.setImageResource(R.drawable.message_chat_others_voice3_icon);
            }
        }
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation = null;
        }

        if (statusListener != null) {
            statusListener.onStop();
        }
    }

    public int getCurrentPosition() {

        synchronized (lock) {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        }
    }

    public int getAudioDuration() {
        return duration;
    }

    /**
     * Does nothing for an empty URL, a file already cached, or a URL already queued; otherwise it
     * queues the URL, starts the thread if needed and wakes it.
     */
    public void prepareLoad(String url) {
        if (Utils.isNullString(url)) {
            return;
        }
        File file = new File(getCachePath(url));
        if (file.exists()) {
            return;
        }
        // Same monitor the download thread uses when reading or removing the queue head.
        synchronized (this) {
            if (pendingUrls == null) {
                pendingUrls = new ArrayList<>();
            }
            if (pendingUrls.contains(url)) {
                return;
            }
            pendingUrls.add(url);
        }
        if (downloadThread == null) {
            downloadThread = new DownLoadThread();
            downloadThread.start();
        }
        downloadThread.notifyDirty();
    }

    public void changeToSpeakerMode() {
        audioManager.setSpeakerphoneOn(true);

    }


    public void changeToEarpieceMode() {
        audioManager.setSpeakerphoneOn(false);

        // Switching to the earpiece also raises the music stream to its maximum volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }


    public void changeToHeadsetMode() {
        audioManager.setSpeakerphoneOn(false);


    }

    /**
     * Fetches queued URLs one at a time, oldest first, until running is cleared.
     */
    public class DownLoadThread extends Thread {

        public volatile boolean running = true;

        @Override
        public void run() {
            while (running) {
                final String url;
                // Waits on the thread's own monitor, which notifyDirty notifies; after waking,
                // continue checks running and the queue again.
                if (pendingUrls.size() == 0) {
                    synchronized (this) {
                        try {
                            this.wait();
                        } catch (InterruptedException e) {
                            ELog.w("PlayVoice", "unexpected interrupt: ");
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }
                }

                synchronized (PlayVoice.this) {
                    // Only read here; the head is removed after its download, so prepareLoad still
                    // sees it as pending meanwhile.
                    url = pendingUrls.get(0);
                }
                // If no file results, the later playLocalFile finds it missing and reports onStop.
                FileUtils.downLoadFile(url, getCachePath(url));
                synchronized (PlayVoice.this) {
                    if (pendingUrls != null && pendingUrls.size() > 0) {
                        pendingUrls.remove(0);
                    }
                }
                try2Play(url);
            }

            // On exit every URL still waiting is dropped.
            synchronized (PlayVoice.this) {
                pendingUrls.clear();
            }
        }

        public synchronized void notifyDirty() {
            this.notifyAll();
        }
    }

    public void try2Play(String url) {
        // Downloads for a URL other than the latest requested one are cached but not played.
        if (!url.equals(currentUrl)) {
            return;
        }

        // Playback is handed to the handler's thread instead of running on this download thread.
        handler.sendEmptyMessage(0);
    }

    public void setAudioMode(Sensor sensor, float distance) {
        // With a wired headset on, routing is left alone.
        if (audioManager.isWiredHeadsetOn()) {
            return;
        }
        if (isPlaying()) {
            // A reading equal to the sensor's maximum range counts as nothing near: the speaker is
            // used and the wake lock released. Any closer reading uses the earpiece and acquires
            // the lock so the screen goes off.
            if (distance == sensor.getMaximumRange()) {
                changeToSpeakerMode();
                ensureWakeLock();
                if (wakeLock != null) {
                    // Turning off reference counting lets this one release free the lock however
                    // many times it was acquired.
                    wakeLock.setReferenceCounted(false);
                    wakeLock.release();
                    wakeLock = null;
                }
            } else {
                changeToEarpieceMode();
                ensureWakeLock();
                wakeLock.acquire();
            }
        } else {
            // When nothing plays, output returns to the speaker and the wake lock is dropped.
            changeToSpeakerMode();
            ensureWakeLock();
            if (wakeLock != null) {
                wakeLock.setReferenceCounted(false);
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    public void lowerVolume() {
        int preVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Steps down only while above 0; FLAG_SHOW_UI shows the system volume panel.
        if (preVolume > 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void raiseVolume() {
        int preVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Steps up only while below the stream's maximum.
        if (preVolume < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Runs quit when the object is collected, stopping playback and the download thread.
        quit();
        super.finalize();

    }
}
