package com.taltevo.android.message.session.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.message.SessionAvatarView;
import com.taltevo.android.message.conversation.data.MessageSnapshot;

import java.util.ArrayList;

/**
 * Rows of the session list: avatar, title, last message, time and unread count of each snapshot.
 */
public class SessionAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps its own list; changes to the caller's list reach the rows only after
     * setMessageSnapshots is called again.
     */
    private final ArrayList<MessageSnapshot> snapshots = new ArrayList<>();

    public SessionAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the adapter.
     */
    public void setMessageSnapshots(ArrayList<MessageSnapshot> list) {
        snapshots.clear();
        if (list != null) {
            snapshots.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return snapshots.size();
    }

    @Override
    public MessageSnapshot getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the snapshots' _id values.
        return snapshots.get(position)._id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are built once and recycled; every field is rewritten below, so nothing from an
        // earlier row stays on screen.
        if (convertView == null) {
            holder = new Holder(parent);
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MessageSnapshot snapshot = getItem(position);
        holder.avatar.setAvatarUrl(snapshot);
        holder.title.setText(snapshot.title);
        holder.content.setText(snapshot.content);
        // A time of 0 or less shows empty text instead of a relative span such as "5 minutes ago".
        holder.time.setText(snapshot.time > 0 ? DateUtils.getRelativeTimeSpanString(snapshot.time) : "");
        // A muted session never shows the badge, whatever its unread count.
        holder.unread.setVisibility(snapshot.unreadCount > 0 && !snapshot.isMute ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text, e.g. 150 shows as "99+".
        holder.unread.setText(snapshot.unreadCount > 99 ? "99+" : String.valueOf(snapshot.unreadCount));
        return convertView;
    }

    private class Holder {
        final LinearLayout root;
        final SessionAvatarView avatar;
        final TextView title;
        final TextView content;
        final TextView time;
        final TextView unread;

        Holder(ViewGroup parent) {
            // 12 dp in pixels, e.g. 36 px at density 3.0.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            avatar = new SessionAvatarView(context, root);
            root.addView(avatar.getView());

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            title = new TextView(context);
            title.setSingleLine(true);
            content = new TextView(context);
            content.setSingleLine(true);
            texts.addView(title);
            texts.addView(content);
            // Width 0 with weight 1 gives the text column the space left between avatar and side
            // column, so a long title is cut off instead of pushing the time and badge out of the
            // row.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(context);
            unread = new TextView(context);
            side.addView(time);
            side.addView(unread);
            root.addView(side);
        }
    }
}
