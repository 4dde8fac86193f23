/*
 * Runs a single-choice form field for picking a department. getView inflates the layout, restores
 * an earlier choice from the field's JSON value, and reads the department scope and the "my
 * department only" flag from the field's extra JSON. Tapping opens one of two pickers: a
 * half-height panel whose callback writes the choice back, or a department picker activity whose
 * result is read in onActivityResult. selectedOrganizationId and selectedDisplayName hold the
 * state that getFieldValue sends as radio JSON. getView must run first, because every handler
 * touches the views it assigns.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.switcher.BaseSingleSwitchPanelHalfFragment;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchMyDepartmentPanelFragment;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SelectDepartmentSwitchStyleView extends BaseStyleView{

    /**
     * Root of the inflated layout; clicks anywhere on it open the picker.
     */
    public View contentView;
    public TextView selectText;
    /**
     * selectedResultLayout and selectText are toggled against each other, so only one of them is
     * visible while the field is editable.
     */
    public View selectedResultLayout;
    public TextView selectedResultText;
    public View deleteButton;
    /** 部门范围，用来限制可选部门 */
    public Long manageOrganizationId;
    /** 已选择的部门id */
    public Long selectedOrganizationId;
    /** 已选择显示名 */
    public String selectedDisplayName;
    /** 是否只选择我的部门 */
    public boolean myDepartmentOnly;

    public SelectDepartmentSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> menuValues, List<String> menuTexts, String hint) {
        super(context, component, fieldDto, menuValues, menuTexts, hint);

        // Makes the field single-select, so exactly one department is posted as a radio value.
        multiSwitch = false;
    }

    @Override
    public String getDisplayData() {
        // Returns null when nothing is chosen, including after the delete button or a clear.
        return selectedDisplayName;
    }

    @Override
    public String getFieldValue() {
        // An id of null or 0 returns null, so no value is posted for this field.
        if (isInputEmpty()) {
            return null;
        }

        PostGeneralFormRadioValue radioValue = new PostGeneralFormRadioValue();
        radioValue.setText(getDisplayData());
        // The Long id is written as a decimal string, so an id of 42 is posted as "42".
        radioValue.setValue(String.valueOf(selectedOrganizationId));
        return GsonHelper.toJson(radioValue);
    }

    @Override
    public View getView() {
        contentView = inflater.inflate(R.layout.layout_form_select_department_view, null, false);
        titleView = contentView.findViewById(R.id.tv_title);
        selectText = contentView.findViewById(R.id.tv_select);
        selectedResultLayout = contentView.findViewById(R.id.layout_selected_result);
        selectedResultText = contentView.findViewById(R.id.tv_selected_result);
        deleteButton = contentView.findViewById(R.id.btn_delete);

        if (!Utils.isNullString(hint)) {
            selectText.setHint(hint);
        }

        try {
            // Any parse failure is caught and printed. The display name is assigned before
            // Long.valueOf, so if the value part fails, the name can be kept while the id stays
            // null.
            PostGeneralFormRadioValue value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            selectedDisplayName = value.getText();
            selectedOrganizationId = Long.valueOf(value.getValue());
            // Visibility depends on the stored display name, not the id, so a stored value with an
            // empty text shows the hint row.
            if(Utils.isNullString(selectedDisplayName)) {
                selectText.setVisibility(View.VISIBLE);
                selectedResultLayout.setVisibility(View.GONE);
            } else {
                selectText.setVisibility(View.GONE);
                selectedResultLayout.setVisibility(View.VISIBLE);
                selectedResultText.setText(selectedDisplayName);
                selectText.setText(selectedDisplayName);
                // 控件宽度由layout_weight来决定
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectedResultText.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.weight = 1;
                selectedResultText.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The extras are parsed in their own try block, so a bad stored value still lets the
            // scope and the flag be read.
            GeneralFormRadioDTO generalFormRadioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
            manageOrganizationId = generalFormRadioDTO.getManageOrganizationId();
            // 标识为选择我的部门
            myDepartmentOnly = "myDepartmentOnly".equals(generalFormRadioDTO.getOptionsConfig2());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read-only mode always shows the plain text row and hides the delete layout. selectText
        // already holds any stored name from above, so form_empty appears only when no name was
        // restored.
        if (readonly) {
            selectText.setVisibility(View.VISIBLE);
            selectedResultLayout.setVisibility(View.GONE);
            selectText.setCompoundDrawables(null, null, null, null);
            contentView.setEnabled(false);
            selectText.setEnabled(false);
            if (Utils.isNullString(selectText.getText())) {
                selectText.setText(R.string.form_empty);
            }
        }

        deleteButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clearing both fields makes isInputEmpty true and getFieldValue return null.
                selectedOrganizationId = null;
                selectedDisplayName = null;
                selectText.setVisibility(View.VISIBLE);
                selectedResultLayout.setVisibility(View.GONE);
                selectedResultText.setText(null);
                selectText.setText(null);
            }
        });

        contentView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Without a scope, for example when the extras failed to parse, a tap does nothing
                // in either mode.
                if (null == manageOrganizationId) {
                    return;
                }
                if (myDepartmentOnly) {
                    // The panel gets the field name as "displayName" and, only when a non-zero id
                    // is chosen, the current choice as "selectedOption" JSON so it can be
                    // preselected.
                    Bundle bundle = new Bundle();
                    bundle.putString("displayName", fieldDto.getFieldName());
                    if (selectedOrganizationId != null && 0 != selectedOrganizationId) {
                        OrganizationDTO defaultOption = new OrganizationDTO();
                        defaultOption.setId(selectedOrganizationId);
                        defaultOption.setName(selectedDisplayName);
                        bundle.putString("selectedOption", GsonHelper.toJson(defaultOption));
                    }
                    // The cast requires the view to be built with an Activity context.
                    new PanelHalfDialog.Builder((Activity) context)
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setOnShowPanelFragmentListener(new OnShowPanelFragmentListener() {
                            @Override
                            public void onShowPanelFragment(BasePanelFragment fragment) {
                                // The callback is attached when the panel shows its fragment; the
                                // instanceof check ignores any other fragment type.
                                if (fragment instanceof SingleSwitchMyDepartmentPanelFragment) {
                                    ((SingleSwitchMyDepartmentPanelFragment) fragment).setCallback(new BaseSingleSwitchPanelHalfFragment.Callback<OrganizationDTO>() {
                                        @Override
                                        public void onClear() {
                                            selectedOrganizationId = null;
                                            selectedDisplayName = null;
                                            selectText.setVisibility(View.VISIBLE);
                                            selectedResultLayout.setVisibility(View.GONE);
                                            selectedResultText.setText(null);
                                            selectText.setText(null);
                                            notifyDataChanged();
                                        }

                                        @Override
                                        public void onClick(OrganizationDTO data) {
                                            // A null pick from the panel is handled like a clear.
                                            if (null != data) {
                                                selectedOrganizationId = data.getId();
                                                selectedDisplayName = data.getName();
                                                selectText.setVisibility(View.GONE);
                                                selectedResultLayout.setVisibility(View.VISIBLE);
                                                selectedResultText.setText(selectedDisplayName);
                                                selectText.setText(selectedDisplayName);
                                                // 控件宽度由layout_weight来决定
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectedResultText.getLayoutParams();
                                                layoutParams.width = 0;
                                                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                                layoutParams.weight = 1;
                                                selectedResultText.setLayoutParams(layoutParams);
                                            } else {
                                                selectedOrganizationId = null;
                                                selectedDisplayName = null;
                                                selectText.setVisibility(View.VISIBLE);
                                                selectedResultLayout.setVisibility(View.GONE);
                                                selectedResultText.setText(null);
                                                selectText.setText(null);
                                            }
                                            // The form is notified in both branches, so listeners
                                            // see the new or cleared value.
                                            notifyDataChanged();
                                        }
                                    });
                                }
                            }
                        })
                        .setPanelFragmentBuilder(SingleSwitchMyDepartmentPanelFragment.newBuilder(bundle))
                        .show();
                } else {
                    // The department picker is limited to manageOrganizationId and uses request
                    // code 0, which onActivityResult checks.
                    OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                    parameter.setOrganizationId(manageOrganizationId);
                    parameter.setSelectType(1);
                    parameter.setMode(1);
                    parameter.setRequestCode(0);
                    parameter.setCanChooseUnSignup(false);
                    // The activity is started through the component, so its result comes back to
                    // this view's onActivityResult.
                    component.startActivityForResult(OAContactsDepartmentSelectActivity.newIntent(context, parameter), 0);
                }
            }
        });

        return contentView;
    }

    @Override
    public boolean isInputEmpty() {
        // Unboxing compares the Long against 0, so an id of 0 counts as no choice, just like null.
        return selectedOrganizationId == null || selectedOrganizationId == 0;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the picker started in the click handler.
        if (resultCode == Activity.RESULT_OK && 0 == requestCode) {
            // The picker's choice is read from the static ListUtils.selectedStaticList, not from
            // the Intent, and only the first entry is used.
            List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
            if (CollectionUtils.isNotEmpty(selectedStaticList)) {
                OrganizationDTO organizationDTO = selectedStaticList.get(0).getOrganizationDTO();
                // If the first entry has no organization, the old choice stays, but
                // notifyDataChanged below still runs.
                if (organizationDTO != null) {
                    selectedOrganizationId = organizationDTO.getId();
                    selectedDisplayName = organizationDTO.getName();
                    selectText.setVisibility(View.GONE);
                    selectedResultLayout.setVisibility(View.VISIBLE);
                    selectedResultText.setText(selectedDisplayName);
                    selectText.setText(selectedDisplayName);
                    // 控件宽度由layout_weight来决定
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectedResultText.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.weight = 1;
                    selectedResultText.setLayoutParams(layoutParams);
                }
            } else {
                // An empty or null list from the picker is treated as clearing the choice.
                selectedOrganizationId = null;
                selectedDisplayName = null;
                selectText.setVisibility(View.VISIBLE);
                selectedResultLayout.setVisibility(View.GONE);
                selectedResultText.setText(null);
                selectText.setText(null);
            }
            notifyDataChanged();
        }
        // Always delegates to super and returns its result, even after handling the result here.
        return super.onActivityResult(requestCode, resultCode, data);
    }

}
