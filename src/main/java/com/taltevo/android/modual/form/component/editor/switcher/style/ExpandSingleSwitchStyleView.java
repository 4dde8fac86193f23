/*
 * Single-choice form field that shows every option in an always-expanded list and marks the chosen
 * one with a tinted check icon. The constructor reads the stored JSON value into a one-entry
 * selection and the field extra into option objects, whose texts replace the option list. getView
 * then builds the list from that state, and the adapter reads options and selectedOptions live on
 * each bind. getDisplayData and getFieldValue use only the first selected entry, and
 * getSelectedRelationIdentityIds maps the selection back to the ids of related fields. Once the
 * view exists, a redraw of the list notifies the form layout controller.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IRelationOptionsField;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldOptionDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 单选开关控件，以列表形式展开显示选项
 */
public class ExpandSingleSwitchStyleView extends BaseStyleView implements IRelationOptionsField {

    public View rootView;
    public ListView listView;
    public String description;
    public List<GeneralFormFieldOptionDTO> options3;

    public ExpandSingleSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String hint) {
        super(context, component, fieldDto, options, selectedOptions, hint);

        multiSwitch = false;

        PostGeneralFormRadioValue postGeneralFormRadioValue = null;
        // A parse failure is only printed, and the selection handed to super is left as it was.
        try {
            postGeneralFormRadioValue = GsonHelper.fromJson(this.fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a stored value with non-null text overrides the selection; for example, a stored
        // radio value with text "A" yields the selection ["A"].
        if (postGeneralFormRadioValue != null && postGeneralFormRadioValue.getText() != null) {
            // A new list is built rather than adding to the list the caller passed in.
            selectedOptions = new ArrayList<>();
            selectedOptions.add(postGeneralFormRadioValue.getText());
            this.selectedOptions = selectedOptions;
        }

        GeneralFormRadioDTO generalFormRadioDTO = null;
        // Whether fromJson throws or returns null, an empty GeneralFormRadioDTO is used, so
        // generalFormRadioDTO is never null below.
        try {
            generalFormRadioDTO = GsonHelper.fromJson(this.fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
            if(generalFormRadioDTO == null){
                generalFormRadioDTO = new GeneralFormRadioDTO();
            }
        }catch (Exception e){
            generalFormRadioDTO = new GeneralFormRadioDTO();
        }finally {
            if(generalFormRadioDTO == null){
                generalFormRadioDTO = new GeneralFormRadioDTO();
            }
        }

        // options3 keeps the full option objects so their relation ids can be looked up later.
        // options keeps only the texts.
        options3 = generalFormRadioDTO.getNewOptions();
        // The option list is replaced only when the extra carries options. Null entries are
        // skipped, so options can be shorter than options3.
        if (CollectionUtils.isNotEmpty(options3)) {
            if (this.options == null) {
                this.options = new ArrayList<>();
            }
            this.options.clear();
            for (GeneralFormFieldOptionDTO TempDto : options3) {
                if (TempDto != null) {
                    this.options.add(TempDto.getText());
                }
            }
        }

        description = generalFormRadioDTO.getDescription();
    }

    @Override
    public String getDisplayData() {
        if (CollectionUtils.isNotEmpty(selectedOptions) && selectedOptions.get(0) != null) {
            return selectedOptions.get(0);
        } else {
            return null;
        }
    }

    @Override
    public String getFieldValue() {
        if (CollectionUtils.isNotEmpty(selectedOptions) && selectedOptions.get(0) != null) {
            PostGeneralFormRadioValue value = new PostGeneralFormRadioValue();
            value.setText(selectedOptions.get(0));
            value.setValue(selectedOptions.get(0));
            return GsonHelper.toJson(value);
        } else {
            return null;
        }
    }
    
    @Override
    public List<Long> getSelectedRelationIdentityIds() {
        if (component == null) {
            return null;
        }

        if (CollectionUtils.isNotEmpty(options3)) {
            List<Long> relationIdentityIds = new ArrayList<>();

            for (GeneralFormFieldOptionDTO option : options3) {
                if (option == null) {
                    continue;
                }

                if (CollectionUtils.isNotEmpty(selectedOptions)) {
                    for (String selectedValue : selectedOptions) {
                        if (Objects.equals(selectedValue, option.getText())) {
                            List<Long> identityIds = option.getRelationFieldIdentityIds();
                            if (CollectionUtils.isNotEmpty(identityIds)) {
                                for (Long identityId : identityIds) {
                                    if(identityId == null) {
                                        continue;
                                    }
                                    if (!relationIdentityIds.contains(identityId)) {
                                        relationIdentityIds.add(identityId);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return relationIdentityIds;
        }

        return null;
    }
    
    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.layout_form_switcher_single_expand_style, null, false);
        titleView = rootView.findViewById(R.id.tv_title);
        listView = rootView.findViewById(R.id.listview);

        listView.setVisibility(View.VISIBLE);

        ListAdapter listAdapter = new ListAdapter();
        listView.setAdapter(listAdapter);

        // The description row is shown only when the text is non-blank after trimming.
        if (null != description && !TextUtils.isEmpty(description.trim())) {
            TextView descText = (TextView) rootView.findViewById(R.id.layout_desc);
            descText.setVisibility(View.VISIBLE);
            descText.setText(description);
        }
        return rootView;
    }
    
    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        if (rootView != null) {
            if (this.component != null && component.getFormLayoutController() != null) {
                component.getFormLayoutController().notifySelectedRelationIdentityIds();
            }
        }
    }

    /**
     * Rows map one-to-one onto the outer options list, read fresh on every call.
     */
    public class ListAdapter extends BaseAdapter {
        public final ExpandSingleSwitchStyleView styleView = ExpandSingleSwitchStyleView.this;

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public String getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // A recycled row without a holder tag is inflated again; otherwise its cached holder
            // is reused.
            if (convertView == null || convertView.getTag() == null) {
                convertView = inflater.inflate(R.layout.form_list_item_radio, parent, false);

                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            }

            holder = (ViewHolder) convertView.getTag();

            String option = getItem(position);

            holder.bindData(option);

            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();

            notifyDataChanged();
        }

        public class ViewHolder {
            public final ListAdapter listAdapter = ListAdapter.this;

            public View rootView;
            public TextView nameView;
            public ImageView checkedView;

            public ViewHolder(View rootView) {

                this.rootView = rootView;

                nameView = (TextView) rootView.findViewById(R.id.tv_name);
                checkedView  = (ImageView) rootView.findViewById(R.id.iv_checked);
            }

            public void bindData(String option) {
                nameView.setText(option);

                // Selection is matched by text equality, so two options with the same text are
                // both shown as checked.
                if (selectedOptions.contains(option)) {
                    checkedView.setBackgroundDrawable(TintUtils.tintDrawable(ContextCompat.getDrawable(context, R.drawable.form_choice_single_icon), ContextCompat.getColor(context, R.color.sdk_color_theme)));
                } else {
                    checkedView.setBackgroundDrawable(null);
                }

                // The listener is replaced on every bind, so a recycled row always refers to the
                // option it currently shows.
                rootView.setOnClickListener(new ItemClickListener(ViewHolder.this, option));
            }
        }
    }
}
