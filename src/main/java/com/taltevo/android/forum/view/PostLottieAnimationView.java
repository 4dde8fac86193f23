package com.taltevo.android.forum.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The like animation of a post.
 */
public class PostLottieAnimationView extends LottieAnimationView {

    /**
     * These constructors match LottieAnimationView's, so the view can be built in code or inflated
     * from XML with attributes and style.
     */
    public PostLottieAnimationView(Context context) {
        super(context);
    }

    public PostLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
