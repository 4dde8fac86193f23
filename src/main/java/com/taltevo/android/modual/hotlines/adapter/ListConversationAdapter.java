/*
 * Shows the list of conversations, each row with an avatar, a name, the last-chat time, a preview
 * of the last message and an unread-count badge. One layout serves every row:
 * ConversationViewHolder fills it from a ListConversationsModels and reports taps to
 * OnItemClickListener as an adapter position. The click handler calls the listener without a null
 * check, so the host must call setOnItemClickListener before rows can be tapped. setDTOs swaps the
 * list and redraws every row.
 */
package com.taltevo.android.modual.hotlines.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.hotlines.model.ListConversationsModels;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;

import java.sql.Timestamp;
import java.util.ArrayList;

public class ListConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<ListConversationsModels> conversations;
    /**
     * Set through setOnItemClickListener and read only at tap time, so it can be set after rows
     * already exist.
     */
    private OnItemClickListener itemClickListener;

    public ListConversationAdapter(Activity activity, ArrayList<ListConversationsModels> conversations) {
        this.activity = activity;
        this.conversations = conversations;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ConversationViewHolder, so this check always passes
        // here.
        if (holder instanceof ConversationViewHolder) {
            ((ConversationViewHolder) holder).bindData(conversations.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_conversations, parent, false);
        return new ConversationViewHolder(view);
    }

    private class ConversationViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView msgNumberView;
        private EmojiTextView nameText;
        private TextView timeText;
        private EmojiTextView contentText;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_list_conversation_avatar);
            msgNumberView = (TextView) itemView.findViewById(R.id.tv_list_conversation_msg_number);
            nameText = (EmojiTextView) itemView.findViewById(R.id.tv_list_conversation_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_list_conversation_time);
            contentText = (EmojiTextView) itemView.findViewById(R.id.tv_list_conversation_content);
            // The listener is attached once per holder, not on each bind. It reports
            // getAdapterPosition at tap time, so it follows the row's current position;
            // RecyclerView gives NO_POSITION (-1) for a row that is being removed.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void bindData(ListConversationsModels models) {
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar, models.getUrl());
            nameText.setText(models.getRealName());
            // startTime is shown as the row's time; a null value gives an empty label, so a
            // recycled row drops its old time.
            Timestamp lastChatTime = models.getStartTime();
            if (lastChatTime != null) {
                String timeString = DateUtils.formatTime2String(lastChatTime.getTime(), activity);
                timeText.setText(timeString);
            } else {
                timeText.setText("");
            }
            // INVISIBLE rather than GONE keeps the preview's space in the layout when there is no
            // last message.
            if (!Utils.isNullString(models.getLastMessageBody())) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(models.getLastMessageBody());
            } else {
                contentText.setVisibility(View.INVISIBLE);
            }

            // Any non-zero count is shown as plain text; for example, 3 shows "3", and 0 hides the
            // badge.
            if (models.getUnreadCount() != 0) {
                msgNumberView.setVisibility(View.VISIBLE);
                msgNumberView.setText("" + models.getUnreadCount());
            } else {
                msgNumberView.setVisibility(View.GONE);
            }
        }
    }

    public void setDTOs(ArrayList<ListConversationsModels> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the adapter position of the tapped row, which the host maps back into its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
