/*
 * A single-choice tag filter that plugs into the Filter contract. setValues parses a JSON string
 * list under KEY_PEOPLE_SPEC_LIST into specs, which the TagAdapter shares by reference. It then
 * refreshes the adapter and switches between the tags and an empty view. The adapter's select
 * callbacks keep selectPosition and forward changes to an optional listener, and getValues turns
 * selectPosition back into the selected string.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.oa.workreport.view.filter.Filter;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PeopleSpecFilter implements Filter {
    public static final String KEY_PEOPLE_SPEC_LIST = "key_people_spec_list";
    public static final String KEY_PEOPLE_SPEC_SELECTED = "key_people_spec_selected";

    public View filterView;
    public TextView tipView;

    public Context context;
    public TagFlowLayout tagFlowLayout;

    public TextView emptyView;

    /**
     * Backing list passed to the adapter; after changing it, call notifyDataChanged.
     */
    public ArrayList<String> specs = new ArrayList<>(6);

    public TagAdapter<String> tagAdapter;

    public OnTagSelectChangeListener tagSelectListener;

    /**
     * Index into specs, or -1 when nothing is selected; getValues reads it.
     */
    public int selectPosition = -1;

    public PeopleSpecFilter(Context context) {
        this.context = context;
        filterView = LayoutInflater.from(this.context).inflate(R.layout.filter_resource_people_spec, null);
        tipView = (TextView) filterView.findViewById(R.id.choose_people_spec_tip_tv);
        tagFlowLayout = (TagFlowLayout) filterView.findViewById(R.id.tag_flow_people_spec);
        emptyView = (TextView) filterView.findViewById(R.id.tv_none);

        tagAdapter = new TagAdapter<String>(specs) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) LayoutInflater.from(PeopleSpecFilter.this.context).inflate(R.layout.filter_item_resource, tagFlowLayout, false);
                view.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                selectPosition = position;
                if (tagSelectListener != null)
                    tagSelectListener.onTagSelectChange(position, view, true, tagFlowLayout.getSelectedList().size());
            }

            @Override
            public void unSelected(int position, View view) {
                // Clears the index; once no tag is selected, reset redraws the tags.
                selectPosition = -1;
                if (tagSelectListener != null)
                    tagSelectListener.onTagSelectChange(position, view, false, tagFlowLayout.getSelectedList().size());
                if(tagFlowLayout.getSelectedList().size() == 0){
                    PeopleSpecFilter.this.reset();
                }
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    public View getFilterView() {
        return filterView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public int getTagFlowLayoutHeight() {
        // The result is three rows of the first tag's declared height plus its vertical margins.
        // For example, height 30 with margins 5 and 5 gives 120. At least one spec must exist,
        // because it builds the view for item 0.
        tagFlowLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        View child = tagAdapter.getView(tagFlowLayout, 0, tagAdapter.getItem(0));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return 3 * (lp.height + lp.topMargin + lp.bottomMargin);
    }

    @Override
    public ContentValues getValues() {
        // A fresh map on each call, so no selection yields an empty ContentValues.
        ContentValues contentValues = new ContentValues();
        if (selectPosition != -1) {
            contentValues.put(KEY_PEOPLE_SPEC_SELECTED, specs.get(selectPosition));
        } else {
            contentValues.remove(KEY_PEOPLE_SPEC_SELECTED);
        }

        return contentValues;
    }

    @Override
    public void reset() {
        selectPosition = -1;
        tagAdapter.notifyDataChanged();
    }

    public void setOnTagSelectChangeListener(OnTagSelectChangeListener onTagSelectChangeListener) {
        this.tagSelectListener = onTagSelectChangeListener;
    }

    public void setSelectPosition(int position) {
        // Keeps the stored index and the layout's selection in step.
        this.selectPosition = position;
        tagFlowLayout.setSelectPosition(position);
    }

    public void setTipText(String tipText) {
        tipView.setText(tipText);
    }

    @Override
    public void setValues(ContentValues values) {
        String json = values.getAsString(KEY_PEOPLE_SPEC_LIST);

        // Gson returns null for a missing key, and isNotEmpty skips it, so specs ends up empty and
        // the empty view is shown. The selection is cleared in every case.
        List<String> list = GsonHelper.newGson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        specs.clear();
        selectPosition = -1;

        if (CollectionUtils.isNotEmpty(list)) {
            specs.addAll(list);
        }

        if (specs.size() <= 0) {
            tagFlowLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.VISIBLE);
        }
        tagAdapter.notifyDataChanged();
    }


    public interface OnTagSelectChangeListener {
        /**
         * count is the number of selected tags after the change.
         */
        void onTagSelectChange(int position, View selectView, boolean select, int count);
    }
}
