/*
 * Renders a link-type announcement in the list from the LinkDTO parsed out of the embedded JSON.
 * createView inflates both containers together, and updateViews switches between them by
 * visibility. The plain form shows a cover image and title. The rich form shows the rich content
 * as plain text.
 */
package com.taltevo.android.forum.bulletin.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.bulletin.BulletinBaseView;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.LinkDTO;

/**
 * bulletin_link 列表状态的种类：
 * 数据兼容问题，link的embeddedJson文件老的和新的不一致
 * 1、老的，contentType为空或者不是create
 * 2、富文本，contentType为create
 */
public class LinkInList extends BulletinBaseView {

    private NetworkImageView posterImage;
    private TextView titleView;
    private TextView contentView;
    private LinkDTO link;
    /**
     * Both containers live in one layout and are only shown or hidden, so a reused view can switch
     * between forms without inflating again.
     */
    private View linkContainer;
    private View richTextContainer;

    public LinkInList(Activity activity, ViewGroup container, byte style) {
        super(activity, container, style);
    }

    @Override
    protected void updateViews() {
        // A null link returns early, leaving whichever container was visible from the previous
        // bind.
        link = GsonHelper.fromJson(bulletin.getAnnouncementDTO().getEmbeddedJson(), LinkDTO.class);
        if (link == null) {
            return;
        }


        //显示老的模样或者是新的
        if (Utils.isNullString(link.getContentType()) || !link.getContentType().equals("create")) {
            // Hide the rich-text container and show the link one, so a view that last showed rich
            // text switches back.
            richTextContainer.setVisibility(View.GONE);
            linkContainer.setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_link);
            posterImage = (NetworkImageView) view.findViewById(R.id.img_poster);
            titleView = (TextView) view.findViewById(R.id.tv_link_title);

            RequestManager.applyPortrait(posterImage, R.drawable.bulletin_list_link_icon, link.getCoverUri());
            titleView.setText(link.getTitle());

        } else {
            //建立富文本

            richTextContainer.setVisibility(View.VISIBLE);
            linkContainer.setVisibility(View.GONE);

            contentView = (TextView) view.findViewById(R.id.tv_content_text);
            // Tags are stripped before display, and the text view is hidden when nothing is left.
            String content = StringUtils.stripTags(link.getRichContent());
            contentView.setText(content);
            contentView.setVisibility(Utils.isNullString(content) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_list_bulletin_link, container, false);
        linkContainer = view.findViewById(R.id.view_stub_link);
        richTextContainer = view.findViewById(R.id.view_stub_rich_txt);
        return view;
    }
}
