/*
 * Stands in for messages of an unrecognised type: it shows a fixed placeholder layout and offers
 * only deletion and resend. bindView inflates the placeholder once per container, using the
 * container's tag as a marker that it has been filled. showOperationMenu builds the shared
 * operation popup with the copy entry hidden and wires only the delete entry, closing the popup
 * after a click.
 */
package com.taltevo.android.message.conversation.holder;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutConversationMsgOperationBinding;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.sdk.widget.MildClickListener;


public class UnknownMsgHolder extends GeneralMsgHolder {

    public UnknownMsgHolder(Conversation conversation) {
        super(conversation);
    }

    @Override
    public boolean showOperationMenu(final GeneralMsg msg, ViewGroup container) {
        LayoutConversationMsgOperationBinding binding = LayoutConversationMsgOperationBinding.inflate(LayoutInflater.from(getContext()));
        // Copying is hidden since there is no displayable text to copy.
        binding.layoutCopy.setVisibility(View.GONE);

        // The popup is anchored to the container, not to an inner view, because the placeholder
        // exposes no view of its own.
        OperationPopup finalMOperationPopup = showOperationPopup(container, binding.getRoot());

        MildClickListener mildClickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                int id = v.getId();
                // Only the delete entry gets this listener, so this check always passes here.
                if (id == R.id.layout_delete) {
                    getConversation().deleteMessage(msg.conversationMessageId);
                }

                if (null != finalMOperationPopup){
                    finalMOperationPopup.popupWindow.dismiss();
                }
            }
        };

        binding.layoutDelete.setOnClickListener(mildClickListener);
        // Returns true after showing the popup.
        return true;
    }

    @Override
    public void showResendDialog(final GeneralMsg msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("");
        // Resolves the string explicitly; the dialog text and behaviour otherwise match the text
        // holder's resend dialog.
        builder.setMessage(getContext().getResources().getString(R.string.msg_retry_confirm));
        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setPositiveButton(R.string.context_menu_resend, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getConversation().resendMessage(msg.conversationMessageId);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void bindView(GeneralMsg msg, ViewGroup container) {
        // The tag holds a bare Object only as a "placeholder already inflated" marker; the message
        // itself is never bound to the view.
        if (container.getTag() == null) {
            // attachToRoot is true, so the placeholder is added to the container directly.
            LayoutInflater.from(container.getContext()).inflate(R.layout.conversation_msg_holder_item_unknown, container, true);
            container.setTag(new Object());
        }
    }

    @Override
    public void onViewRecycled(GeneralMsg msg, ViewGroup container) {

    }
}
