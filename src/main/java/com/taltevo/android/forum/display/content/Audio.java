/*
 * Renders a post's audio attachment as a play control driven by the PlayVoice object the handler
 * supplies. bindView acts only when the first attachment has the AUDIO content type. It then
 * stores the URL, asks the player to preload it, and shows the control unselected. A click plays
 * that URL with this object as the status callback and marks the control selected on success.
 * onStop clears the selection when the player reports a stop.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;

import java.util.List;

public class Audio extends PostView implements PlayVoice.OnVoiceStatusChanged {
    public TextView voiceControl;
    public String audioUrl;
    public PlayVoice voicePlayer;
    public Audio(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
        // This may be null; bindView and the click listener both check before using it.
        voicePlayer = handler.getPlayVoice();
    }

    @Override
    public void bindView() {
        List<AttachmentDTO> attachments = post.getPostDTO().getAttachments();
        // For any other first attachment nothing is changed, so the control keeps the visibility
        // and listener it had before.
        if (attachments != null && attachments.size() != 0 && attachments.get(0).getContentType().equals(PostContentType.AUDIO.getCode())){
            audioUrl = post.getPostDTO().getAttachments().get(0).getContentUrl();
            if (voicePlayer != null) {
                voicePlayer.prepareLoad(audioUrl);
            }
            voiceControl.setVisibility(View.VISIBLE);
            voiceControl.setSelected(false);
            voiceControl.setOnClickListener(clickListener);
        }

    }

    @Override
    public View newView() {
        View contentView = View.inflate(activity, R.layout.post_item_audio, null);
        voiceControl = contentView.findViewById(R.id.tv_voice_control);
        return contentView;
    }

    @Override
    public void onPrepare(int millisecond) {

    }

    @Override
    public void onStop() {

        voiceControl.setSelected(false);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (voicePlayer==null){
                return;
            }
            if (!TextUtils.isEmpty(audioUrl)) {
                // play returns success as a boolean. On false, or when there is no URL, the code
                // falls through to the line below, which leaves the control unselected.
                if (voicePlayer.play(audioUrl, v, Audio.this)) {
                    voiceControl.setSelected(true);
                    return;
                }
            }
            voiceControl.setSelected(false);
        }
    };
}
