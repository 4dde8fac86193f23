/*
 * Plays one of two bundled raw sounds when page JavaScript asks for one by name. playRingTone maps
 * the name to a raw resource, and playSound builds a new one-stream SoundPool for each call,
 * starts loading the resource and registers a SoundLoadListener with the returned sound ID to act
 * once loading completes.
 */
package com.taltevo.android.browser.jssdk;

import android.media.AudioManager;
import android.media.SoundPool;

import com.taltevo.android.R;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;

public class MediaApi extends ApiWrapper {

    public MediaApi(FeatureProxy p) {
        super(p);
    }

    /**
     * Each call creates its own pool, so sounds are not shared or cached between calls.
     */
    public final void playSound(int rawId) {
        // 构造函数第一个参数指定允许的同时播放数
        SoundPool pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        int soundID = pool.load(getContext(), rawId, 1);
        // load returns the sound ID before loading finishes, which is why the listener can be
        // built with it here.
        pool.setOnLoadCompleteListener(new SoundLoadListener(soundID));
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void playRingTone(JsContext context) {
        // Returns without sound when no context is attached, since playSound needs one to load the
        // resource.
        if (getContext() == null) {
            return;
        }

        try {
            JSONObject arg = context.getArg();
            // Names other than the two listed play nothing; a JSONException while reading name is
            // printed and ends the call.
            String name = arg.getString("name");
            if (name != null) {
                if ("zl_notification".equals(name)) {
                    playSound(R.raw.zl_notification);
                } else if ("zl_opendoor".equals(name)) {
                    playSound(R.raw.zl_opendoor);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
