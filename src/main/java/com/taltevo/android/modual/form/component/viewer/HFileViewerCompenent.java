/*
 * Shows a file-upload form field as a titled row with either the empty-form text or a file-count
 * label. createView reads the field value into a PostGeneralFormFileValue, makes sure its file
 * list is non-null, and only then stores it in fileValue. Both isHideWhenEmpty and the row's click
 * handler read fileValue. Tapping opens FormAttachmentsFragment's activity with the field name and
 * the file list.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.ui.FormAttachmentsFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValue;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class HFileViewerCompenent extends BaseComponent {

    /**
     * Null until createView finishes. isHideWhenEmpty dereferences it, so that call needs
     * createView first.
     */
    public PostGeneralFormFileValue fileValue;
    public TextView titleView;
    public TextView valueView;
    public TextView fileCountView;

    public HFileViewerCompenent(Context context, FormLayoutController layoutController, GeneralFormFieldDTO fieldDto) {
        super(context, layoutController, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return CollectionUtils.isEmpty(fileValue.getFiles());
    }

    @Override
    public View createView() {

        View view = layoutInflater.inflate(R.layout.form_component_viewer_file_horizontal, null, false);

        valueView = (TextView) view.findViewById(R.id.tv_value);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(fieldDto.getFieldName());
        fileCountView = (TextView) view.findViewById(R.id.tv_file_count);

        PostGeneralFormFileValue postGeneralFormFileValue = null;
        try {
            // The try, the catch and the finally each replace a null or failed parse with an empty
            // value object.
            postGeneralFormFileValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormFileValue.class);
            if (postGeneralFormFileValue == null) {
                postGeneralFormFileValue = new PostGeneralFormFileValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            postGeneralFormFileValue = new PostGeneralFormFileValue();
        } finally {

            if (postGeneralFormFileValue == null) {
                postGeneralFormFileValue = new PostGeneralFormFileValue();
            }
        }

        // JSON without a files list gets an empty one, so later size and click reads never see
        // null.
        if (postGeneralFormFileValue.getFiles() == null) {
            postGeneralFormFileValue.setFiles(new ArrayList<>());
        }

        // Only one label shows. For example, 2 files fill the count string with 2 and hide the
        // empty text.
        if (CollectionUtils.isEmpty(postGeneralFormFileValue.getFiles())) {
            valueView.setText(R.string.form_empty);
            valueView.setVisibility(View.VISIBLE);
            fileCountView.setVisibility(View.GONE);
        } else {
            fileCountView.setText(context.getString(R.string.form_attachment_count, postGeneralFormFileValue.getFiles().size()));
            fileCountView.setVisibility(View.VISIBLE);

            valueView.setVisibility(View.GONE);
        }

        // Assigned after the list has been normalised, so readers of this field always get a
        // non-null list.
        fileValue = postGeneralFormFileValue;
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                FormAttachmentsFragment.actionActivity(context, fieldDto.getFieldName(), fileValue.getFiles());
            }
        });

        return view;
    }

    @Override
    public int getTitleViewWidth() {
        // Measures with UNSPECIFIED specs to get the title's natural width. There is no null
        // guard, so this needs createView first.
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
    }
}
