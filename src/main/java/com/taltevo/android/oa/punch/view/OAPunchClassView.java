/*
 * A RelativeLayout that inflates a child layout with two TextViews and writes the same string to
 * both through setTitle. Every constructor calls initView, so both views exist before setTitle can
 * run.
 */
package com.taltevo.android.oa.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * 由两个TextView组成的标题, 两个TextView显示相同的文字
 */
public class OAPunchClassView extends RelativeLayout {

    private TextView nameView1;
    private TextView nameView2;


    public OAPunchClassView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated without attaching so the view can be added to this layout explicitly; its root
        // layout params still come from this parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_oa_punch_class_child, this, false);
        nameView1 = view.findViewById(R.id.tv_name1);
        nameView2 = view.findViewById(R.id.tv_name2);
        addView(view);
    }

    public OAPunchClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OAPunchClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setTitle(String title) {
        nameView1.setText(title);
        nameView2.setText(title);
    }

}
