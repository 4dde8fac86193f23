/*
 * A vertical LinearLayout that shows one TextView per comment and reuses its rows. addComments
 * trims surplus children, rebinds rows that already exist, and fills the remaining indexes from a
 * weak object pool or with new TextViews. The widget listens to its own hierarchy, so each child
 * removed from it goes into the pool for later reuse. A click on a row reports that row's index to
 * itemClickListener, and updateTargetComment rebinds a single row from a fresh list.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.associates.view.SimpleWeakObjectPool;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.oa.associates.bean.CommentDisposeDTO;

import java.util.List;

public class VerticalCommentWidget extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    public List<CommentDisposeDTO> comments;
    public int commentPadding;
    public int commentColor;
    /**
     * Created on first need and shared by every row added here.
     */
    public LayoutParams layoutParams;
    public SimpleWeakObjectPool<View> viewPool;
    public OnItemClickListener itemClickListener;

    public VerticalCommentWidget(Context context) {
        super(context);
        init();
    }

    public VerticalCommentWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalCommentWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        commentPadding = DensityUtils.dp2px(getContext(), 2.5f);
        commentColor = ContextCompat.getColor(getContext(), R.color.sdk_color_008);
        viewPool = new SimpleWeakObjectPool<>(29);
        // Listening to its own hierarchy makes onChildViewRemoved pool each row this layout
        // removes.
        setOnHierarchyChangeListener(this);
    }

    public void addComments(List<CommentDisposeDTO> comments) {
        this.comments = comments;
        // A null list is stored, but the existing rows are left as they are.
        if (null != comments) {
            boolean exist;
            View view;
            final int childCount = getChildCount();
            final int size = comments.size();
            // Surplus rows are dropped from the end. For example, 5 children and 3 comments remove
            // 2 rows starting at index 3, and those rows reach the pool through
            // onChildViewRemoved.
            if (childCount > size) {
                removeViewsInLayout(size, childCount - size);
            }

            // Indexes below childCount rebind an existing row; the rest get a pooled or new view
            // added at index i, which keeps the children in list order.
            for (int i=0; i<size; i++) {
                exist = i < childCount;
                view = null;
                if (exist) {
                    view = getChildAt(i);
                }

                SpannableStringBuilder contentSpan = comments.get(i).getCommentContentSpan();
                if (null == view) {
                    // Reuse a recycled view when one is available
                    view = viewPool.get();
                    if (null == view) {
                        // LinkMovementMethod makes links inside the span clickable, and highlight
                        // color 0 leaves no visible highlight on tap.
                        TextView commentTextView = new TextView(getContext());
                        commentTextView.setTextColor(commentColor);
                        commentTextView.setTextSize(14);
                        commentTextView.setLineSpacing(0, 1.2f);
                        commentTextView.setText(contentSpan);
                        commentTextView.setPadding(0, commentPadding, 0, commentPadding);
                        commentTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        commentTextView.setHighlightColor(0);
                        // New rows use CommentItemClickListener, while rebound rows get the inline
                        // listener from bindComment; both report the same index.
                        commentTextView.setOnClickListener(new CommentItemClickListener(this, i));

                        if (null == layoutParams) {
                            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        }
                        // The final true stops addViewInLayout from requesting layout for each
                        // row; a single requestLayout follows the loop.
                        addViewInLayout(commentTextView, i, layoutParams, true);
                    } else {
                        // A pooled view that is not a TextView is not added for this index.
                        if (view instanceof TextView) {
                            bindComment(view, contentSpan, i);

                            if (null == layoutParams) {
                                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            }
                            addViewInLayout(view, i, layoutParams, true);
                        }
                    }
                } else {
                    bindComment(view, contentSpan, i);
                }
            }
            requestLayout();
        }
    }

    /**
     * Replaces both the text and the click listener, so a pooled row reports the new position even
     * if it came from another index.
     */
    public final void bindComment(View view, SpannableStringBuilder contentSpan, int position) {
        if (view instanceof TextView) {
            ((TextView) view).setText(contentSpan);
        }
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Any child removed from this layout, whether by trimming or otherwise, becomes available
        // to viewPool.get().
        viewPool.put(child);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only the child at position is rebound, using comments.get(position), so the list must have
     * an element there. A position outside the children changes no row but still requests layout.
     */
    public void updateTargetComment(int position, List<CommentDisposeDTO> comments) {
        final int childCount = getChildCount();
        for (int i=0; i<childCount; i++) {
            if (i != position) {
                continue;
            }

            View view = getChildAt(i);
            if (view != null) {
                SpannableStringBuilder contentSpan = comments.get(i).getCommentContentSpan();
                bindComment(view, contentSpan, position);
            }
            break;
        }
        requestLayout();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
