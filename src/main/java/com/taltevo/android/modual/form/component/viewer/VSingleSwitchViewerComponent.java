/*
 * Builds a read-only view for a single-choice form field. createView reads the value and extra
 * JSON, falling back to empty objects when either is missing or fails to parse. In "selectUser"
 * mode it shows the chosen user in a six-column grid; otherwise it shows the selected text. Either
 * way it sets isEmptyValue when there is nothing to show. It also stores the options, the selected
 * text and hasDefaultOptions, which getSelectedRelationIdentityIds uses to resolve the relation
 * field ids tied to the chosen option. Before createView runs, isHideWhenEmpty returns false and
 * that method returns null.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IRelationOptionsField;
import com.taltevo.android.modual.form.component.viewer.adapter.PersonListAdapter;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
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

public class VSingleSwitchViewerComponent extends BaseComponent implements IRelationOptionsField {

    public String selectedText;
    /**
     * Set to true only inside createView, and only when no user or no text is present.
     */
    public boolean isEmptyValue = false;
    /**
     * True when optionsConfig is absent or equals "default"; for example, "selectUser" gives
     * false.
     */
    public boolean hasDefaultOptions = false;

    public TextView titleView;
    public TextView valueView;
    public List<GeneralFormFieldOptionDTO> options;
    public NestedRecyclerView recyclerView;

    public VSingleSwitchViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return isEmptyValue;
    }

    @Override
    public View createView() {
        View contentView = layoutInflater.inflate(R.layout.form_component_viewer_multiline_vertical, null, false);
        titleView = contentView.findViewById(R.id.tv_title);
        valueView = contentView.findViewById(R.id.tv_value);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        dividerView.setVisibility(View.GONE);

        titleView.setText(fieldDto.getFieldName());

        // get data.
        PostGeneralFormRadioValue radioValue;
        try {
            // Falls back to an empty value object when parsing yields null or throws, so the
            // getters used later never hit a null.
            radioValue = GsonHelper.fromJson(this.fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            if(radioValue == null){
                radioValue = new PostGeneralFormRadioValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            radioValue = new PostGeneralFormRadioValue();
        }

        // get default value.
        GeneralFormRadioDTO generalFormRadioDTO;
        try {
            generalFormRadioDTO = GsonHelper.fromJson(this.fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
            if(generalFormRadioDTO == null){
                generalFormRadioDTO = new GeneralFormRadioDTO();
            }
        } catch (Exception e){
            // Same fallback for the extra JSON, though here the exception is not printed.
            generalFormRadioDTO = new GeneralFormRadioDTO();
        }
        options = generalFormRadioDTO.getNewOptions();
        hasDefaultOptions = generalFormRadioDTO.getOptionsConfig() == null || "default".equals(generalFormRadioDTO.getOptionsConfig());

        // apply
        selectedText = radioValue.getText();
        // "selectUser" mode shows the user as a list item. When no user is present it falls back
        // to the empty placeholder and marks the field empty.
        if (generalFormRadioDTO.getOptionsConfig() != null && "selectUser".equals(generalFormRadioDTO.getOptionsConfig())) {
            if (radioValue.getUser() != null) {
                recyclerView.setVisibility(View.VISIBLE);
                valueView.setVisibility(View.GONE);

                PersonListAdapter adapter = new PersonListAdapter(radioValue.getUser());
                // Six avatar columns per row.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 6);

                // The decoration uses a transparent shape with its width set to sdk_spacing_small,
                // so it separates items without drawing a visible line.
                DividerItemDecoration decoration = new DividerItemDecoration(context, 0, ContextCompat.getDrawable(context, R.drawable.shape_transparent));
                decoration.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
                recyclerView.addItemDecoration(decoration);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                valueView.setVisibility(View.VISIBLE);
                valueView.setText(R.string.form_empty);
                isEmptyValue = true;
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);

            // Text mode shows the placeholder and marks the field empty when Utils.isNullString
            // reports the text as null.
            if (Utils.isNullString(radioValue.getText())) {
                valueView.setText(R.string.form_empty);
                isEmptyValue = true;
            } else {
                valueView.setText(radioValue.getText());
            }
        }

        return contentView;
    }

    /**
     * Collects the relation identity ids of every option whose text equals selectedText, using
     * Objects.equals. Duplicates are skipped and the order of first appearance is kept. For
     * example, with options A→[1,2] and B→[2,3], selecting "A" gives [1,2], and two options both
     * named "A" would give [1,2,3]. It returns an empty list when nothing matches.
     */
    @Override
    public List<Long> getSelectedRelationIdentityIds() {
        if(this.hasDefaultOptions && CollectionUtils.isNotEmpty(options)){
            List<Long> identityIds = new ArrayList<>();
            for(GeneralFormFieldOptionDTO item:options){
                if(item == null){
                    continue;
                }
                if(!Objects.equals(selectedText, item.getText())){
                    continue;
                }
                List<Long> itemIdentityIds = item.getRelationFieldIdentityIds();
                // Options with a null or empty id list contribute nothing.
                if(!CollectionUtils.isNotEmpty(itemIdentityIds)){
                    continue;
                }
                for(Long itemIdentityId:itemIdentityIds){
                    if(itemIdentityId == null){
                        continue;
                    }
                    if(!identityIds.contains(itemIdentityId)){
                        identityIds.add(itemIdentityId);
                    }
                }
            }
            return identityIds;
        }
        // Returns null when options are not in default mode or there are no options at all.
        return null;
    }
}
