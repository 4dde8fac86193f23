/*
 * Shows a read-only checkbox field. When the field's extra config names "selectUser", the selected
 * entries appear as a six-column grid of users through PersonListAdapter; otherwise their texts
 * are joined with a full-width comma. The value JSON and the extra JSON are parsed separately, and
 * each falls back to an empty object. isHideWhenEmpty dereferences checkboxValue, which only
 * createView assigns, so it needs createView to have run first.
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
import com.taltevo.android.modual.form.component.viewer.adapter.PersonListAdapter;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class VMultiSwitchViewerComponent extends BaseComponent {

    public TextView titleView;
    public NestedRecyclerView recyclerView;
    public TextView valueView;
    public PostGeneralFormCheckboxValue checkboxValue = null;

    @Override
    public boolean isHideWhenEmpty() {
        // A selection list that is null or empty makes the field hideable.
        if (CollectionUtils.isEmpty(checkboxValue.getSelected())) {
            return true;
        }
        return false;
    }

    public VMultiSwitchViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public View createView() {
        View root = layoutInflater.inflate(R.layout.form_component_viewer_multiline_vertical, null, false);
        titleView = root.findViewById(R.id.tv_title);
        valueView = root.findViewById(R.id.tv_value);
        dividerView.setVisibility(View.GONE);
        recyclerView = root.findViewById(R.id.recycler_view);
        titleView.setText(fieldDto.getFieldName());

        try {
            checkboxValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class); // 字符串转对象
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (checkboxValue == null) {
                checkboxValue = new PostGeneralFormCheckboxValue();
            }
        }
        GeneralFormRadioDTO formRadioDTO = null;
        // Unlike the value parse, an exception here is not logged; it is replaced at once with an
        // empty config, which leads to the text branch below.
        try {
            formRadioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class); // 字符串转对象
        } catch (Exception e) {
            formRadioDTO = new GeneralFormRadioDTO();
        } finally {
            if (formRadioDTO == null) {
                formRadioDTO = new GeneralFormRadioDTO();
            }
        }

        if (CollectionUtils.isNotEmpty(checkboxValue.getSelected())) {
            // Only an exact, case-sensitive "selectUser" string picks the user grid; a null or any
            // other config falls through to joined text.
            if (formRadioDTO.getOptionsConfig() != null && "selectUser".equals(formRadioDTO.getOptionsConfig())) {
                ArrayList<PostGeneralFormValueUser> formListUserDtos = new ArrayList<>();
                for (PostGeneralFormCheckboxValueItem valueItem : checkboxValue.getSelected()) {
                    // Null items and items without a user are skipped, so the grid can have fewer
                    // cells than there are selections.
                    if (null != valueItem && null != valueItem.getUser()) {
                        formListUserDtos.add(valueItem.getUser());
                    }
                }
                recyclerView.setVisibility(View.VISIBLE);
                valueView.setVisibility(View.GONE);
                PersonListAdapter adapter = new PersonListAdapter(formListUserDtos);
                GridLayoutManager manager = new GridLayoutManager(context, 6);
                DividerItemDecoration decoration = new DividerItemDecoration(context, 0, ContextCompat.getDrawable(context, R.drawable.shape_transparent));
                // Orientation 0 adds the horizontal gap between columns, sized from the
                // sdk_spacing_small dimension in pixels.
                decoration.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
                recyclerView.addItemDecoration(decoration);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (PostGeneralFormCheckboxValueItem valueItem : checkboxValue.getSelected()) {
                    // Null items and items with blank text are skipped; the comma goes only
                    // between kept entries, because it is added only once the builder already
                    // holds text, so "A", null, "B" gives "A，B".
                    if (!(null != valueItem && !Utils.isNullString(valueItem.getText()))) {
                        continue;
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("，");
                    }
                    stringBuilder.append(valueItem.getText());
                }
                recyclerView.setVisibility(View.GONE);
                valueView.setVisibility(View.VISIBLE);
                // When every selected text was blank, the view shows an empty string, not the
                // form-empty text.
                valueView.setText(stringBuilder.toString());
            }
        } else {
            // No selection at all shows the form-empty text in place of the list.
            recyclerView.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(R.string.form_empty);
        }

        return root;
    }
}
