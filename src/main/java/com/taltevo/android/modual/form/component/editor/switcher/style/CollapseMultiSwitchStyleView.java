/*
 * Shows a multi-select checkbox field collapsed into one row. The constructor reads the field
 * extra for an optional selection limit and takes earlier picks from the stored value.
 * refreshDisplay draws the joined picks: with more than one, it shows them with a count; it also
 * notifies the form on every redraw. When the row is editable, a tap opens a multi-select list
 * with the options, the current picks, the limit and the required flag, and onActivityResult takes
 * the returned JSON list as the new selection. A read-only tap opens a viewer for the picks
 * instead. Each pick is serialized with the same string as its text and its value.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectListActivity;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectViewerActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormCheckboxDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CollapseMultiSwitchStyleView extends BaseStyleView {

    public View contentView;
    public TextView resultView;

    public CollapseMultiSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String hint) {
        super(context, component, fieldDto, options, selectedOptions, hint);

        dynamicTitleWidth = true;
        this.multiSwitch =true;

        // Both JSON parses are optional. If one fails, the catch keeps whatever was parsed so far,
        // and the finally guarantees a non-null formCheckboxDTO.
        PostGeneralFormCheckboxValue checkboxValue = null;
        GeneralFormCheckboxDTO formCheckboxDTO = null;
        try {
            if (this.fieldDto.getFieldExtra() != null) {
                formCheckboxDTO = GsonHelper.fromJson(this.fieldDto.getFieldExtra(), GeneralFormCheckboxDTO.class);
            }
            if (this.fieldDto.getFieldValue() != null) {
                checkboxValue = GsonHelper.fromJson(this.fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class);
            }
            if (formCheckboxDTO == null) {
                formCheckboxDTO = new GeneralFormCheckboxDTO();
            }
        } catch (Exception e) {
            // unparsable extra or value: defaults are used
        } finally {
            if (formCheckboxDTO == null) {
                formCheckboxDTO = new GeneralFormCheckboxDTO();
            }
        }
        // The limit applies only when its flag equals the TRUE code and a number is given.
        // Otherwise maxNum stays at Integer.MAX_VALUE.
        if (formCheckboxDTO.getMaxNumFlag() != null && formCheckboxDTO.getMaxNumFlag().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue() && formCheckboxDTO.getMaxNum() != null) {
            this.maxNum = formCheckboxDTO.getMaxNum();
        }
        if (checkboxValue != null) {
            List<PostGeneralFormCheckboxValueItem> item2s = checkboxValue.getSelected();
            // A non-empty stored selection replaces the list passed to the constructor. An empty
            // or missing one leaves that list as it was.
            if (CollectionUtils.isNotEmpty(item2s)) {
                this.selectedOptions = new ArrayList<>();
                for (PostGeneralFormCheckboxValueItem item : item2s) {
                    this.selectedOptions.add(item.getText());
                }
            }
        }
    }

    /**
     * Writes to resultView, so it must not run before getView. That includes calls through
     * setSelectedOptions.
     */
    @Override
    public void refreshDisplay() {
        StringBuilder builder = new StringBuilder();
        if (CollectionUtils.isNotEmpty(selectedOptions)) {
            for (String option : selectedOptions) {
                if (builder.length() > 0) {
                    builder.append(itemSeparator);
                }
                builder.append(option);
            }
        }

        // With picks "A", "B" and "C", the multi-result string gets the joined text and the count
        // 3; a single pick "A" shows just "A". With no picks, an editable row is cleared, while a
        // read-only row shows form_empty.
        if (CollectionUtils.isEmpty(selectedOptions)) {
            if(readonly) {
                resultView.setText(R.string.form_empty);
            } else {
                resultView.setText("");
            }
        } else if(selectedOptions.size() > 1) {
            resultView.setText(context.getString(R.string.form_edit_multi_switch_result, builder.toString(), selectedOptions.size()));
        } else {
            resultView.setText(builder.toString());
        }
        // Every redraw also notifies the form, including the first one made by getView.
        notifyDataChanged();
    }

    /**
     * Same joining as refreshDisplay, without the count; it returns "" when nothing is selected.
     */
    @Override
    public String getDisplayData() {
        if (CollectionUtils.isNotEmpty(selectedOptions)) {
            StringBuilder builder = new StringBuilder();
            for (String option : selectedOptions) {
                if (builder.length() > 0) {
                    builder.append(itemSeparator);
                }
                builder.append(option);
            }
            return builder.toString();
        }
        return "";
    }

    @Override
    public String getFieldValue() {
        // No selection yields null, not an empty checkbox value.
        if (CollectionUtils.isNotEmpty(selectedOptions)) {
            PostGeneralFormCheckboxValue checkboxValue = new PostGeneralFormCheckboxValue();
            List<PostGeneralFormCheckboxValueItem> item2s = new ArrayList<>();
            for (String option : selectedOptions) {
                PostGeneralFormCheckboxValueItem item = new PostGeneralFormCheckboxValueItem();
                item.setText(option);
                item.setValue(option);
                item2s.add(item);
            }
            checkboxValue.setSelected(item2s);
            return GsonHelper.toJson(checkboxValue);
        }
        return null;
    }

    @Override
    public View getView() {
        View view = inflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false);
        if(verticalMode) {
            contentView = ((ViewStub) view.findViewById(R.id.viewstub_vertical)).inflate();
        } else {
            contentView = ((ViewStub) view.findViewById(R.id.viewstub_horizontal)).inflate();
        }
        titleView = contentView.findViewById(R.id.tv_title);
        resultView = contentView.findViewById(R.id.tv_result);
        if (!Utils.isNullString(hint)) {
            resultView.setHint(hint);
        }

        contentView.setOnClickListener(clickListener);
        refreshDisplay();

        // A read-only row is disabled only when it has 0 or 1 picks. With more picks it stays
        // tappable so the viewer can list them all, because the row shows a shortened result in
        // that case.
        if (readonly && (CollectionUtils.isEmpty(selectedOptions) || selectedOptions.size() == 1)) {
            if(CollectionUtils.isEmpty(selectedOptions)) {
                resultView.setText(R.string.form_empty);
            }
            contentView.setEnabled(false);
            resultView.setEnabled(false);
            resultView.setCompoundDrawables(null, null, null, null);
        }
        return view;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 0, the code the click listener uses, replaces the selection. The
            // base result is returned even when the result was handled here.
            if(requestCode == 0 && data != null) {
                selectedOptions = GsonHelper.fromJson(data.getStringExtra("list"),
                        new TypeToken<List<String>>(){}.getType());
                refreshDisplay();
            }
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(readonly) {
                FormMultiSelectViewerActivity.actionActivity(context, fieldDto.getFieldName(), selectedOptions);
                return;
            }

            // Each option becomes a list item that carries only its value.
            ArrayList<FormMultiSelectListActivity.Item> items = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(options)) {
                for (String option : options) {
                    FormMultiSelectListActivity.Item item = new FormMultiSelectListActivity.Item();
                    item.setValue(option);
                    items.add(item);
                }
            }
            component.startActivityForResult(FormMultiSelectListActivity.newIntent(context, fieldDto.getFieldName(), items,
                    selectedOptions, maxNum, required), 0);
        }
    };
}
