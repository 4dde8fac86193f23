package com.taltevo.android.message.conversation.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.taltevo.android.R;
import com.taltevo.android.databinding.DialogVolumeBinding;

/**
 * The floating hint shown while a voice message is recorded: release to send, or slide up to cancel.
 */
public class VolumeDialog extends Dialog {

    private final DialogVolumeBinding binding;

    public VolumeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVolumeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Not cancelable, so the back key cannot dismiss the hint in the middle of a recording.
        setCancelable(false);
        // Starts in the non-cancel state, because the finger begins on the button.
        setRecordState(false);
    }

    /** true while the finger is above the button, so releasing cancels the recording. */
    public void setRecordState(boolean cancel) {
        binding.tvVolumeDialog.setText(cancel ? R.string.button_voice_cancel : R.string.chatting_voice_cancel);
    }
}
