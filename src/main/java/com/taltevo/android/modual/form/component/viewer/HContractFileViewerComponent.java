/*
 * Shows a contract-attachments form field as a titled row. The field's JSON value is read into a
 * ContractAttachmentsDTO, and the row then shows either the empty-form text or a file-count label.
 * createView must run before isHideWhenEmpty, because createView sets contractAttachments and
 * makes sure its file list is non-null. Tapping the row opens FormAttachmentsFragment's activity
 * with the field name and the parsed file list. The two title-width methods let a caller read the
 * title's natural width and then apply a chosen width.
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
import com.taltevo.propertymgr.rest.contract.contractFlow.ContractAttachmentsDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class HContractFileViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;
    public TextView fileCountView;

    /**
     * Set in createView and never null once that method returns. isHideWhenEmpty reads it without
     * a null check, so it depends on createView having run first.
     */
    public ContractAttachmentsDTO contractAttachments;

    public HContractFileViewerComponent(Context context, FormLayoutController layoutController, GeneralFormFieldDTO fieldDto) {
        super(context, layoutController, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return CollectionUtils.isEmpty(contractAttachments.getFiles());
    }

    @Override
    public View createView() {

        View view = layoutInflater.inflate(R.layout.form_component_contract_documents, null, false);

        valueView = (TextView) view.findViewById(R.id.tv_value);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(fieldDto.getFieldName());
        fileCountView = (TextView) view.findViewById(R.id.tv_file_count);
        try {
            // The try, the catch and the finally each fall back to an empty DTO. A null result or
            // any parse exception therefore leaves an empty attachment set, never a null field.
            contractAttachments = GsonHelper.fromJson(fieldDto.getFieldValue(), ContractAttachmentsDTO.class);
            if (contractAttachments == null) {
                contractAttachments = new ContractAttachmentsDTO();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (contractAttachments == null) {
                contractAttachments = new ContractAttachmentsDTO();
            }
        } finally {
            if (contractAttachments == null) {
                contractAttachments = new ContractAttachmentsDTO();
            }
        }

        // A DTO whose JSON had no files list gets an empty one, so the count label, the hide check
        // and the click handler all work on a real list.
        if (contractAttachments.getFiles() == null) {
            contractAttachments.setFiles(new ArrayList<>());
        }

        // Exactly one label is shown. With no files the empty text shows; with 4 files the count
        // string is filled with 4 and the empty text is hidden.
        if (CollectionUtils.isEmpty(contractAttachments.getFiles())) {
            valueView.setText(R.string.form_empty);
            valueView.setVisibility(View.VISIBLE);
            fileCountView.setVisibility(View.GONE);
        } else {
            fileCountView.setText(context.getString(R.string.form_attachment_count, contractAttachments.getFiles().size()));
            fileCountView.setVisibility(View.VISIBLE);

            valueView.setVisibility(View.GONE);
        }

        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Reads the field when the tap happens, so it passes the list parsed by the most
                // recent createView.
                FormAttachmentsFragment.actionActivity(context, fieldDto.getFieldName(), contractAttachments.getFiles());
            }
        });

        return view;
    }

    @Override
    public int getTitleViewWidth() {
        if (titleView != null) {
            // Passing 0 for both specs means MeasureSpec UNSPECIFIED, so the result is the title's
            // unconstrained natural width. Before createView has set the title, the base class
            // value is returned instead.
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        if (titleView != null) {
            titleView.setWidth(width);
        }
    }
}
