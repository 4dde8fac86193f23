package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.vendor.module.moment.view.VerticalCommentWidget;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.List;

/**
 * One moment: the creator's avatar and name, the text, the picture grid, the location, and below
 * them the operation area (date, delete, like and comment) that OperationBindView drives.
 */
public class OAAssociatesMainHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final BaseFragmentActivity activity;
    public final RequestOptions options;
    public final RequestOptions circleOptions;
    public final DrawableTransitionOptions transitionOptions;
    public final int imageSize;
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView contentText;
    public final NineGridView picGrid;
    public final TextView locationText;
    public final OperationBindView operationBindView;
    public MomentDTO moment;
    public MomentDisposeDTO momentDispose;

    public OAAssociatesMainHolder(View itemView, BaseFragmentActivity activity, RequestOptions options,
                                  RequestOptions circleOptions, DrawableTransitionOptions transitionOptions, int imageSize) {
        super(itemView);
        this.context = itemView.getContext();
        this.activity = activity;
        this.options = options;
        this.circleOptions = circleOptions;
        this.transitionOptions = transitionOptions;
        this.imageSize = imageSize;

        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(context);
        head.setOrientation(LinearLayout.HORIZONTAL);
        avatarView = new ImageView(context);
        avatarView.setId(R.id.iv_avatar);
        head.addView(avatarView, new LinearLayout.LayoutParams(imageSize * 2, imageSize * 2));
        nameText = addText(head, R.id.tv_name);
        root.addView(head);
        contentText = addText(root, R.id.tv_content);
        picGrid = new NineGridView(context);
        root.addView(picGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        locationText = addText(root, R.id.tv_location);

        // The operation area holds the views OperationBindView looks up by id.
        LinearLayout operation = new LinearLayout(context);
        operation.setId(R.id.ll_associates_operation);
        operation.setOrientation(LinearLayout.HORIZONTAL);
        addText(operation, R.id.tv_date);
        addText(operation, R.id.tv_visiable_name);
        addText(operation, R.id.tv_delete);
        ImageView addComment = new ImageView(context);
        addComment.setId(R.id.iv_add_comment);
        operation.addView(addComment);
        root.addView(operation);
        LinearLayout commentContainer = new LinearLayout(context);
        commentContainer.setId(R.id.ll_comment_container);
        commentContainer.setOrientation(LinearLayout.VERTICAL);
        addText(commentContainer, R.id.tv_comment_like_num);
        FrameLayout commentDivider = new FrameLayout(context);
        commentDivider.setId(R.id.fl_comment_divide);
        commentContainer.addView(commentDivider);
        VerticalCommentWidget commentWidget = new VerticalCommentWidget(context);
        commentWidget.setId(R.id.vcw_content);
        commentContainer.addView(commentWidget);
        FrameLayout moreDivider = new FrameLayout(context);
        moreDivider.setId(R.id.fl_more_divide);
        commentContainer.addView(moreDivider);
        addText(commentContainer, R.id.tv_look_more);
        root.addView(commentContainer);

        operationBindView = new OperationBindView(itemView, activity);
        picGrid.setOnImageClickListener(new MultiTypeClickListener(this));
    }

    private TextView addText(LinearLayout parent, int id) {
        TextView text = new TextView(context);
        text.setId(id);
        parent.addView(text);
        return text;
    }

    public void setOnOperationListener(OperationBindView.OnOperationListener listener) {
        operationBindView.setOnOperationListener(listener);
    }

    public void bindData(MomentDisposeDTO dispose, String cacheKey, boolean isAdmin, long appId) {
        this.momentDispose = dispose;
        this.moment = dispose.getDto();
        Glide.with(context).load(moment.getCreatorAvatarUrl()).apply(circleOptions).into(avatarView);
        nameText.setText(moment.getCreatorName());
        contentText.setText(dispose.getContentSpan());
        contentText.setVisibility(TextUtils.isEmpty(moment.getContent()) ? View.GONE : View.VISIBLE);
        locationText.setText(moment.getLocation());
        locationText.setVisibility(TextUtils.isEmpty(moment.getLocation()) ? View.GONE : View.VISIBLE);

        final List<String> picUrls = dispose.getPicUrlList();
        picGrid.setVisibility(picUrls == null || picUrls.isEmpty() ? View.GONE : View.VISIBLE);
        picGrid.setAdapter(new NineGridView.NineGridAdapter<String>() {
            @Override
            public int getCount() {
                return picUrls == null ? 0 : picUrls.size();
            }

            @Override
            public String getItem(int position) {
                return picUrls.get(position);
            }

            @Override
            public View getView(int position, View convertView) {
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean big = picUrls.size() == 1;
                int width = big ? dispose.getBigPicWidth() : imageSize * 3;
                int height = big ? dispose.getBigPicHeight() : imageSize * 3;
                imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                Glide.with(context).load(picUrls.get(position)).apply(options).transition(transitionOptions).into(imageView);
                return imageView;
            }
        });

        operationBindView.bindData(dispose, cacheKey, isAdmin, appId);
    }
}
