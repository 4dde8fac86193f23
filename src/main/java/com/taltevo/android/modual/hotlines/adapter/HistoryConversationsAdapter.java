/*
 * Shows a past chat transcript as a list, placing each record as a bubble on the left, a bubble on
 * the right, or a centered system line. getItemViewType classifies each ChatRecordDTO by its
 * message type and isServicer flag, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the record to the holder, which fills in text or an image. The adapter
 * and its holders share the activity for resources, colors and image loading, and read records
 * directly from the list they were given. setChatRecordList swaps that list and redraws every row.
 */
package com.taltevo.android.modual.hotlines.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.view.MsgImageView;
import com.taltevo.android.sdk.message.core.MessageUtils;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.servicehotline.ChatMessageType;
import com.taltevo.customsp.rest.servicehotline.ChatRecordDTO;

import java.util.List;

public class HistoryConversationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by index on every count, type and bind call; the constructor keeps the
     * caller's reference, so the caller's later changes show after a notify.
     */
    private List<ChatRecordDTO> chatRecords;
    /**
     * Used by both holders for resources, colors, time formatting and image loading.
     */
    private Activity activity;

    public HistoryConversationsAdapter(Activity activity, List<ChatRecordDTO> chatRecords) {
        this.activity = activity;
        this.chatRecords = chatRecords;
    }

    @Override
    public int getItemCount() {
        return chatRecords.size();
    }

    @Override
    public int getItemViewType(int position) {
        // sender is unboxed only for TEXT and IMAGE records, so those records need a non-null
        // isServicer; other types never read it.
        Byte sender = chatRecords.get(position).getIsServicer();
        Byte type = chatRecords.get(position).getMessageType();
        // A record with no message type becomes a system line, which shows its message or, when
        // that is blank, its send time.
        if (type == null) {
            return Constants.SYSTEM;
        } else {
            // Byte values are compared rather than Byte objects, so equal codes match even in
            // different boxed instances. Example: TEXT with sender TRUE gives RIGHT (1), IMAGE
            // with sender FALSE gives LEFT (0), and any other type gives SYSTEM (2).
            if (type.byteValue() == ChatMessageType.TEXT.getCode().byteValue() ||
                    type.byteValue() == ChatMessageType.IMAGE.getCode().byteValue()) {
                if (sender.byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()) {
                    return Constants.RIGHT;
                } else {
                    return Constants.LEFT;
                }
            } else {
                return Constants.SYSTEM;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RIGHT rows also get a LeftViewHolder, so this first branch binds both bubble sides and
        // only the inflated layout decides the side.
        if (holder instanceof LeftViewHolder) {
            ((LeftViewHolder) holder).bindData(chatRecords.get(position));
        } else if (holder instanceof NotifyHolder) {
            ((NotifyHolder) holder).bindData(chatRecords.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case Constants.LEFT:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_left, parent, false);
                return new LeftViewHolder(view);
            }

            case Constants.RIGHT: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_right, parent, false);
                // Reuses LeftViewHolder, which requires item_history_right to contain the same
                // view ids as item_history_left.
                return new LeftViewHolder(view);
            }

            case Constants.SYSTEM:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_activity_list_item_system, parent, false);
                return new NotifyHolder(view);
            }
            default:
                return null;
        }
    }

    public void setChatRecordList(List<ChatRecordDTO> chatRecords) {
        this.chatRecords = chatRecords;
        // Rebinds every row because no diff is computed; view types are recomputed as well, since
        // getItemViewType reads the new list.
        notifyDataSetChanged();
    }

    // View types: LEFT and RIGHT name the item layouts they inflate.
    private static class Constants {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder switches on,
         * so they must stay distinct.
         */
        static final int LEFT = 0;
        static final int RIGHT = 1;
        static final int SYSTEM = 2;
    }

    private class LeftViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView portraitView;
        private EmojiTextView contentText;
        private MsgImageView imageView;

        public LeftViewHolder(@NonNull View view) {
            super(view);
            portraitView = view.findViewById(R.id.message_item_in_portrait);
            contentText = (EmojiTextView) view.findViewById(R.id.message_item_content_text);
            imageView = view.findViewById(R.id.message_item_content_image);
        }

        /**
         * Reached only for TEXT or IMAGE records, so any record that is not TEXT is shown as an
         * image whose message field is passed to the image loader.
         */
        private void bindData(ChatRecordDTO dto) {
            if (dto.getMessageType().byteValue() == ChatMessageType.TEXT.getCode().byteValue()) {
                // Both visibilities are set in each branch because a holder can be recycled
                // between text rows and image rows.
                contentText.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                if (dto.getIsServicer().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()) {

                    // Both senders get the same link-colored span conversion; only the base text
                    // color differs, white for servicer rows.
                    SpannableString spannableString = StringUtils.transferred(activity, dto.getMessage(), R.color.sdk_color_link);
                    contentText.setText(spannableString);
                    contentText.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_white));
                } else {
                    SpannableString spannableString = StringUtils.transferred(activity, dto.getMessage(), R.color.sdk_color_link);
                    contentText.setText(spannableString);
                    contentText.setTextColor(ContextCompat.getColor(activity, R.color.preview_bottom_toolbar_bg));
                }
            } else {
                // Exactly one top corner is disabled: top-left for non-servicer rows and top-right
                // for servicer rows. All four flags are set every time so that a recycled holder
                // keeps no earlier setting.
                if (dto.getIsServicer().byteValue() != TrueOrFalseFlag.TRUE.getCode().byteValue()) {
                    imageView.setLeftTopCornerEnable(false);
                    imageView.setRightTopCornerEnable(true);
                    imageView.setLeftBottomCornerEnable(true);
                    imageView.setRightBottomCornerEnable(true);
                } else {
                    imageView.setLeftTopCornerEnable(true);
                    imageView.setRightTopCornerEnable(false);
                    imageView.setLeftBottomCornerEnable(true);
                    imageView.setRightBottomCornerEnable(true);
                }
                // The same pixel dimension is used as the cap for both the width and the height of
                // the image.
                int mMaxLength = activity.getResources().getDimensionPixelSize(R.dimen.conversation_image_show);
                imageView.setCorner(DensityUtils.dp2px(activity, 8.0F));

                imageView.setBackgroundColor(Color.LTGRAY);
                imageView.setImageMaxSize(mMaxLength, mMaxLength);
                // Fresh wrap_content params let the image view size itself to the loaded content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                contentText.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);

                RequestManager.applyPortrait(imageView, dto.getMessage());
            }
            // The avatar is loaded for every bubble row, text or image, with user_avatar passed
            // along with the record's url.
            RequestManager.applyPortrait(portraitView, R.drawable.user_avatar, dto.getUrl());
        }
    }

    private class NotifyHolder extends RecyclerView.ViewHolder {
        private EmojiTextView contentText;

        public NotifyHolder(@NonNull View view) {
            super(view);
            contentText = (EmojiTextView) view.findViewById(R.id.message_item_content_text);
        }

        private void bindData(ChatRecordDTO dto) {
            // Shows the message when it is not blank; otherwise it shows the send time formatted
            // for the conversation, which requires sendTime to be non-null in that case.
            if (!Utils.isNullString(dto.getMessage())) {
                contentText.setText(dto.getMessage());
            } else {
                contentText.setText(MessageUtils.getConversationTime(activity, dto.getSendTime().getTime()));
            }
        }
    }


}
