/*
 * Shows an image message as a rounded thumbnail that fits a square bound, with a progress overlay
 * while the upload runs. bindView creates the MsgImageView once per item view and keeps it in the
 * view's tag, then on each bind recomputes the size from the body's width and height. A tap opens
 * a gallery preview built from the list passed to setImageMessages, which must be set first or the
 * tap does nothing. A long press offers only delete, and the resend dialog resends by message id.
 */
package com.taltevo.android.message.conversation.holder;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutConversationMsgOperationBinding;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.message.conversation.ConversationUploadHelper;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.view.MsgImageView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ImageBody;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;


public class ImageMsgHolder extends GeneralMsgHolder {

    /**
     * Messages whose JSON bodies feed the preview gallery; onItemClick returns without opening
     * anything while this is null or empty.
     */
    public List<ConversationMessage> imageMessages;
    /**
     * 大图显示,最大宽度
     */
    public int imageShowSize = getContext().getResources().getDimensionPixelSize(R.dimen.conversation_image_show);

    /**
     * One params object holds the size computed for every item this holder binds, so bindView must
     * reset width and height before each use.
     */
    public LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public ImageMsgHolder(Conversation conversation) {
        super(conversation);
    }

    public void setImageMessages(List<ConversationMessage> imageMessages) {
        this.imageMessages = imageMessages;
    }

    /**
     * Each message's JSON is parsed into a MessageDTO and its body into an ImageBody, preferring
     * the full URL and falling back to the thumbnail. The start index is the position of the
     * message whose _id equals the tapped message's id; if several match the last one wins, and if
     * none match the preview opens at 0.
     */
    @Override
    public void onItemClick(GeneralMsg msg, ViewGroup itemView) {
        if (CollectionUtils.isEmpty(imageMessages)) {
            return;
        }
        ArrayList<Image> images = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < imageMessages.size(); i++) {
            ConversationMessage message = imageMessages.get(i);
            if (msg.conversationMessageId == message._id) {
                index = i;
            }

            MessageDTO messageDTO = GsonHelper.fromJson(message.json, MessageDTO.class);
            // A message without a parsable DTO or body adds no image.
            if (messageDTO == null || messageDTO.getBody() == null) {
                continue;
            }
            // A body that fails to parse is logged and skipped, so one bad message does not stop
            // the preview.
            try {
                ImageBody imageBody = GsonHelper.fromJson(messageDTO.getBody(), ImageBody.class);
                images.add(!Utils.isNullString(imageBody.getUrl()) ? new Image(imageBody.getUrl()) : new Image(imageBody.getThumbnail()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AlbumPreviewActivity.activeActivity(getContext(), images, index);
    }

    /**
     * Copy is hidden because an image has no text; delete removes the message by id and then
     * closes the popup.
     */
    @Override
    public boolean onLongClick(GeneralMsg msg, ViewGroup itemView) {
        LayoutConversationMsgOperationBinding binding = LayoutConversationMsgOperationBinding.inflate(LayoutInflater.from(getContext()));

        binding.layoutCopy.setVisibility(View.GONE);
        OperationPopup popup = showOperationPopup(itemView, binding.getRoot());
        binding.layoutDelete.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                int id = v.getId();
                if (id == R.id.layout_delete) {
                    getConversation().deleteMessage(msg.conversationMessageId);
                }
                if (popup != null) {
                    popup.popupWindow.dismiss();
                }
            }
        });
        return true;
    }

    /**
     * Cancel only closes the dialog; confirming asks the conversation to resend the message with
     * this id.
     */
    @Override
    public void showResendDialog(GeneralMsg msg) {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.msg_retry_confirm)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.context_menu_resend, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getConversation().resendMessage(msg.conversationMessageId);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void bindView(GeneralMsg msg, ViewGroup itemView) {
        ViewHolder holder = (ViewHolder) itemView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            MsgImageView msgImageView = (MsgImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.conversation_msg_holder_item_image, itemView, false);
            // Own messages round the left top corner and square the right top one, others the
            // reverse, and both bottom corners are rounded. This runs only when the view is
            // created, so a reused view keeps the corners of the first message bound to it.
            if (msg.myself) {
                msgImageView.setLeftTopCornerEnable(true);
                msgImageView.setRightTopCornerEnable(false);
            } else {
                msgImageView.setLeftTopCornerEnable(false);
                msgImageView.setRightTopCornerEnable(true);
            }
            msgImageView.setLeftBottomCornerEnable(true);
            msgImageView.setRightBottomCornerEnable(true);
            msgImageView.setCorner(DensityUtils.dp2px(getContext(), 8.0f));
            msgImageView.setBackgroundColor((Color.LTGRAY));
            itemView.addView(msgImageView);
            holder.imageView = msgImageView;

            msgImageView.setImageMaxSize(imageShowSize, imageShowSize);

            itemView.setTag(holder);
        }

        imageLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ImageBody imageBody = (ImageBody) msg.body;
        // The image is scaled down so its longer side fits imageShowSize and is never scaled up.
        // With imageShowSize 400, an 800x600 image gives ratio 0.5 and a 400x300 view, and a
        // 200x100 image gives ratio 2 and stays 200x100. A width or height of 0 or less leaves
        // both at WRAP_CONTENT.
        if (imageBody.getWidth() > 0 && imageBody.getHeight() > 0) {
            double ratio = (double) imageShowSize / Math.max(imageBody.getWidth(), imageBody.getHeight());
            if (ratio < 1) {
                imageLayoutParams.width = (int) (imageBody.getWidth() * ratio);
                imageLayoutParams.height = (int) (imageBody.getHeight() * ratio);
            } else {
                imageLayoutParams.width = imageBody.getWidth();
                imageLayoutParams.height = imageBody.getHeight();
            }
        }

        // show the progress bar for sending image
        // 显示上传进度
        if (msg.state == 1) {
            holder.imageView.setShowProgress(true);

            // Progress is looked up by message id in the upload helper's map; with no entry yet
            // the view keeps its current progress.
            Integer progress = ConversationUploadHelper.CONVERSATION_UPLOAD_LIST.get(msg.conversationMessageId);
            if(progress != null){
                holder.imageView.setProgress(progress);
            }
        } else {
            holder.imageView.setShowProgress(false);
        }

        // A new params object is passed so the view does not share the reused imageLayoutParams.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(imageLayoutParams.width, imageLayoutParams.height));
        // load thumbnail
        if (!Utils.isNullString(imageBody.getThumbnail())) {
            RequestManager.applyPortrait(holder.imageView, imageBody.getThumbnail());
        } else {
            RequestManager.applyPortrait(holder.imageView, imageBody.getUrl());
        }
    }

    public class ViewHolder {

        public MsgImageView imageView;

    }

}
