/*
 * Collapsed single-choice region field: a single text row shows the chosen region path, and
 * tapping it opens a half-screen cascade panel. The chosen regions are kept as a list of
 * RegionTreeDTO. On confirm, their names are joined with "/" into the displayed text.
 * getFieldValue serializes that text together with the region ids. getView restores only the ids
 * and the text from the stored value. A text watcher on the result view calls notifyDataChanged
 * after every text change.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.switcher.widget.BaseCascadePanelFragment;
import com.taltevo.android.modual.form.component.editor.switcher.widget.RegionCascadePanelFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;
import com.taltevo.rest.region.RegionTreeDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 区域选择控件，折叠样式
 */
public class RegionSwitchStyleView extends BaseStyleView {

    public View rootView;
    public TextView resultView;

    public List<RegionTreeDTO> regions;

    public RegionSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String hint) {
        super(context, component, fieldDto, options, selectedOptions, hint);
        dynamicTitleWidth = true;
        multiSwitch = false;
    }

    @Override
    public String getDisplayData() {
        // Reads the text view, so it requires getView to have run first.
        return resultView.getText().toString();
    }

    @Override
    public String getFieldValue() {
        // The result is null whenever regions is empty, even if the text view shows something.
        if (CollectionUtils.isNotEmpty(regions)) {
            PostGeneralFormRadioValue postGeneralFormRadioValue = new PostGeneralFormRadioValue();
            postGeneralFormRadioValue.setText(resultView.getText().toString());

            int size = regions.size();
            int[] regionArr = new int[size];
            for (int i = 0; i < size; i++) {
                RegionTreeDTO regionDTO = regions.get(i);
                // A null entry or null id becomes 0. Ids are narrowed with intValue, so values
                // beyond the int range wrap.
                int id = (regionDTO != null && regionDTO.getId() != null) ? regionDTO.getId().intValue() : 0;
                regionArr[i] = id;
            }
            // Ids are joined with itemSeparator, with no separator before the first; for example,
            // ids [11, 1101] give "11", then the separator, then "1101".
            String value = "";
            for (int regionId : regionArr) {
                if (!Utils.isNullString(value)) {
                    value = value + itemSeparator;
                }
                value = value + regionId;
            }
            postGeneralFormRadioValue.setValue(value);
            // The joined string and the raw id array are both stored in the value.
            postGeneralFormRadioValue.setRegions(regionArr);

            return GsonHelper.toJson(postGeneralFormRadioValue);
        } else {
            return null;
        }
    }

    @Override
    public View getView() {
        // verticalMode picks which stub to inflate. The outer layout is returned, while rootView
        // is the inflated stub content.
        View view = inflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false);

        if (verticalMode) {
            ViewStub viewStub = view.findViewById(R.id.viewstub_vertical);
            rootView = viewStub.inflate();
        } else {
            ViewStub viewStub = view.findViewById(R.id.viewstub_horizontal);
            rootView = viewStub.inflate();
        }

        titleView = rootView.findViewById(R.id.tv_title);

        resultView = rootView.findViewById(R.id.tv_result);

        if (!Utils.isNullString(hint)) {
            resultView.setHint(hint);
        }

        PostGeneralFormRadioValue postGeneralFormRadioValue;
        try {
            postGeneralFormRadioValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            // regions is rebuilt only when the stored value parses to a non-null object. The list
            // is reused and cleared, so earlier entries never remain.
            if (postGeneralFormRadioValue != null) {
                resultView.setText(postGeneralFormRadioValue.getText());

                int[] regionArr = postGeneralFormRadioValue.getRegions();

                if (regions == null) {
                    this.regions = new ArrayList<>();
                }
                this.regions.clear();

                if (regionArr != null){
                    for (int id : regionArr) {
                        // Restored entries carry only an id and no name. The display text comes
                        // from the stored text instead.
                        RegionTreeDTO regionTreeDTO = new RegionTreeDTO();
                        regionTreeDTO.setId((long) id);
                        this.regions.add(regionTreeDTO);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In read-only mode the row is disabled, the drawables are removed, and an empty result
        // shows the placeholder string.
        if (readonly) {
            rootView.setEnabled(false);
            resultView.setEnabled(false);
            resultView.setCompoundDrawables(null, null, null, null);
            if (Utils.isNullString(resultView.getText())) {
                resultView.setText(R.string.form_empty);
            }
        }

        rootView.setOnClickListener(clickListener);
        // The watcher is added after the stored text and placeholder are set, so building the view
        // sends no change notification.
        resultView.addTextChangedListener(textWatcher);

        return view;
    }

    @Override
    public boolean isInputEmpty() {
        return TextEmptyChecker2.isEmpty(resultView);
    }

    /**
     * Opens the region cascade panel with the field name and the current regions. context must be
     * an Activity for the cast to succeed.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            new PanelHalfDialog.Builder((Activity) context)
                    .setDraggable(false)
                    .setOutsideTouchable(true)
                    .setPanelFragmentBuilder(RegionCascadePanelFragment.newBuilder(fieldDto.getFieldName(), regions))
                    .setOnShowPanelFragmentListener(new OnShowPanelFragmentListener() {

                        @Override
                        public void onShowPanelFragment(BasePanelFragment fragment) {

                            // The confirm and clear callbacks are attached only when the shown
                            // panel is a RegionCascadePanelFragment.
                            if(fragment instanceof RegionCascadePanelFragment) {
                                RegionCascadePanelFragment regionCascadePanelFragment = (RegionCascadePanelFragment) fragment;
                                regionCascadePanelFragment.setCallback(new BaseCascadePanelFragment.Callback<RegionTreeDTO>() {

                                    @Override
                                    public void onConfirm(List<RegionTreeDTO> data) {
                                        // The panel's list is stored as-is and becomes the source
                                        // for getFieldValue.
                                        regions = data;

                                        String value = "";
                                        RegionTreeDTO regionTreeDTO;
                                        StringBuilder stringBuilder = new StringBuilder();

                                        // Non-null entries are joined by name with "/", and the
                                        // trailing slash is then cut off; for example, regions A
                                        // and B give "A/B", and an empty list gives "".
                                        if (CollectionUtils.isNotEmpty(data)) {
                                            for (int i = 0, size = data.size(); i < size; i++) {
                                                regionTreeDTO = data.get(i);

                                                if (regionTreeDTO != null) {
                                                    stringBuilder.append(regionTreeDTO.getName()).append("/");
                                                }
                                            }
                                        }
                                        if (stringBuilder.length() > 0) {
                                            value = stringBuilder.substring(0, stringBuilder.length() - 1);
                                        }

                                        // setText already fires the watcher's notifyDataChanged,
                                        // so the explicit call below makes a second notification.
                                        resultView.setText(value);

                                        notifyDataChanged();
                                    }

                                    @Override
                                    public void onClear() {
                                        // Clearing empties both the text and the stored list, so
                                        // getFieldValue then returns null.
                                        resultView.setText("");
                                        if (regions != null) {
                                            regions.clear();
                                        }

                                        notifyDataChanged();
                                    }
                                });
                            }
                        }
                    }).show();

        }
    };
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            notifyDataChanged();
        }
    };
}
