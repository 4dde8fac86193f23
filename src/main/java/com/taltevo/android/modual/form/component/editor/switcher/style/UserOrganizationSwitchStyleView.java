/*
 * Runs a form field that selects one or more user organization addresses; the inherited
 * multiSwitch flag picks checkbox or radio behaviour. getView inflates a collapsible layout, reads
 * the selection limit from the extras in multi mode, rebuilds selectedAddresses from the stored
 * JSON and refreshes the label. Tapping opens a single- or multi-select list, or, for a read-only
 * multi field, a viewer of the chosen names. Results come back with request code 0 and replace
 * selectedAddresses, and getFieldValue serializes that list. refreshDisplay needs resultText, so
 * getView must run before it.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.ui.UserOrganizationFormSingleSelectListActivity;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectViewerActivity;
import com.taltevo.android.oa.multicheck.activity.UserOrganizationFormMultiSelectListActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormCheckboxDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class UserOrganizationSwitchStyleView extends BaseStyleView{

    public View contentView;
    public TextView resultText;
    /**
     * Holds the current choices in order; in single mode only element 0 is used.
     */
    public List<AddressModel> selectedAddresses = new ArrayList<>();

    public UserOrganizationSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> menuValues, List<String> menuTexts, String hint) {
        super(context, component, fieldDto, menuValues, menuTexts, hint);
        dynamicTitleWidth = true;
    }

    @Override
    public void refreshDisplay() {
        // Updates the label and notifies the form, so every refresh counts as a data change.
        resultText.setText(getDisplayData());
        notifyDataChanged();
    }

    @Override
    public String getDisplayData() {
        // Joins the names with itemSeparator; for example, two picks A and B give "A" + separator
        // + "B".
        StringBuilder stringBuilder = new StringBuilder();
        if (CollectionUtils.isNotEmpty(selectedAddresses)) {
            for (AddressModel addressModel: selectedAddresses) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(itemSeparator);
                }
                stringBuilder.append(addressModel.getDisplayName());
            }
        }
        if (CollectionUtils.isEmpty(selectedAddresses)) {
            // With nothing chosen, a read-only field shows form_empty and an editable one shows ""
            // so the hint appears.
            return readonly? context.getString(R.string.form_empty): "";
        } else if (selectedAddresses.size() > 1) {
            // With more than one pick, the joined names and the count go into
            // form_edit_multi_switch_result; for example, three picks pass the joined string and
            // 3.
            return context.getString(R.string.form_edit_multi_switch_result, stringBuilder.toString(), selectedAddresses.size());
        }
        return stringBuilder.toString();
    }

    @Override
    public String getFieldValue() {
        if (isInputEmpty()) {
            return null;
        }

        // Multi mode posts every address as a checkbox item; single mode posts only the first as a
        // radio value.
        if (multiSwitch) {
            PostGeneralFormCheckboxValue checkboxValue = new PostGeneralFormCheckboxValue();
            List<PostGeneralFormCheckboxValueItem> items = new ArrayList<>();
            for (AddressModel addressModel: selectedAddresses) {
                PostGeneralFormCheckboxValueItem item = new PostGeneralFormCheckboxValueItem();
                item.setText(addressModel.getDisplayName());
                item.setValue(String.valueOf(addressModel.getId()));
                items.add(item);
            }
            checkboxValue.setSelected(items);
            return GsonHelper.toJson(checkboxValue);
        } else {
            PostGeneralFormRadioValue radioValue = new PostGeneralFormRadioValue();
            // Element 0 exists because isInputEmpty returned false.
            radioValue.setText(selectedAddresses.get(0).getDisplayName());
            radioValue.setValue(String.valueOf(selectedAddresses.get(0).getId()));
            return GsonHelper.toJson(radioValue);
        }
    }

    @Override
    public View getView() {
        View view = inflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false);
        if (verticalMode) {
            ViewStub viewStub = view.findViewById(R.id.viewstub_vertical);
            contentView = viewStub.inflate();
        } else {
            ViewStub viewStub = view.findViewById(R.id.viewstub_horizontal);
            contentView = viewStub.inflate();
        }

        if (multiSwitch) {
            // This parse is outside any try block, so invalid extras JSON propagates out of
            // getView.
            GeneralFormCheckboxDTO formCheckboxDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormCheckboxDTO.class);
            // maxNum is set only when the flag equals the TRUE code and a limit is present;
            // otherwise the inherited value is kept.
            if (formCheckboxDTO.getMaxNumFlag() != null && formCheckboxDTO.getMaxNumFlag().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()
                    && formCheckboxDTO.getMaxNum() != null) { // maxNumFlag为空时不设置maxNum
                maxNum = formCheckboxDTO.getMaxNum();
            }
        }

        titleView = contentView.findViewById(R.id.tv_title);
        resultText = contentView.findViewById(R.id.tv_result);

        if (!Utils.isNullString(hint)) {
            resultText.setHint(hint);
        }
        // The listener is attached before the read-only check, so it stays active when that check
        // leaves the row enabled.
        contentView.setOnClickListener(clickListener);
        // Clearing first stops repeated getView calls from adding the stored values twice.
        selectedAddresses.clear();

        if (multiSwitch) {
            PostGeneralFormCheckboxValue checkboxValue = null;
            try {
                checkboxValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (checkboxValue != null && CollectionUtils.isNotEmpty(checkboxValue.getSelected())) {
                for (PostGeneralFormCheckboxValueItem item: checkboxValue.getSelected()) {
                    if (item != null) {
                        // Each item has its own try block, so an id that fails to parse skips only
                        // that item.
                        try {
                            AddressModel addressModel = new AddressModel();
                            addressModel.setId(Long.parseLong(item.getValue()));
                            addressModel.setName(item.getText());
                            selectedAddresses.add(addressModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            PostGeneralFormRadioValue radioValue = null;
            try {
                radioValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A radio value that fails to parse leaves the list empty.
            if (radioValue != null) {
                try {
                    AddressModel addressModel = new AddressModel();
                    addressModel.setId(Long.parseLong(radioValue.getValue()));
                    addressModel.setName(radioValue.getText());
                    selectedAddresses.add(addressModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs during build, so notifyDataChanged also fires here.
        refreshDisplay();

        // Read-only fields with zero or one pick are disabled; with two or more they stay enabled
        // so a tap opens the viewer.
        if (readonly && (CollectionUtils.isEmpty(selectedAddresses) || selectedAddresses.size() == 1)) {
            // 只读多选多个的时候可以点击
            if (CollectionUtils.isEmpty(selectedAddresses)) {
                resultText.setText(R.string.form_empty);
            }
            contentView.setEnabled(false);
            resultText.setEnabled(false);
            resultText.setCompoundDrawables(null, null, null, null);
        }

        return view;
    }

    @Override
    public boolean isInputEmpty() {
        return CollectionUtils.isEmpty(selectedAddresses);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            if (multiSwitch) {
                // The whole list is replaced by the parsed "list" extra; the null checks in the
                // other methods cover a null result.
                selectedAddresses = GsonHelper.fromJson(data.getStringExtra("list"), new TypeToken<List<AddressModel>>(){}.getType());
            } else {
                // Single mode clears the list and adds at most one address from the
                // "selectedOption" extra; a missing extra leaves it empty.
                if (selectedAddresses == null) {
                    selectedAddresses = new ArrayList<>();
                } else {
                    selectedAddresses.clear();
                }
                String selectedJson = data.getStringExtra("selectedOption");
                if (!Utils.isNullString(selectedJson)) {
                    selectedAddresses.add(GsonHelper.fromJson(selectedJson, AddressModel.class));
                }
            }
        }
        // Runs for every result, including canceled ones and other request codes, then delegates
        // to super.
        refreshDisplay();
        return super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created with the object and attached to contentView in getView.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (multiSwitch) {
                if (readonly) {
                    ArrayList<String> displayList = new ArrayList<>();
                    for (AddressModel addressModel: selectedAddresses) {
                        if (addressModel != null) {
                            displayList.add(addressModel.getDisplayName());
                        }
                    }
                    FormMultiSelectViewerActivity.actionActivity(context, fieldDto.getFieldName(), displayList);
                } else {
                    // The current picks, maxNum and required are passed so the list can preselect
                    // and limit choices; the result returns with request code 0.
                    Intent intent = UserOrganizationFormMultiSelectListActivity.newIntent(context, fieldDto.getFieldName(), null, selectedAddresses, maxNum, required);
                    component.startActivityForResult(intent, 0);
                }
            } else {
                // Passes null when nothing is chosen, so the list opens with no preselection.
                AddressModel selectedAddress = CollectionUtils.isNotEmpty(selectedAddresses) ? selectedAddresses.get(0) : null;
                Intent intent = UserOrganizationFormSingleSelectListActivity.newIntent(context, fieldDto.getFieldName(), null, selectedAddress);
                component.startActivityForResult(intent, 0);
            }
        }
    };

}
