package com.taltevo.android.message.group.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.cache.GroupMembersCache;
import com.taltevo.android.databinding.LayoutHeaderGroupMembersBinding;
import com.taltevo.android.databinding.RecyclerItemGroupChatMemberBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.rest.group.GroupMemberDTO;

/**
 * The members of a group chat, read from a GroupMembersCache cursor. An optional header offers search, add and
 * delete (posted to the handler as MSG_ID_*, the ids of GroupMembersFragment); a loading row follows while more may come.
 */
public class GroupMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The header actions, as the members screen's handler reads them. */
    public static final int MSG_ID_SEARCH = 0;
    public static final int MSG_ID_ADD_MEMBER = 1;
    public static final int MSG_ID_DELETE_MEMBER = 2;

    /**
     * Rows run in this order: the header if enabled, one row per cursor row, then the loading
     * footer unless stopLoadingMore.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MEMBER = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context context;
    private final Handler handler;
    private Cursor cursor;
    private boolean headerEnable = true;
    private boolean stopLoadingMore;
    private boolean deleteMemberEnable;

    public GroupMemberListAdapter(Context context, Handler handler, Cursor cursor) {
        this.context = context;
        this.handler = handler;
        this.cursor = cursor;
    }

    public void setHeaderEnable(boolean headerEnable) {
        this.headerEnable = headerEnable;
        notifyDataSetChanged();
    }

    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
        notifyDataSetChanged();
    }

    public void setDeleteMemberEnable(boolean deleteMemberEnable) {
        this.deleteMemberEnable = deleteMemberEnable;
        notifyDataSetChanged();
    }

    /** Shows the new cursor's rows and closes the old cursor. */
    public void changeCursor(Cursor newCursor) {
        // Same cursor: returning here keeps it from being closed while it is still shown.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        // The adapter closes every cursor it replaces, so callers must not keep using a cursor
        // after passing it in.
        if (old != null && !old.isClosed()) {
            old.close();
        }
        notifyDataSetChanged();
    }

    private int memberCount() {
        // A null or closed cursor counts as no members.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    private int headerCount() {
        return headerEnable ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: header on, 10 rows and still loading gives 1 + 10 + 1 = 12 items.
        return headerCount() + memberCount() + (stopLoadingMore ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With the header on, position 0 is the header, 1 through count are members and the next
        // position is the footer.
        return position < headerCount() + memberCount() ? TYPE_MEMBER : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutHeaderGroupMembersBinding.inflate(inflater, parent, false));
        }
        if (viewType == TYPE_MEMBER) {
            return new MemberHolder(RecyclerItemGroupChatMemberBinding.inflate(inflater, parent, false));
        }
        // The footer is a bare centered spinner with no binding.
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).binding.layoutDelete.setVisibility(deleteMemberEnable ? View.VISIBLE : View.GONE);
        } else if (holder instanceof MemberHolder) {
            // Cursor row index is the position minus the header row. Example: position 3 with the
            // header on is row 2.
            int index = position - headerCount();
            // If the cursor cannot move to the row, the holder is left as it was.
            if (!cursor.moveToPosition(index)) {
                return;
            }
            ((MemberHolder) holder).bind(GroupMembersCache.build(cursor), index == memberCount() - 1);
        }
    }

    /**
     * Without a handler, header clicks do nothing.
     */
    private void post(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        final LayoutHeaderGroupMembersBinding binding;

        HeaderHolder(LayoutHeaderGroupMembersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.layoutSearch.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    post(MSG_ID_SEARCH);
                }
            });
            binding.layoutAdd.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    post(MSG_ID_ADD_MEMBER);
                }
            });
            binding.layoutDelete.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    post(MSG_ID_DELETE_MEMBER);
                }
            });
        }
    }

    class MemberHolder extends RecyclerView.ViewHolder {
        final RecyclerItemGroupChatMemberBinding binding;

        MemberHolder(RecyclerItemGroupChatMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Rows here are not selectable, so the check box is hidden.
            binding.ivCheck.setVisibility(View.GONE);
        }

        void bind(final GroupMemberDTO member, boolean last) {
            if (member == null) {
                return;
            }
            binding.name.setText(member.getMemberNickName());
            // Roles 4 and 5 are the ones that manage the group.
            long role = member.getMemberRole() == null ? 0L : member.getMemberRole();
            binding.tvAdminFlag.setVisibility(role == 4L || role == 5L ? View.VISIBLE : View.GONE);
            binding.divider.getRoot().setVisibility(last ? View.GONE : View.VISIBLE);
            binding.dividerMarginXl.getRoot().setVisibility(View.GONE);
            Glide.with(context).load(member.getMemberAvatarUrl()).placeholder(R.drawable.user_avatar_icon)
                    .error(R.drawable.user_avatar_icon).into(binding.avatar);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // A member without an id opens nothing.
                    if (member.getMemberId() != null) {
                        UserInfoActivity.actionActivity(context, member.getMemberId());
                    }
                }
            });
        }
    }
}
