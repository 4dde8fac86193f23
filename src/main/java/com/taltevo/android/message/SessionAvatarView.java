package com.taltevo.android.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.rest.group.GroupDTO;

/**
 * The avatar of a session or group in a list row: one picture loaded from its URL.
 */
public class SessionAvatarView {
    private final Context context;
    private final View view;
    private final ImageView avatar;

    public SessionAvatarView(Context context, ViewGroup parent) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.layout_chat_avatar, parent, false);
        this.avatar = view.findViewById(R.id.iv_avatar);
        // The layout has one-, two- and three-picture variants; only the single one is used here.
        view.findViewById(R.id.layout_single_avatar).setVisibility(View.VISIBLE);
        view.findViewById(R.id.layout_two_avatar).setVisibility(View.GONE);
        view.findViewById(R.id.layout_three_avatar).setVisibility(View.GONE);
    }

    public View getView() {
        return view;
    }

    private void load(String url) {
        Glide.with(context).load(url).into(avatar);
    }

    /**
     * A null snapshot or icon still goes to Glide, so a reused view does not keep an earlier
     * avatar.
     */
    public void setAvatarUrl(MessageSnapshot snapshot) {
        load(snapshot == null ? null : snapshot.icon);
    }

    public void setAvatarUrl(GroupDTO group) {
        load(group == null ? null : group.getAvatarUrl());
    }
}
