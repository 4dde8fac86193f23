/*
 * Shows a read-only form field whose value is a JSON text object as a title and a one-line value
 * in a horizontal row. createView parses the value and stores non-empty text in the value view's
 * tag, and isHideWhenEmpty then reads that tag, so createView must run first. Once the form
 * controller passes a shared title width to updateTitleViewWidth, a one-shot pre-draw check
 * decides whether the text overflows one line. If it does, tapping the value or its arrow opens a
 * full-text preview.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

/**
 * VIEWER 多行文本
 */

public class HMultiLineViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;
    public ImageView arrowView;

    public HMultiLineViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // The tag, not the displayed text, marks a real value. An empty field shows the form_empty
        // placeholder but leaves the tag null, so it still counts as empty.
        return valueView.getTag() == null || Utils.isNullString(valueView.getTag().toString());
    }

    @Override
    public View createView() {
        View rootView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, null, false);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        valueView = (TextView) rootView.findViewById(R.id.tv_value);
        arrowView = (ImageView)rootView.findViewById(R.id.iv_arrow);
        arrowView.setVisibility(View.GONE);

        titleView.setText(fieldDto.getFieldName());
        PostGeneralFormTextValue textValue = null;
        try {
            // A parse failure is only logged; textValue stays null and the placeholder branch
            // below runs.
            textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
        } catch (Exception e){
            e.printStackTrace();
        }
        if (textValue != null && !Utils.isNullString(textValue.getText())){
            valueView.setText(textValue.getText());
            valueView.setTag(textValue.getText());
        } else {
            valueView.setText(R.string.form_empty);
        }
        return rootView;
    }

    @Override
    public int getTitleViewWidth() {
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
        //默认隐藏右边箭头
        arrowView.setVisibility(View.GONE);
        //将录入值设置成多行模式，以取得其行数
        valueView.setSingleLine(false);
        // The line count is known only after layout, so the check waits for the next pre-draw pass
        // while the view is temporarily multi-line.
        valueView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the check runs once per updateTitleViewWidth
                // call rather than on every frame.
                valueView.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = valueView.getLineCount();
                //将录入值设置回单行模式
                valueView.setSingleLine(true);
                //如果多于1行，不可复制，右边显示箭头，点击箭头进入预览界面，查看多行文本内容
                if (lineCount > 1){
                    valueView.setTextIsSelectable(false);
                    arrowView.setVisibility(View.VISIBLE);
                    arrowView.setOnClickListener(previewClickListener);
                    valueView.setOnClickListener(previewClickListener);
                } else {
                    //只有1行的情况，不显示右边箭头，可以复制
                    valueView.setTextIsSelectable(true);
                    arrowView.setVisibility(View.GONE);
                    arrowView.setOnClickListener(null);
                    valueView.setOnClickListener(null);
                }
                // Returning true lets the current draw go ahead with the single-line setting just
                // applied.
                return true;
            }
        });
    }

    public MildClickListener previewClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Passes the displayed title and the value view's text, which is the whole entered
            // text even when it is drawn on a single line.
            TextPreviewActivity.actionActivity(context, titleView.getText().toString(), valueView.getText().toString());
        }
    };
}
