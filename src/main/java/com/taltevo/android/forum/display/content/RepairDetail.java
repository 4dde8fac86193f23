/*
 * Renders the detailed form of a repair post: the subject, then the service location and content
 * from the embedded JSON, then every attachment image stacked in a vertical list. The first
 * bindView does one-time setup, guarded by decoration being null. That setup adds the spacing
 * decoration, the linear layout manager, the image width and the padding on the cached root view.
 * The adapter is created once, with the image width and 0 as its other size, and gets new URLs
 * through setUrls on later binds.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.adapter.ImagesAdapter;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PMTaskTopicContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修详情
 */
public class RepairDetail extends PostView {
    
    public NestedRecyclerView recyclerView;
    public TextView subjectView;
    public TextView placeView;
    public TextView contentView;
    public ImagesAdapter adapter;
    public SpacesItemDecoration decoration;
    public int imageWidth;
    //全部是图片
    public ArrayList<String> urls = new ArrayList<>();
    public RepairDetail(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    @Override
    public void bindView() {
        subjectView.setText(post.getPostDTO().getSubject());
        // Missing or unparseable JSON leaves the two text views showing whatever they showed
        // before.
        if (!Utils.isNullString(post.getPostDTO().getEmbeddedJson())) {
            PMTaskTopicContent content = PostEmbeddedJsonHelper.fromEmbeddedJson(post,
                    PMTaskTopicContent.class);
            if (content != null) {
                placeView.setText(content.getServiceLocation());
                contentView.setText(content.getServiceContent());
            }
        }
        urls.clear();
        List<AttachmentDTO> attachments = post.getPostDTO().getAttachments();
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        for (AttachmentDTO attachment : attachments) {
            String url = attachment.getContentUrl();
            urls.add(url);
        }
        // This is used only for visibility, and it is above 0 exactly when there is an attachment.
        int limitNumb = Math.min(attachments.size(), 9);

        // decoration also serves as a first-bind flag. Without this guard, each bind would add
        // another decoration and push the items further apart.
        if (this.decoration == null) {
            this.decoration = new SpacesItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large), null);
            recyclerView.addItemDecoration(this.decoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            imageWidth = activity.getResources().getDimensionPixelSize(R.dimen.post_attach_imgs_width);

            int paddingLeft = activity.getResources().getDimensionPixelSize(R.dimen.txt_imgs_padding_left);
            int paddingRight = activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny);
            // getView returns the view cached by PostView, so this pads the layout root that
            // newView inflated.
            this.getView().setPadding(paddingLeft, 0, paddingRight, 0);

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        if (adapter == null) {
            adapter = new ImagesAdapter(activity, urls, imageWidth, 0);
            recyclerView.setAdapter(adapter);
        } else {
            // The existing adapter is reused and handed the refilled urls list.
            adapter.setUrls(urls);
        }
        recyclerView.setVisibility(limitNumb > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View newView() {
        View contentView = View.inflate(activity, R.layout.post_item_txt_reparir_imgs, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        subjectView = contentView.findViewById(R.id.tv_subject);
         placeView = contentView.findViewById(R.id.tv_place_content);
         this.contentView = contentView.findViewById(R.id.tv_content_content);
        return contentView;
    }
    /**
     * Adds vertical spacing to the image list. Every item gets spacing below it, and the item at
     * position 0 also gets it above. For example, a spacing of 16 puts 16 px above the first image
     * and 16 px after each image.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpacesItemDecoration(int spacing, PostContentSpec postContentSpec) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = spacing;
            }
        }
    }
}
