/*
 * Centered dialog that lists items of several DTO types and reports the one tapped. The
 * constructor wraps each raw item in a Data holding an id, a display name and the original object,
 * and skips unsupported types with an error log. It then fills the SelectorAdapter and caps the
 * list height at five rows. Tapping a row calls OnItemSelectListener with the position and the
 * original object; Cancel calls OnCancelSelectListener. Both paths dismiss the dialog, and
 * touching outside does not close it.
 */
package com.taltevo.android.support.selector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.selector.adapter.SelectorAdapter;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.family.FamilyDTO;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SelectorDialog<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    public SelectorAdapter<T> adapter;
    public OnItemSelectListener<T> itemSelectListener;
    public OnCancelSelectListener cancelSelectListener;
    public int contentHeight;
    public int maxListHeight;
    public String title;
    public View contentView;
    public ListView listView;
    /**
     * Given to the adapter to mark the preselected row; the shorter constructors pass 0.
     */
    public long selectedId;
    /**
     * The same list instance is handed to the adapter, so it is filled after the adapter is
     * created and then notifyDataSetChanged is called.
     */
    public List<Data<T>> items = new ArrayList<>();

    public SelectorDialog(@NonNull Context context, String title, List<T> dataRawList, OnItemSelectListener<T> onItemSelectListener) {
        this(context, title, dataRawList, 0, onItemSelectListener, null);
    }

    public SelectorDialog(@NonNull Context context, String title, List<T> dataRawList, OnItemSelectListener<T> onItemSelectListener, @Nullable OnCancelSelectListener cancelListener) {
        this(context, title, dataRawList, 0, onItemSelectListener, cancelListener);
    }

    public SelectorDialog(@NonNull Context context, String title, List<T> dataRawList, long selectedId, OnItemSelectListener<T> onItemSelectListener, @Nullable OnCancelSelectListener cancelListener) {
        super(context);
        this.title = title;
        this.selectedId = selectedId;

        WindowManager.LayoutParams windowAttributes = this.getWindow().getAttributes();
        windowAttributes.gravity = Gravity.CENTER;
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Must come before setContentView, because window features can't be requested once content
        // is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.onWindowAttributesChanged(windowAttributes);
        this.setCanceledOnTouchOutside(false);
        // Dialog width is four fifths of the display, e.g. 1080 px gives 864 px.
        params.width = StaticUtils.getDisplayWidth() * 4 / 5;

        // A provisional cap that is replaced by the five-row limit whenever there are items.
        maxListHeight = StaticUtils.getDisplayHeight() / 2;

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_company_selector, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textViewTitle = (TextView) this.findViewById(R.id.tv_title);
        textViewTitle.setText(this.title);
        listView = (ListView) this.findViewById(R.id.list_company);
        adapter = new SelectorAdapter<>(getContext(), items, this.selectedId);
        listView.setAdapter(adapter);
        // An unspecified measure gives the natural height of the title, cancel button and empty
        // list, which is the fixed part counted in every height below.
        contentView.measure(0, 0);
        contentHeight = contentView.getMeasuredHeight();
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
        listView.setOnItemClickListener(this);

        List<Data<T>> itemList = new ArrayList<>();
        for (T data : dataRawList) {
            Data<T> item = new Data<>();
            if (data instanceof OrganizationDTO) {
                OrganizationDTO organizationDTO = (OrganizationDTO) data;
                item = new Data<>();
                // A null id becomes 0, so items without an id all share id 0.
                item.id = organizationDTO.getId() == null ? 0 : organizationDTO.getId();
                item.name = organizationDTO.getName();
                item.dataObject = data;
            } else if (data instanceof FamilyDTO) {
                FamilyDTO familyDTO = (FamilyDTO) data;
                item = new Data<>();
                item.id = familyDTO.getId() == null ? 0 : familyDTO.getId();
                item.name = familyDTO.getName();
                item.dataObject = data;
            } else if (data instanceof GroupMembersAndFamilyInfoDTO) {
                GroupMembersAndFamilyInfoDTO groupMembersAndFamilyInfoDTO = (GroupMembersAndFamilyInfoDTO) data;
                item = new Data<>();
                item.id = groupMembersAndFamilyInfoDTO.getFamilyId() == null ? 0 : groupMembersAndFamilyInfoDTO.getFamilyId();
                item.name = groupMembersAndFamilyInfoDTO.getFamilyName();
                item.dataObject = data;
            } else if (data instanceof Data){
                // For Data inputs, dataObject is the input Data itself, not its inner dataObject,
                // so the select listener receives the Data wrapper.
                Data temp = ((Data) data);
                item = new Data<>();
                item.id = temp.id;
                item.name = temp.name;
                item.dataObject = data;
            } else {
                ELog.e("SelectorDialog", "不支持的数据类型");
                // Unsupported items are dropped, so positions in items can differ from positions
                // in dataRawList.
                continue;
            }
            itemList.add(item);
        }
        items.addAll(itemList);
        adapter.notifyDataSetChanged();

        if (!CollectionUtils.isEmpty(items)) {
            // The first row is measured as a template, so the sizing assumes every row has the
            // same height.
            View view = adapter.getView(0, null, listView);
            view.measure(0, 0);
            int req_TotalHeight = adapter.getCount() * view.getMeasuredHeight() + contentHeight;
            //显示5下拉个item
            maxListHeight = contentHeight + view.getMeasuredHeight() * 5;
            LinearLayout.LayoutParams params1;
            if (req_TotalHeight > maxListHeight) {
                params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxListHeight - contentHeight);
            } else {
                params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            listView.setLayoutParams(params1);
        }
        // Listeners are stored last; no click can arrive before the dialog is shown, so the order
        // is harmless.
        this.itemSelectListener = onItemSelectListener;
        this.cancelSelectListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
           if (this.cancelSelectListener != null) {
               this.cancelSelectListener.onCancel();
           }
           this.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.itemSelectListener != null) {
            // position indexes items directly, which matches the rows because the adapter displays
            // this same list.
            this.itemSelectListener.onItemSelect(position, items.get(position).dataObject);
        }
        this.dismiss();
    }



    public interface OnItemSelectListener<T> {
        void onItemSelect(int position, T data);
    }

    public interface OnCancelSelectListener {
        void onCancel();
    }

    /**
     * Row model used internally, and also accepted as an input type that is copied field by field.
     */
    public static class Data<T> {
        public T dataObject;
        public String name;
        public long id;
    }
}
