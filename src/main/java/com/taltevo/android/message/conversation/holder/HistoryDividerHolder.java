/*
 * Renders a divider row whose text comes from a DividerMsg. The layout is inflated once per row
 * and its TextView is cached in the row's tag. Each bind also resets the text's top margin to
 * marginTop, or to 8dp when that is null, so a reused row never keeps an earlier margin.
 */
package com.taltevo.android.message.conversation.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevo.android.R;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.utils.DensityUtils;

public class HistoryDividerHolder extends MessagePackageHolder {

    public HistoryDividerHolder(Conversation conversation) {
        super(conversation);
    }

    /**
     * Caches the divider's text view so reused rows skip findViewById.
     */
    private class ViewHolder {
        TextView contentText;
    }

    @Override
    public View render(Object obj, View convertView, ViewGroup parent) {
        DividerMsg msg = (DividerMsg) obj;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.conversation_msg_holder_item_history_divider, parent, false);
            holder.contentText = (TextView) convertView.findViewById(R.id.message_item_content_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.contentText.setText(msg.getText());
        // The cast requires the text's parent in this layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.contentText.getLayoutParams();
        if(marginTop != null) {
            layoutParams.topMargin = marginTop;
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 8);
        }
        // Setting the params again makes the changed margin take effect in the next layout pass.
        holder.contentText.setLayoutParams(layoutParams);
        return convertView;
    }
}
