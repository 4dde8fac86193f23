/*
 * Lays out every attachment URL of a post in a grid of square images. Each bindView refills urls
 * and picks the column count. It then installs a new GridLayoutManager and ImagesAdapter, and
 * hides the list when the post has no attachments.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.taltevo.android.R;
import com.taltevo.android.editor.helper.EditViewUtils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.ImagesAdapter;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;
import java.util.List;

public class Imgs extends PostView {
    public int columns = 3;
    public NestedRecyclerView recyclerView;
    public int imageWidth;
    //全部是图片
    public ArrayList<String> urls = new ArrayList<>();
    public Imgs(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    @Override
    public void bindView() {
        urls.clear();
        List<AttachmentDTO> attachments = post.getPostDTO().getAttachments();
        // The attachments list must be non-null here. Each URL is added as it is, including empty
        // ones.
        for (AttachmentDTO attachment : attachments) {
            String url = attachment.getContentUrl();
            urls.add(url);
        }
        // This is used only for visibility, and it is above 0 exactly when there is at least one
        // attachment.
        int limitNumb = Math.min(attachments.size(), 9);

        // Two or four images use 2 columns, so they form a 2x1 or 2x2 block. Any other count uses
        // 3; for example, 5 images give rows of 3 and 2.
        if (urls.size() == 2 || urls.size() == 4) {
            this.columns = 2;
            imageWidth = EditViewUtils.getImageViewWidth(activity, 2);
        } else {
            this.columns = 3;
            imageWidth = EditViewUtils.getImageViewWidth(activity, 3);
        }

        // With nested scrolling off, the grid does not scroll on its own inside the scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columns);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // The cast expects the list's item animator to be a SimpleItemAnimator. Turning change
        // animations off stops items from cross-fading when they are updated.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        ImagesAdapter adapter = new ImagesAdapter(activity, urls, imageWidth, imageWidth);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(limitNumb > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View newView() {
        recyclerView = (NestedRecyclerView) View.inflate(activity, R.layout.post_item_imgs_rv, null);
        return recyclerView;
    }
}
