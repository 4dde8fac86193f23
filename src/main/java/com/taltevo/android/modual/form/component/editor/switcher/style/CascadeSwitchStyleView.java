/*
 * Lets a user pick one path through a tree of cascading options and keeps it as slash-joined text,
 * such as "Asia/China/Beijing". The result TextView's text is the only state, so getDisplayData,
 * isInputEmpty and getFieldValue all read it back from the view. getView restores the stored text
 * and loads the option tree from the field's extra JSON. A tap opens a half-screen
 * CascadePanelFragment dialog preset with the current path. The panel's confirm callback joins the
 * chosen items with "/" and its clear callback empties the text; both notify the form. Only the
 * text is serialized.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.switcher.widget.BaseCascadePanelFragment;
import com.taltevo.android.modual.form.component.editor.switcher.widget.CascadePanelFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldCascadeOptionDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CascadeSwitchStyleView extends BaseStyleView {
    public View contentView;
    public TextView resultView;
    /**
     * Option tree read from the field extra in getView; it may be null when the extra has none.
     */
    public List<GeneralFormFieldCascadeOptionDTO> cascadeOptions;

    public CascadeSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto,
                                  List<String> options, List<String> selectedOptions, String hint) {
        super(context, component, fieldDto, options, selectedOptions, hint);
        this.multiSwitch = false;
    }

    @Override
    public String getDisplayData() {
        // Reads the view, so before getView runs this returns "" and the input counts as empty.
        if(resultView != null && resultView.getText() != null) {
            return resultView.getText().toString();
        }

        return "";
    }

    @Override
    public String getFieldValue() {
        if (isInputEmpty()) {
            return null;
        }

        PostGeneralFormRadioValue radioValue = new PostGeneralFormRadioValue();
        radioValue.setText(getDisplayData());
        // Only the text is set. The value and custom data of the radio value are left unset.
        return GsonHelper.toJson(radioValue);
    }

    @Override
    public View getView() {
        // The outer inflated view is returned, while contentView is whichever stub verticalMode
        // selected. Titles, results and clicks all live on contentView.
        View view = inflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false);
        if(verticalMode) {
            contentView  = ((ViewStub)view.findViewById(R.id.viewstub_vertical)).inflate();
        } else {
            contentView  = ((ViewStub)view.findViewById(R.id.viewstub_horizontal)).inflate();
        }
        titleView = contentView.findViewById(R.id.tv_title);
        resultView = contentView.findViewById(R.id.tv_result);
        if (!Utils.isNullString(hint)) {
            resultView.setHint(hint);
        }

        try {
            PostGeneralFormRadioValue radioValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            resultView.setText(radioValue.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }

        GeneralFormRadioDTO formRadioDTO;
        try {
            formRadioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
            if (formRadioDTO == null) {
                formRadioDTO = new GeneralFormRadioDTO();
            }
        } catch (Exception e) {
            e.printStackTrace();
            formRadioDTO = new GeneralFormRadioDTO();
        }
        cascadeOptions = formRadioDTO.getCascadeOptions();

        if (readonly) {
            resultView.setCompoundDrawables(null, null, null, null);
            contentView.setEnabled(false);
            resultView.setEnabled(false);
            // In read-only mode an empty value shows form_empty as a hint, not as text, so
            // getDisplayData and isInputEmpty still see it as empty.
            if(Utils.isNullString(resultView.getText())){
                resultView.setHint(R.string.form_empty);
            }
        }

        contentView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ArrayList<GeneralFormFieldCascadeOptionDTO> selectedCascadeOptions = new ArrayList<>();
                // The current text is split on "/" into option DTOs that carry only text, as the
                // panel's preselection. For example, "Asia/China" gives two items. Empty text
                // gives none.
                String[] selectedArr = Utils.isNullString(getDisplayData()) ? null : getDisplayData().split("/");
                if(selectedArr != null) {
                    for(String option : selectedArr) {
                        GeneralFormFieldCascadeOptionDTO selectedCascadeOption = new GeneralFormFieldCascadeOptionDTO();
                        selectedCascadeOption.setText(option);
                        selectedCascadeOptions.add(selectedCascadeOption);
                    }
                }

                // The context is cast to Activity, so this view must be built with an Activity
                // context.
                new PanelHalfDialog.Builder((Activity) context)
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setPanelFragmentBuilder(
                                CascadePanelFragment.newBuilder(fieldDto.getFieldName(), cascadeOptions, selectedCascadeOptions)
                        )
                        .setOnShowPanelFragmentListener(
                                new OnShowPanelFragmentListener() {
                                    @Override
                                    public void onShowPanelFragment(BasePanelFragment panelFragment) {
                                        // The callback is attached once the panel is shown, and
                                        // only when the panel is a CascadePanelFragment.
                                        if (panelFragment instanceof CascadePanelFragment) {
                                            ((CascadePanelFragment) panelFragment).setCallback(
                                                    new BaseCascadePanelFragment.Callback<GeneralFormFieldCascadeOptionDTO>() {
                                                        @Override
                                                        public void onClear() {
                                                            resultView.setText("");
                                                            notifyDataChanged();
                                                        }

                                                        @Override
                                                        public void onConfirm(List<GeneralFormFieldCascadeOptionDTO> data) {
                                                            StringBuilder builder = new StringBuilder();
                                                            if (CollectionUtils.isNotEmpty(data)) {
                                                                // Null items are skipped. Every other item adds its
                                                                // text and then "/".
                                                                for (GeneralFormFieldCascadeOptionDTO item : data) {
                                                                    if (item != null) {
                                                                        builder.append(item.getText()).append("/");
                                                                    }
                                                                }
                                                            }

                                                            // Drops the trailing slash. For example, items
                                                            // "Asia" and "China" build "Asia/China/" and yield
                                                            // "Asia/China". With no items the result is "".
                                                            String value = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                                                            resultView.setText(value);
                                                            notifyDataChanged();
                                                        }
                                                    }
                                            );
                                        }
                                    }
                                }
                        )
                        .show();
            }
        });

        return view;
    }

    @Override
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(getDisplayData());
    }
}
