/*
 * Renders a post as body text plus an optional voice playback control. newView inflates the layout
 * and styles the text according to editable, and bindView later fills the views that newView
 * found, so newView must run first. When the first attachment is audio, bindView stores its URL,
 * asks the shared PlayVoice to preload it and wires the control. A tap asks PlayVoice to play that
 * URL, and the control shows as selected only while play reports success. The onStop callback
 * clears the selection again.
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

/**
 * <li>文字+音频</li>
 */
public class TxtAudio extends PostView implements PlayVoice.OnVoiceStatusChanged {

    public TextView contentView;
    public TextView voiceControl;

    public PlayVoice playVoice;
    public String contentUrl;

    public TxtAudio(Activity activity, PostHandler handler, byte contentScale) {
        super(activity, handler, contentScale);
        // The player is taken from the handler and may be null, so every use below checks for null
        // first.
        playVoice = handler.getPlayVoice();
    }

    @Override
    public View newView() {
        View itemView = View.inflate(activity, R.layout.post_item_txt_audio, null);
        contentView = (TextView) itemView.findViewById(R.id.tv_post_content);
        voiceControl = (TextView) itemView.findViewById(R.id.tv_voice_control);
        // In read-only lists the body is capped at the resource line limit and ends with an
        // ellipsis.
        if (!editable) {
            contentView.setMaxLines(activity.getResources().getInteger(R.integer.post_content_lines_limit));
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.setTextAppearance(activity, R.style.Sdk_TextAppearance_Gray_Dark_Normal);
        } else {
            contentView.setTextAppearance(activity, R.style.Sdk_TextAppearance_Black_Light_Large);
        }
        return itemView;
    }

    @Override
    public void bindView() {
        contentView.setText(post.getPostDTO().getContent());
        List<AttachmentDTO> attachments = post.getPostDTO().getAttachments();
        if (attachments != null && attachments.size() != 0) {
            //只在第一项为音频时处理
            if (attachments.get(0).getContentType().equals(PostContentType.AUDIO.getCode())) {
                // The URL is kept in a field so the click listener plays the same clip that was
                // preloaded.
                contentUrl = post.getPostDTO().getAttachments().get(0).getContentUrl();
                if (playVoice != null) {
                    playVoice.prepareLoad(contentUrl);
                }
                voiceControl.setVisibility(View.VISIBLE);
                // Each bind starts the control in the not-playing state.
                voiceControl.setSelected(false);
                voiceControl.setOnClickListener(voiceClickListener);
            }
        }
    }

    @Override
    public void onPrepare(int maxVoiceLength) {

    }

    @Override
    public void onStop() {
        // Reached through the listener that is passed to play, and turns the control back to not
        // playing.
        voiceControl.setSelected(false);
    }

    public MildClickListener voiceClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (playVoice == null)
                return;

            // An empty URL or a false result from play leaves the control unselected. Otherwise it
            // stays selected until onStop.
            if (TextUtils.isEmpty(contentUrl) || !playVoice.play(contentUrl, v, TxtAudio.this))
                voiceControl.setSelected(false);
            else
                voiceControl.setSelected(true);
        }
    };

}
