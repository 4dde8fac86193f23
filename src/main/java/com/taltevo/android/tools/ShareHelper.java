package com.taltevo.android.tools;

import android.app.Activity;
import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.forum.Post;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.dialog.ShareUtils;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The share items of the bottom grid dialogs and the share they start. Item ids stay clear of
 * the small ids (1, 2, 3, 153, -100) that the screens use for their own items.
 */
public class ShareHelper {

    /**
     * Changing these ids also means changing toShareType; share() ignores any id it does not list.
     */
    public static final int SHARE_TO_MOMENTS = 256;
    public static final int SHARE_TO_WECHAT = 512;
    public static final int SHARE_TO_QQ = 1024;

    /**
     * Moments is included by default.
     */
    public List<Item> shareItems(boolean withQQ) {
        return shareItems(withQQ, true);
    }

    public List<Item> shareItems(boolean withQQ, boolean withMoments) {
        List<Item> items = new ArrayList<>();
        // The list order is always WeChat, then Moments, then QQ.
        items.add(new Item(SHARE_TO_WECHAT, R.drawable.selector_logo_wechat, R.string.dialog_share_to_wechat));
        if (withMoments) {
            items.add(new Item(SHARE_TO_MOMENTS, R.drawable.selector_logo_wechatmoments, R.string.dialog_share_to_moments));
        }
        if (withQQ) {
            items.add(new Item(SHARE_TO_QQ, R.drawable.selector_logo_qq, R.string.dialog_share_to_qq));
        }
        return items;
    }

    /**
     * Shares to the target of the item id; ids that are no share item do nothing.
     */
    public void share(Context context, int id, int shareId, String channel, String title, String description,
                      String url, String imgUrl, boolean showStat) {
        // The item id picks the target; POST_OTHER means the id is not a share item.
        int type = toShareType(id);
        // The share needs an Activity; an application context shares nothing and reports nothing.
        if (type == ShareBottomDialog.POST_OTHER || !(context instanceof Activity)) {
            return;
        }
        new ShareUtils().action((Activity) context, showStat, shareId, type, channel, title, description, url, imgUrl);
    }

    /**
     * Shares a forum post given as the JSON of a {@link Post}.
     */
    public void share(Context context, int id, String postJson) {
        Post post = GsonHelper.fromJson(postJson, Post.class);
        // A post without its DTO shares nothing.
        if (post == null || post.getPostDTO() == null) {
            return;
        }
        PostDTO postDTO = post.getPostDTO();
        // The abstract wins whenever it is non-null, even when empty; only a null abstract falls
        // back to the full content.
        String description = postDTO.getContentAbstract() != null ? postDTO.getContentAbstract() : postDTO.getContent();
        AttachmentDTO poster = Post.getPoster(postDTO);
        // The poster attachment's URL comes first, then the cover.
        String imgUrl = poster != null ? poster.getContentUrl() : postDTO.getCoverUrl();
        // Post shares pass shareId 0 and no channel, and always show stats.
        share(context, id, 0, null, postDTO.getSubject(), description, postDTO.getShareUrl(), imgUrl, true);
    }

    private static int toShareType(int id) {
        switch (id) {
            case SHARE_TO_MOMENTS:
                return ShareBottomDialog.POST_SHARE_TO_MOMENTS;
            case SHARE_TO_WECHAT:
                return ShareBottomDialog.POST_SHARE_TO_WECHAT;
            case SHARE_TO_QQ:
                return ShareBottomDialog.POST_SHARE_TO_QQ;
            default:
                return ShareBottomDialog.POST_OTHER;
        }
    }
}
