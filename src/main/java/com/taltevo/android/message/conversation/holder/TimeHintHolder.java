/*
 * Renders a time separator row in the conversation list from a Long timestamp. render follows the
 * convertView reuse pattern: a new row is inflated and its TextView cached in a ViewHolder tag, or
 * the cached holder is taken from a reused row. The timestamp is formatted by MessageUtils, and
 * the top margin is set from the inherited marginTop when present, else to 8dp.
 */
package com.taltevo.android.message.conversation.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.message.MessageUtils;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.utils.DensityUtils;

public class TimeHintHolder extends MessagePackageHolder {

    public TimeHintHolder(Conversation conversation) {
        super(conversation);
    }

    @Override
    public View render(Object item, View convertView, ViewGroup container) {
        ViewHolder mHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_activity_list_item_system, container, false);
            mHolder = new ViewHolder();
            convertView.setTag(mHolder);

            mHolder.contentView = (TextView) convertView.findViewById(R.id.message_item_content_text);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // The item must be a Long; any other type throws here.
        Long time = (Long) item;

        mHolder.contentView.setText(MessageUtils.getConversationTime(getContext(), time));

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mHolder.contentView.getLayoutParams();
        // Set on every render because the margin is applied to a possibly reused row.
        if (this.marginTop != null){
            layoutParams.topMargin = marginTop;
        }else {
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 8.0F);
        }

        // Reassigning the params makes the view apply the changed margin.
        mHolder.contentView.setLayoutParams(layoutParams);
        return convertView;
    }

    public class ViewHolder {
        public TextView contentView;
    }
}
