/*
 * Renders a repair post with its subject, and the service location and content parsed from the
 * post's embedded JSON, plus its image attachments. bindView picks one of three layouts by
 * attachment count. One image goes into a single sized image view that opens a popup viewer on
 * tap. Two or more go into a grid of 2 or 3 columns, and none hides both views. The grid's spacing
 * decoration is created once and reads columns and urls when items are laid out, so it follows the
 * latest bind.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.taltevo.android.R;
import com.taltevo.android.editor.helper.EditViewUtils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.adapter.ImagesAdapter;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.utils.PostImageLoader;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PMTaskTopicContent;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边话题报修
 */
public class Repair extends PostView {

    public NestedRecyclerView recyclerView;
    public TextView subjectView;
    public TextView placeView;
    public TextView contentView;
    public RoundedImageView singleImage;
    public ImagesAdapter adapter;
    public int columns = 3;
    public int imageWidth;
    //全部是图片
    public ArrayList<String> urls = new ArrayList<>();
    public RecyclerView.ItemDecoration decoration;
    /**
     * This is the gap between grid items in pixels; the decoration gives each item half of it on
     * the sides it pads.
     */
    public int spacing = StaticUtils.dpToPixel(2);
    public Repair(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    @Override
    public void bindView() {
        subjectView.setText(post.getPostDTO().getSubject());
        // When the JSON is missing or does not parse, the place and content views keep their text
        // from any earlier bind.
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
        // A null list is treated as empty, which leads to the branch that hides both image views.
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        for (AttachmentDTO attachment : attachments) {
            String url = attachment.getContentUrl();
            urls.add(url);
        }

        if (urls.size() == 1) {
            singleImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // The single image is sized against the same max-size dimension that Img uses, before
            // it is loaded.
            ForumUtils.measureBigPictureSize(urls.get(0), singleImage, activity.getResources().getDimensionPixelSize(R.dimen.img_auto_fit_max_size_one_h));
            ForumUtils.loadGlideInto(activity, urls.get(0), singleImage);
            // This replaces the previous listener on each bind, and it reads the URL from urls at
            // click time.
            singleImage.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    //创建 new XPopup.Builder(context)
                    new XPopup.Builder(activity)
                            .asImageViewer(singleImage, urls.get(0), new PostImageLoader()).isShowSaveButton(true)
                            .show();
                }
            });
        } else if (urls.size() > 1) {
            singleImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // This follows the same rule as Imgs: 2 or 4 images give 2 columns, and any other
            // count gives 3.
            if (urls.size() == 2 || urls.size() == 4) {
                this.columns = 2;
                imageWidth = EditViewUtils.getImageViewWidth(activity, 2);
            } else {
                this.columns = 3;
                imageWidth = EditViewUtils.getImageViewWidth(activity, 3);
            }
            // addItemDecoration stacks decorations, so this guard keeps only one across rebinds.
            if (decoration == null){
                decoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // A view that is not yet bound returns -1 here. In Java -1 / columns is 0,
                        // so it is treated as the first row.
                        int position = parent.getChildAdapterPosition(view);
                        // This is integer halving; for example, a spacing of 5 gives a gap of 2.
                        int gap = spacing / 2;
                        outRect.right = gap;
                        // Example with 5 images in 3 columns: positions 0 to 2 are row 0 and
                        // positions 3 to 4 are row 1. Since 5 / 3 is 1, row 1 gets the last-row
                        // offsets. With 6 images, 6 / 3 is 2, so row 1 gets a gap both above and
                        // below.
                        int row = position / columns;
                        if (row == 0) {
                            //第一行
                            outRect.top = 0;
                            outRect.bottom = gap;
                        } else if (row == urls.size() / columns) {
                            //最后一行
                            outRect.top = gap;
                            outRect.bottom = 0;
                        } else {
                            outRect.top = gap;
                            outRect.bottom = gap;
                        }
                    }
                };
                recyclerView.addItemDecoration(decoration);
            }
            // A new layout manager and adapter are created on every bind, using the current column
            // count and image width.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columns);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setPadding(0,0,0,0);
            adapter = new ImagesAdapter(activity, urls, imageWidth, imageWidth);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            simpleItemAnimator.setSupportsChangeAnimations(false);
            recyclerView.setAdapter(adapter);
        } else {
            singleImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View newView() {
        View contentView = View.inflate(activity, R.layout.post_item_reparir, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        subjectView = contentView.findViewById(R.id.tv_subject);
         placeView = contentView.findViewById(R.id.tv_place_content);
         this.contentView = contentView.findViewById(R.id.tv_content_content);
         singleImage = contentView.findViewById(R.id.img_post_attach);
        return contentView;
    }
}
