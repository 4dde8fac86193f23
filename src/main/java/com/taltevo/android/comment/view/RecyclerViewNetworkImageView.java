package com.taltevo.android.comment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * Image of a comment attachment inside a recycled list item.
 */
public class RecyclerViewNetworkImageView extends NetworkImageView {

    /**
     * Adds no behaviour of its own. The constructors mirror NetworkImageView's so it can be built
     * in code or inflated from XML.
     */
    public RecyclerViewNetworkImageView(Context context) {
        super(context);
    }

    public RecyclerViewNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
