/*
 * A form field for picking one community, or several when the inherited multiSwitch flag is set.
 * getView reads the field's extra config for the managing organization id (and, in multi mode, a
 * max count). It then inflates the layout and restores selectedCommunities from the saved value,
 * parsing each stored value as a Long id. A tap opens a viewer screen, a multi-select screen or a
 * single-select screen with request code 0. onActivityResult rebuilds selectedCommunities from the
 * returned JSON and refreshes. selectedCommunities drives both the shown text and the saved value,
 * which stores each name as text and its id as value.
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
import com.taltevo.android.modual.form.ui.CommunityFormSingleSelectListActivity;
import com.taltevo.android.oa.multicheck.activity.CommunityFormMultiSelectListActivity;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectViewerActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormCheckboxDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CommunitySwitchStyleView extends BaseStyleView {

    public View contentView;
    public TextView resultView;
    /**
     * This is read from the extra config in getView and passed to both picker screens.
     */
    public Long manageOrganizationId;
    /**
     * The only selection state this view uses; the inherited options and selectedOptions play no
     * part here.
     */
    public List<CommunityDTO> selectedCommunities = new ArrayList<>();

    public CommunitySwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String itemSeparator) {
        super(context, component, fieldDto, options, selectedOptions, itemSeparator);
        this.dynamicTitleWidth = true;
    }

    @Override
    public void refreshDisplay() {
        // resultView is assigned only in getView, so this must not run before the view is built.
        resultView.setText(getDisplayData());
        notifyDataChanged();
    }

    @Override
    public String getDisplayData() {
        // Community names are joined with itemSeparator in selection order.
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(selectedCommunities)) {
            for (CommunityDTO dto : selectedCommunities) {
                if (sb.length() > 0) {
                    sb.append(itemSeparator);
                }
                sb.append(dto.getName());
            }
        }

        // An empty selection shows the empty placeholder string only when read-only; editable
        // fields show "" so the hint can appear.
        if (CollectionUtils.isEmpty(selectedCommunities)) {
            if (readonly) {
                return context.getString(R.string.form_empty);
            } else {
                return "";
            }
        } else if (selectedCommunities.size() > 1) {
            // With more than one community, the joined names and the count go into a format
            // resource. For three picks, that is the three names and 3.
            return context.getString(R.string.form_edit_multi_switch_result, sb.toString(), selectedCommunities.size());
        } else {
            return sb.toString();
        }
    }

    @Override
    public String getFieldValue() {
        if (isInputEmpty()) {
            return null;
        }
        // Multi mode saves every community as a checkbox item. Single mode saves only the first as
        // a radio value. Both use the name as text and the id, as a string, as value.
        if (multiSwitch) {
            PostGeneralFormCheckboxValue val = new PostGeneralFormCheckboxValue();
            List<PostGeneralFormCheckboxValueItem> selected = new ArrayList<>();
            for (CommunityDTO item : selectedCommunities) {
                PostGeneralFormCheckboxValueItem postGeneralFormCheckboxValueItem = new PostGeneralFormCheckboxValueItem();
                postGeneralFormCheckboxValueItem.setText(item.getName());
                postGeneralFormCheckboxValueItem.setValue(String.valueOf(item.getId()));
                selected.add(postGeneralFormCheckboxValueItem);
            }
            val.setSelected(selected);
            return GsonHelper.toJson(val);
        } else {
            PostGeneralFormRadioValue val = new PostGeneralFormRadioValue();
            val.setText(selectedCommunities.get(0).getName());
            val.setValue(String.valueOf(selectedCommunities.get(0).getId()));
            return GsonHelper.toJson(val);
        }
    }

    @Override
    public View getView() {
        if (multiSwitch) {
            // The extra config must parse to a non-null object, because this call is not wrapped
            // in a try and the next line dereferences the result.
            GeneralFormCheckboxDTO generalFormCheckboxDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormCheckboxDTO.class);
            manageOrganizationId = generalFormCheckboxDTO.getManageOrganizationId();
            // maxNum is taken only when the flag equals the TRUE code and a number is present;
            // otherwise the inherited value stays.
            if(generalFormCheckboxDTO.getMaxNumFlag() != null
                    && generalFormCheckboxDTO.getMaxNumFlag().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()
                    && generalFormCheckboxDTO.getMaxNum() != null){
                maxNum = generalFormCheckboxDTO.getMaxNum();
            }
        } else {
            GeneralFormRadioDTO generalFormRadioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
            manageOrganizationId = generalFormRadioDTO.getManageOrganizationId();
        }

        View view = inflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false);
        // verticalMode picks which stub is inflated; both must hold tv_title and tv_result.
        if (verticalMode) {
            ViewStub viewStub = view.findViewById(R.id.viewstub_vertical);
            contentView = viewStub.inflate();
        } else {
            ViewStub viewStub = view.findViewById(R.id.viewstub_horizontal);
            contentView = viewStub.inflate();
        }
        titleView = contentView.findViewById(R.id.tv_title);
        resultView = contentView.findViewById(R.id.tv_result);
        if (!Utils.isNullString(hint)) {
            resultView.setHint(hint);
        }
        contentView.setOnClickListener(clickListener);

        // The list is cleared first so that building the view again does not duplicate the
        // restored entries.
        selectedCommunities.clear();
        if (multiSwitch) {
            PostGeneralFormCheckboxValue postFormValue = null;
            try {
                postFormValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (postFormValue != null && CollectionUtils.isNotEmpty(postFormValue.getSelected())) {
                for (PostGeneralFormCheckboxValueItem item : postFormValue.getSelected()) {
                    if (item != null) {
                        try {
                            CommunityDTO community = new CommunityDTO();
                            // A stored value that is not a whole number throws. That community is
                            // then skipped and the rest are still restored.
                            community.setId(Long.parseLong(item.getValue()));
                            community.setName(item.getText());
                            selectedCommunities.add(community);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            PostGeneralFormRadioValue postFormValue = null;
            try {
                postFormValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (postFormValue != null) {
                try {
                    CommunityDTO community = new CommunityDTO();
                    // A non-numeric or missing value leaves the single selection empty.
                    community.setId(Long.parseLong(postFormValue.getValue()));
                    community.setName(postFormValue.getText());
                    selectedCommunities.add(community);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // refreshDisplay also calls notifyDataChanged, so restoring the saved value counts as a
        // data change.
        refreshDisplay();

        // A read-only field with zero or one community is disabled and loses its compound
        // drawables. One with several stays clickable so the viewer screen can list them.
        if (readonly && (CollectionUtils.isEmpty(selectedCommunities) || (selectedCommunities.size() == 1))) {
            if (CollectionUtils.isEmpty(selectedCommunities)) {
                resultView.setText(R.string.form_empty);
            }
            contentView.setEnabled(false);
            resultView.setEnabled(false);
            resultView.setCompoundDrawables(null, null, null, null);
        }

        return view;
    }

    @Override
    public boolean isInputEmpty() {
        return CollectionUtils.isEmpty(selectedCommunities);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, which both pickers use, with RESULT_OK changes the selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            if (data != null) {
                if (multiSwitch) {
                    // Multi mode replaces the whole list with the JSON array returned under
                    // "list".
                    selectedCommunities = GsonHelper.fromJson(data.getStringExtra("list"), new TypeToken<List<CommunityDTO>>() {
                    }.getType());
                } else {
                    if (selectedCommunities == null) {
                        selectedCommunities = new ArrayList<>();
                    } else {
                        selectedCommunities.clear();
                    }
                    // Single mode gets one community as JSON under "selectedOption"; a null or
                    // empty string leaves the selection empty.
                    String community = data.getStringExtra("selectedOption");
                    if (!Utils.isNullString(community)) {
                        selectedCommunities.add(GsonHelper.fromJson(community, CommunityDTO.class));
                    }
                }
            }
        }
        // The display is refreshed for every result, cancelled ones included, and the return value
        // comes from the parent.
        refreshDisplay();
        return super.onActivityResult(requestCode, resultCode, data);
    }

    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            // In multi mode, read-only fields open a viewer of non-null names. Editable ones open
            // the picker with the current selection, organization id, maxNum and required flag.
            if (multiSwitch) {
                if (readonly) {
                    ArrayList<String> list = new ArrayList<>();
                    for (CommunityDTO dto : selectedCommunities){
                        if(dto != null){
                            list.add(dto.getName());
                        }
                    }
                    FormMultiSelectViewerActivity.actionActivity(context, fieldDto.getFieldName(), list);
                } else {
                    Intent intent = CommunityFormMultiSelectListActivity.newIntent(context, fieldDto.getFieldName(), null, selectedCommunities, manageOrganizationId, maxNum, required);
                    component.startActivityForResult(intent, 0);
                }
            } else {
                // Single mode passes the first community, or null when none is chosen, as the
                // current choice.
                CommunityDTO selectedCommunity = null;
                if (CollectionUtils.isNotEmpty(selectedCommunities)) {
                    selectedCommunity = selectedCommunities.get(0);
                }
                Intent intent = CommunityFormSingleSelectListActivity.newIntent(context, fieldDto.getFieldName(), null, selectedCommunity, manageOrganizationId);
                component.startActivityForResult(intent, 0);
            }
        }
    };
}
