/*
 * A single-choice form field that reuses the collapsed multi-select view with single selection
 * turned on. The constructor restores the chosen text from the field's saved radio value and
 * replaces the option labels with those from the field's extra config. A tap opens either a
 * half-height panel or a separate list screen. Both paths reset selectedOptions to at most one
 * entry and call refreshDisplay. The value is saved as a radio value whose text and value are both
 * that entry. notifyDataChanged also asks the form layout controller to recheck relation ids,
 * which getSelectedRelationIdentityIds gets by matching the selection against options2.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IRelationOptionsField;
import com.taltevo.android.modual.form.component.editor.switcher.BaseSingleSwitchPanelHalfFragment;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.modual.form.ui.FormSingleSelectListActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldOptionDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public class CollapseSingleSwitchStyleView extends CollapseMultiSwitchStyleView implements IRelationOptionsField {

    /**
     * Option objects from the field's extra config; their texts replace options, and they are kept
     * for the relation id lookup.
     */
    public List<GeneralFormFieldOptionDTO> options2;

    public CollapseSingleSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String itemSeparator) {
        super(context, component, fieldDto, options, selectedOptions, itemSeparator);
        // These flags are set after the parent constructor returns, turning the inherited view
        // into a single-choice one with a title width that adapts.
        this.multiSwitch = false;
        this.dynamicTitleWidth = true;

        PostGeneralFormRadioValue postFormRadioValue = null;
        // A parse failure is printed and ignored, which keeps the selectedOptions passed to the
        // constructor.
        try {
            postFormRadioValue = GsonHelper.fromJson(this.fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (postFormRadioValue != null) {
            // If the saved text is null, the passed selection also stays; otherwise the selection
            // becomes a new one-item list.
            if (postFormRadioValue.getText() != null) {
                this.selectedOptions = new ArrayList<>();
                this.selectedOptions.add(postFormRadioValue.getText());
            }
        }

        GeneralFormRadioDTO generalFormRadioDTO = null;
        // A parse failure here is ignored, and the finally block puts an empty config in its place
        // so getNewOptions below never runs on null.
        try {
            generalFormRadioDTO = GsonHelper.fromJson(this.fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
        } catch (Exception e) {
        } finally {
            if (generalFormRadioDTO == null) {
                generalFormRadioDTO = new GeneralFormRadioDTO();
            }
        }
        options2 = generalFormRadioDTO.getNewOptions();
        // If the config has no options, the options passed to the constructor stay; otherwise they
        // are cleared and refilled with each non-null option's text, in config order.
        if(CollectionUtils.isNotEmpty(options2)){
            if (this.options == null) {
                this.options = new ArrayList<>();
            }
            this.options.clear();
            for (GeneralFormFieldOptionDTO optionDTO : options2) {
                if(optionDTO != null){
                    this.options.add(optionDTO.getText());
                }
            }
        }
    }

    @Override
    public String getDisplayData() {
        // 单选只需要一个值
        if (CollectionUtils.isNotEmpty(selectedOptions) && selectedOptions.get(0) != null) {
            // Only the first entry counts. A missing list, an empty list or a null first entry all
            // give "".
            return selectedOptions.get(0);
        } else {
            return "";
        }
    }

    @Override
    public String getFieldValue() {
        // This returns null, not empty JSON, when nothing is chosen. For "A" it stores text "A"
        // and value "A".
        if (CollectionUtils.isNotEmpty(selectedOptions) && selectedOptions.get(0) != null) {
            PostGeneralFormRadioValue val = new PostGeneralFormRadioValue();
            val.setText(selectedOptions.get(0));
            val.setValue(selectedOptions.get(0));
            return GsonHelper.toJson(val);
        }

        return null;
    }

    @Override
    public List<Long> getSelectedRelationIdentityIds() {
        // This returns null when there is no component or no config options, and otherwise a list
        // that may be empty. Example: options2 A→[1,2], B→[2,3] with selection [A] gives [1,2]. A
        // selection [A,B] would give [1,2,3], because contains() skips the repeated 2 and keeps
        // the order of first sight.
        if(component == null){
            return null;
        }

        if(CollectionUtils.isNotEmpty(options2)){
            List<Long> selectedRelationIdentityIds = new ArrayList<>();
            for (GeneralFormFieldOptionDTO optionDTO : options2) {
                if(optionDTO == null || !CollectionUtils.isNotEmpty(selectedOptions)){
                    continue;
                }
                for (String value : selectedOptions) {
                    if (Objects.equals(value, optionDTO.getText())) {
                        List<Long> identityIds = optionDTO.getRelationFieldIdentityIds();
                        if (!CollectionUtils.isNotEmpty(identityIds)) {
                            continue;
                        }
                        for (Long identityId : identityIds) {
                            if(identityId == null){
                                continue;
                            }
                            if (!selectedRelationIdentityIds.contains(identityId)) {
                                selectedRelationIdentityIds.add(identityId);
                            }
                        }
                    }
                }
            }
            return selectedRelationIdentityIds;
        }
        return null;
    }

    /**
     * This listener is attached in getView and opens the picker for the current options.
     */
    public MildClickListener clickListener2 = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            // "" is passed as the current choice when nothing is selected.
            String selectedOption = "";
            if (selectedOptions != null && selectedOptions.size() > 0) {
                selectedOption = selectedOptions.get(0);
            }
            // Few options are shown in a half panel, many in a separate list screen
            if (options.size() <= 8) {
                // The panel fragment is built from this bundle, and the option list travels as a
                // JSON string.
                Bundle bundle = new Bundle();
                bundle.putString("displayName", fieldDto.getFieldName());
                bundle.putString("options", GsonHelper.toJson(options));
                bundle.putString("selectedOption", selectedOption);
                // The cast needs the view's context to be an Activity; any other Context throws
                // ClassCastException here.
                new PanelHalfDialog.Builder((Activity) context)
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setOnShowPanelFragmentListener(new OnShowPanelFragmentListener() {
                            @Override
                            public void onShowPanelFragment(BasePanelFragment fragment) {
                                // Taps feed back into the selection only when the shown fragment
                                // is the string panel fragment.
                                if (fragment instanceof SingleSwitchStringPanelFragment) {
                                    ((SingleSwitchStringPanelFragment) fragment).setCallback(new BaseSingleSwitchPanelHalfFragment.Callback<String>() {
                                        @Override
                                        public void onClear() {
                                            // The list is emptied in place instead of being
                                            // replaced, so the field shows nothing.
                                            if (selectedOptions == null) {
                                                selectedOptions = new ArrayList<>();
                                            } else {
                                                selectedOptions.clear();
                                            }

                                            refreshDisplay();
                                        }

                                        @Override
                                        public void onClick(String option) {
                                            if (selectedOptions == null) {
                                                selectedOptions = new ArrayList<>();
                                            } else {
                                                selectedOptions.clear();
                                            }
                                            // A null or empty option leaves the selection empty,
                                            // the same as onClear.
                                            if (!Utils.isNullString(option)) {
                                                selectedOptions.add(option);
                                            }
                                            refreshDisplay();
                                        }
                                    });
                                }
                            }
                        })
                        .setPanelFragmentBuilder(SingleSwitchStringPanelFragment.newBuilder(bundle))
                        .show();
            } else {
                // Request code 0 is the code that onActivityResult below accepts.
                Intent intent = FormSingleSelectListActivity.newIntent(context, fieldDto.getFieldName(), options, selectedOption);
                component.startActivityForResult(intent, 0);
            }

        }
    };

    @Override
    public View getView() {
        View view = super.getView();
        // This runs after super.getView(), so this single-select listener replaces any click
        // listener already on contentView.
        contentView.setOnClickListener(clickListener2);
        return view;
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        // The controller is told only once the view exists and the component has a layout
        // controller.
        if (contentView != null
                && component != null
                && component.getFormLayoutController() != null) {
            component.getFormLayoutController().notifySelectedRelationIdentityIds();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // This returns true for every result. Other request codes and cancelled results change
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            if (data != null) {
                if (selectedOptions == null) {
                    selectedOptions = new ArrayList<>();
                } else {
                    selectedOptions.clear();
                }
                // The list screen returns the chosen text under the key "selectedOption"; a null
                // or empty string clears the selection.
                String option = data.getStringExtra("selectedOption");
                if (!Utils.isNullString(option)) {
                    selectedOptions.add(option);
                }
                refreshDisplay();
            }
        }
        return true;
    }
}
