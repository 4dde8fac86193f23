/*
 * Shows a vertical list of comment lines, one TextView per comment, kept in step with a list of
 * CommentDisposeDTO by index. addComments trims surplus children, rebinds the text of children
 * that already exist and appends new TextViews for the rest, while updateTargetComment rebinds a
 * single index. The widget is its own hierarchy listener, so every child removed from it is put
 * into viewPool. Children are added and removed with the in-layout calls, which skip the layout
 * pass, so each public update ends with requestLayout.
 */
package com.taltevo.android.oa.associates.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.oa.associates.bean.CommentDisposeDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

/**
 * 用来显示评论.
 */
public class VerticalCommentWidget extends LinearLayout implements ViewGroup.OnHierarchyChangeListener{

    private int textColor;
    private int verticalPadding;
    /**
     * Filled by onChildViewRemoved with each child removed from this layout, and asked for a view
     * by addComments before it builds a new row.
     */
    private SimpleWeakObjectPool<View> viewPool;
    /**
     * Built once by obtainLayoutParams and handed to every child, so all comment rows share this
     * one WRAP_CONTENT instance.
     */
    private LayoutParams layoutParams;
    private OnItemClickListener itemClickListener;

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

    private void bindText(View view,SpannableStringBuilder text, int position){
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
        }
    }

    private void addCommentView(View view,SpannableStringBuilder text, int position){
        if(view instanceof TextView){
            // Builds a fresh TextView for the text; the passed view only decides, by being a
            // TextView, whether anything is added at all.
            addViewInLayout(createCommentView(text,position), position, obtainLayoutParams(position), true);
        }
    }

    private TextView createCommentView(SpannableStringBuilder text, final int position){
        TextView textView = new TextView(getContext());
        textView.setTextColor(textColor);
        textView.setTextSize(14);
        textView.setLineSpacing(0, 1.2f);
        textView.setText(text);
        textView.setPadding(0,verticalPadding,0,verticalPadding);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        // Reports the position captured when the row was created; rows are rebound by index and
        // not reordered, so it stays equal to the row's index.
        textView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return textView;
    }

    public void addComments(List<CommentDisposeDTO> comments){
        if(comments == null){
            return;
        }
        final int childCount = getChildCount();
        final int size = comments.size();

        // For example, 5 children and 3 comments remove indices 3 and 4, and each removal passes
        // through onChildViewRemoved into viewPool.
        if(childCount > size){
            // 从下标 size 开始移除多出的 childCount - size 个子View
            removeViewsInLayout(size, childCount - size);
        }
        for (int i = 0; i < size; i++) {
            // True means a child already sits at index i and is rebound rather than created; with
            // 2 children and 4 comments, rows 0 and 1 are rebound and rows 2 and 3 are added.
            boolean shouldCreate = i < childCount;
            View stack = null;
            if (shouldCreate) {
                stack = getChildAt(i);
            }
            CommentDisposeDTO current = comments.get(i);
            SpannableStringBuilder commentContent = current.getCommentContentSpan();
            if (stack == null) {
                View pool = viewPool.get();
                if (pool == null) {
                    addViewInLayout(createCommentView(commentContent,i), i, obtainLayoutParams(i), true);
                } else {
                    addCommentView(pool, commentContent, i);
                }
            } else {
                bindText(stack, commentContent, i);
            }
        }
        // Needed because addViewInLayout and removeViewsInLayout do not request a layout
        // themselves.
        requestLayout();
    }

    /**
     * 把移除的子View加到池子中去
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
        viewPool.put(child);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    public void updateTargetComment(int position, List<CommentDisposeDTO> data){
        int i = 0;
        final int size = getChildCount();
        // Rebinds only when position is below the child count; a larger position changes nothing
        // but still requests a layout. data must hold an element at that position.
        for (; i < size; i++) {
            if(i != position){
                continue;
            }
            View view = this.getChildAt(i);
            if(view != null){
                CommentDisposeDTO current = data.get(i);
                SpannableStringBuilder commentContent = current.getCommentContentSpan();
                bindText(view,commentContent, i);
            }
            break;
        }
        requestLayout();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    private LayoutParams obtainLayoutParams(int index) {
        if (layoutParams == null) {
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return layoutParams;
    }

    private void init(){
        verticalPadding = DensityUtils.dp2px(getContext(), 2.5f);
        textColor = ContextCompat.getColor(getContext(), R.color.sdk_color_008);
        viewPool = new SimpleWeakObjectPool<>(29);
        // Registering itself is what makes onChildViewRemoved run for removed children and feed
        // viewPool.
        setOnHierarchyChangeListener(this);
    }
}
