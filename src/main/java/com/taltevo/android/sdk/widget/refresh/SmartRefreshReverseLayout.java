package com.taltevo.android.sdk.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refresh layout of the chat pages (newest content at the bottom).
 */
public class SmartRefreshReverseLayout extends SmartRefreshLayout {

    /**
     * Only the constructors are declared; all behaviour is that of SmartRefreshLayout.
     */
    public SmartRefreshReverseLayout(Context context) {
        super(context);
    }

    public SmartRefreshReverseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
