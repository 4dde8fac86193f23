package com.taltevo.android.message.conversation.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.message.conversation.Conversation;

/**
 * Renders a divider row with its text.
 */
public class DividerHolder extends MessagePackageHolder {

    public DividerHolder(Conversation conversation) {
        super(conversation);
    }

    @Override
    public View render(Object obj, View convertView, ViewGroup parent) {
        // obj must be a DividerMsg, or the cast throws ClassCastException.
        DividerMsg msg = (DividerMsg) obj;
        // A reused convertView must come from the divider layout, since the text view is looked up
        // by id.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_divider, parent, false);
        }
        TextView contentText = convertView.findViewById(R.id.message_item_content_text);
        contentText.setText(msg.getText());
        return convertView;
    }
}
