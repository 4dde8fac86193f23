/*
 * Renders post text plus multiple images in a RecyclerView. Each bind rebuilds imageUrls from
 * every attachment and then picks one of two layouts. Read-only mode uses a grid: 2 columns for 2
 * or 4 images and 3 otherwise, with a new layout manager and adapter on every bind. Editable mode
 * uses a vertical list that is set up once, and its adapter is reused by swapping URLs. The grid
 * decoration reads the spanCount, spacing and imageUrls fields at layout time, so it follows each
 * later bind.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.editor.helper.EditViewUtils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.adapter.ImagesAdapter;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.link.LinkDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * <li>文字+多图</li>
 */
public class TxtImgs extends PostView {

    public TextView contentView;
    public NestedRecyclerView recyclerView;

    public ImagesAdapter imagesAdapter;

    /**
     * The default is 3, and every read-only bind resets it from the image count.
     */
    public int spanCount = 3; //GridLayoutManager 网格数
    public int spacing = StaticUtils.dpToPixel(2); //item 间距
    /**
     * In grid mode this is recomputed per bind from the column count. In editable mode it is set
     * once from post_attach_imgs_width.
     */
    public int imageWidth; //列表图片宽度

    public SpacesItemDecoration spacesDecoration;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * The same list instance is cleared and refilled on each bind, handed to the adapter, and read
     * by the grid decoration.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    public TxtImgs(Activity activity, PostHandler handler, byte contentScale) {
        super(activity, handler, contentScale);
    }

    @Override
    public View newView() {
        View itemView = View.inflate(activity, R.layout.post_item_txt_imgs, null);
        recyclerView = (NestedRecyclerView) itemView.findViewById(R.id.recycler_view);
        contentView = (TextView) itemView.findViewById(R.id.tv_post_content);

        return itemView;
    }

    @Override
    public void bindView() {
        contentView.setText(post.getPostDTO().getContent());

        imageUrls.clear();
        List<AttachmentDTO> attachments = post.getPostDTO().getAttachments();
        // The attachment list must be non-null. Each attachment's URL is added unchanged, in
        // order.
        for (AttachmentDTO attachmentDTO : attachments) {
            String contentUrl = attachmentDTO.getContentUrl();
            imageUrls.add(contentUrl);
        }

        int imageCount = imageUrls.size();
        int maxImageCounts = 9;
        int attachmentsCount = attachments.size();
        // The cap of 9 only feeds the visibility test further down. For example, 12 attachments
        // give displayCount 9, while imageUrls still holds all 12 URLs.
        int displayCount = attachmentsCount > maxImageCounts ? maxImageCounts : attachmentsCount;

        if (!editable) {
            contentView.setMaxLines(activity.getResources().getInteger(R.integer.post_content_lines_limit));
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            // Two or four images use two columns, giving one or two full rows. Any other count,
            // for example 5, uses three columns, which gives rows of 3 and 2.
            if (imageCount == 2 || imageCount == 4) {
                this.spanCount = 2;
                this.imageWidth = EditViewUtils.getImageViewWidth(activity, 2);
            } else {
                this.spanCount = 3;
                this.imageWidth = EditViewUtils.getImageViewWidth(activity, 3);
            }

            // The decoration is added only once. Adding it on every bind would stack its offsets.
            if (itemDecoration == null) {
                itemDecoration = new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The row of an item is position / spanCount. Every item gets half the
                        // spacing on its right, and top and bottom depend on the row.
                        int position = parent.getChildAdapterPosition(view);
                        // column
                        outRect.right = spacing / 2;
                        if (position / spanCount == 0) {
                            // first line
                            outRect.top = 0;
                            outRect.bottom = spacing / 2;
                        } else if (position / spanCount == imageUrls.size() / spanCount) {
                            //last line
                            outRect.top = spacing / 2;
                            outRect.bottom = 0;
                        } else {
                            // center
                            outRect.top = spacing / 2;
                            outRect.bottom = spacing / 2;
                        }
                    }
                };
                recyclerView.addItemDecoration(itemDecoration);
            }
            // A fresh manager is created on each bind so that a changed spanCount takes effect.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setPadding(0, 0,0, 0);
            // A new adapter is created each bind with square cells imageWidth wide and imageWidth
            // high.
            imagesAdapter = new ImagesAdapter(activity, imageUrls, imageWidth, imageWidth);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setAdapter(imagesAdapter);
        } else {
            // A null spacesDecoration also marks the editable one-time setup: decoration, linear
            // manager, width, padding and scroll flags are applied only on the first editable
            // bind.
            if (spacesDecoration == null) {
                spacesDecoration = new SpacesItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large));
                recyclerView.addItemDecoration(spacesDecoration);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                imageWidth = activity.getResources().getDimensionPixelSize(R.dimen.post_attach_imgs_width);
                int padding_left = activity.getResources().getDimensionPixelSize(R.dimen.txt_imgs_padding_left);
                int padding_right = activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny);
                // The padding goes on the root item view, not on the RecyclerView.
                getView().setPadding(padding_left, 0, padding_right, 0);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }

            if (imagesAdapter == null) {
                // The adapter is created once with imageWidth and 0 as its size arguments. Later
                // binds only pass the refilled list through setUrls.
                imagesAdapter = new ImagesAdapter(activity, imageUrls, imageWidth, 0);
                recyclerView.setAdapter(imagesAdapter);
            } else {
                imagesAdapter.setUrls(imageUrls);
            }
        }

        // The image list is hidden when the post has no attachments.
        recyclerView.setVisibility(displayCount <= 0 ? View.GONE : View.VISIBLE);

        // embedded app id
        if (post.getPostDTO().getEmbeddedAppId() != null && post.getPostDTO().getEmbeddedAppId().equals(21L)) {
            // Post content takes priority over the link abstract, and with both empty the text is
            // hidden.
            LinkDTO linkDTO = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LinkDTO.class);
            if (!Utils.isEmpty(post.getPostDTO().getContent())) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(post.getPostDTO().getContent());
            } else if (!Utils.isEmpty(linkDTO.getContentAbstract())) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(linkDTO.getContentAbstract());
            } else {
                contentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Vertical-list spacing: every item gets the full spacing below it, and the item at position 0
     * also gets it above, so a gap appears before the first item and between items.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpacesItemDecoration(int spacing) {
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
