/*
 * A multi-select form field that shows every option expanded in a list with check icons, instead
 * of a collapsed summary. The constructor reads the field's checkbox config for a description and
 * an optional max count. It also restores the selected texts from the saved checkbox value.
 * getView inflates the layout and attaches an inner ListAdapter, which marks each row from
 * selectedOptions and gives each row an ItemClickListener. The saved value is a checkbox value
 * listing every selected text as both text and value.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormCheckboxDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ExpandMultiSwitchStyleView extends BaseStyleView {
    public View contentView;
    /**
     * Integer.MAX_VALUE means no limit; it is replaced only when the config turns a max count on.
     */
    public int maxNum2 = Integer.MAX_VALUE;  //自定义属性 maxNum
    /**
     * Optional text shown under the list when it is not blank.
     */
    public String description;
    public ListView listView;


    public ExpandMultiSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String itemSeparator) {
        super(context, component, fieldDto, options, selectedOptions, itemSeparator);

        this.multiSwitch = true;
        GeneralFormCheckboxDTO generalFormRadioDTO = null;
        PostGeneralFormCheckboxValue postFormRadioValue = null;
        // Both parses share one try. If the config parse throws, the saved value is never parsed
        // and the passed selection stays. The finally block makes sure the config is never null.
        try {
            if (this.fieldDto.getFieldExtra() != null) {
                generalFormRadioDTO = GsonHelper.fromJson(this.fieldDto.getFieldExtra(), GeneralFormCheckboxDTO.class);
            }
            if(this.fieldDto.getFieldValue() != null){
                postFormRadioValue = GsonHelper.fromJson(this.fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class);
            }
        } catch (Exception e) {
        } finally {
            if (generalFormRadioDTO == null) {
                generalFormRadioDTO = new GeneralFormCheckboxDTO();
            }
        }
        description = generalFormRadioDTO.getDescription();


        // The limit applies only when the flag equals the TRUE code and a number is present.
        if(generalFormRadioDTO.getMaxNumFlag() != null
                && generalFormRadioDTO.getMaxNumFlag().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()
                && generalFormRadioDTO.getMaxNum() != null){
            maxNum2 = generalFormRadioDTO.getMaxNum();
        }
        // A saved value with no selected items keeps the selectedOptions passed to the
        // constructor. Otherwise only each item's text is kept and its value is ignored.
        if(postFormRadioValue != null){
            List<PostGeneralFormCheckboxValueItem> list = postFormRadioValue.getSelected();
            if(CollectionUtils.isNotEmpty(list)){
                this.selectedOptions = new ArrayList<>();
                for (PostGeneralFormCheckboxValueItem postGeneralFormCheckboxValueItem : list) {
                    this.selectedOptions.add(postGeneralFormCheckboxValueItem.getText());
                }
            }
        }
    }

    @Override
    public String getDisplayData() {
        // For example, selection [A, B] with separator ", " gives "A, B"; no selection gives "".
        if (CollectionUtils.isNotEmpty(selectedOptions)) {
            StringBuilder sb = new StringBuilder();
            for (String value : selectedOptions) {
                if(sb.length() > 0){
                    sb.append(itemSeparator);
                }
                sb.append(value);
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    @Override
    public String getFieldValue() {
        // This returns null, not an empty JSON list, when nothing is selected.
        if (CollectionUtils.isNotEmpty(selectedOptions)) {
            PostGeneralFormCheckboxValue val = new PostGeneralFormCheckboxValue();
            List<PostGeneralFormCheckboxValueItem> list = new ArrayList<>();
            // 多选需要把所有值提交
            for (String value : selectedOptions) {
                PostGeneralFormCheckboxValueItem item = new PostGeneralFormCheckboxValueItem();
                item.setText(value);
                item.setValue(value);
                list.add(item);
            }
            val.setSelected(list);
            return GsonHelper.toJson(val);
        }

        return null;
    }

    @Override
    public View getView() {
        // The whole inflated layout doubles as contentView.
        View view = contentView = inflater.inflate(R.layout.layout_form_switcher_multi_expand_style, null, false);
        titleView = view.findViewById(R.id.tv_title);
        listView = view.findViewById(R.id.listview);
        listView.setVisibility(View.VISIBLE);

        ListAdapter adapter = new ListAdapter();
        listView.setAdapter(adapter);
        // The description view appears only when the text is non-blank after trimming.
        if (description != null && !TextUtils.isEmpty(description.trim())) {
            TextView descView = view.findViewById(R.id.layout_desc);
            descView.setVisibility(View.VISIBLE);
            descView.setText(description);
        }
        return view;
    }

    /**
     * The adapter reads the outer options and selectedOptions directly, so a selection change
     * shows once notifyDataSetChanged redraws the rows.
     */
    public class ListAdapter extends BaseAdapter {
        public final ExpandMultiSwitchStyleView styleView = ExpandMultiSwitchStyleView.this;
        public int checkedColor = ContextCompat.getColor(context, R.color.sdk_color_theme);
        public Drawable blankIcon, checkedIcon;

        public ListAdapter() {
            blankIcon = ContextCompat.getDrawable(context, R.drawable.form_choice_multiple_blank_icon);
            checkedIcon = ContextCompat.getDrawable(context, R.drawable.form_choice_multiple_icon);
        }

        @Override
        public int getCount() {
            // options must be non-null here; each option is one row.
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
            ViewHolder holder;
            // A recycled row is reused only when it carries a ViewHolder tag; otherwise a new row
            // and holder are made.
            if (convertView == null || convertView.getTag() == null) {
                convertView = inflater.inflate(R.layout.form_list_item_multichoice, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.bindData(getItem(position));
            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Redrawing the rows also reports a field change through the outer notifyDataChanged.
            notifyDataChanged();
        }

        public class ViewHolder {
            public final ListAdapter listAdapter = ListAdapter.this;
            public View itemView;
            public TextView nameView;
            public ImageView checkedView;

            public ViewHolder(View convertView) {
                itemView = convertView;
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
                checkedView = (ImageView) itemView.findViewById(R.id.iv_checked);
            }

            public void bindData(final String option) {
                nameView.setText(option);
                Drawable drawable;
                // A row is checked when selectedOptions holds an equal string, and it then gets
                // the check icon tinted with the theme color.
                if (selectedOptions.contains(option)) {
                    drawable = TintUtils.tintDrawable(checkedIcon, checkedColor);
                } else {
                    drawable = blankIcon;
                }
                checkedView.setBackgroundDrawable(drawable);
                // A new listener is bound on every bind, holding this holder and the row's option,
                // so a recycled row never keeps an old option.
                itemView.setOnClickListener(new ItemClickListener(this, option));
            }
        }
    }
}
