package com.taltevo.android.message.conversation.holder;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltevo.android.R;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.io.IOException;

/**
 * Renders a voice message (its length in seconds) and plays it on click; a failed one is sent
 * again from its status icon.
 */
public class AudioMsgHolder extends GeneralMsgHolder {
    /**
     * Static, so all holders share one player, and starting a clip releases the previous one.
     */
    private static MediaPlayer player;

    public AudioMsgHolder(Conversation conversation) {
        super(conversation);
    }

    /**
     * The body is JSON text holding duration and url. A body that is not a parsable String gives
     * null.
     */
    private static JsonObject body(GeneralMsg msg) {
        try {
            return GsonHelper.fromJson((String) msg.body, JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void bindView(GeneralMsg msg, ViewGroup contentFrame) {
        contentFrame.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(msg.myself ? R.layout.conversation_msg_holder_item_audio_right
                : R.layout.conversation_msg_holder_item_audio_left, contentFrame, false);
        JsonObject body = body(msg);
        TextView duration = view.findViewById(R.id.message_item_duration);
        // Shown as seconds followed by a double quote, so 12 shows as 12". No duration shows
        // nothing.
        duration.setText(body != null && body.has("duration") ? body.get("duration").getAsInt() + "\"" : "");
        contentFrame.addView(view);
    }

    @Override
    public void showResendDialog(GeneralMsg msg) {
        // Resends at once by the stored row id, with no prompt.
        getConversation().resendMessage(msg.conversationMessageId);
    }

    @Override
    public void onItemClick(GeneralMsg msg, ViewGroup contentParent) {
        JsonObject body = body(msg);
        if (body == null || !body.has("url")) {
            return;
        }
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(body.get("url").getAsString());
            // prepare() is synchronous and returns only once the source is ready to play.
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
