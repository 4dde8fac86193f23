/*
 * Drop-down filter panel with three tag groups: a people count built from every PeopleSpec value,
 * site groups, and site structures. The tag adapters are built on the same list objects that the
 * constructor then fills, so onCreate only attaches them to their flows. onCreate hides the group
 * section when there are no groups, and shows the structure section only when it is enabled and
 * has items. Selection callbacks on each adapter keep selectedPeopleName, selectedStructures and
 * selectedGroups in step with the tags. Confirm turns that state into a PeopleSpec and a list of
 * template ids, passes them to the registered listener if there is one, and dismisses; reset
 * clears the state.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;
import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MoreFilterPopupView extends PartShadowPopupView {

    public TextView resetView;
    public TextView confirmView;

    public View groupingLayout;
    public OnClickListener listener;
    public TagFlowLayout groupingFlow;
    public TagFlowLayout peopleNumFlow;
    public LinearLayout equipmentLayout;
    public TagFlowLayout equipmentFlow;

    /**
     * Filled in onCreate from the PeopleSpec names. It is declared before peopleAdapter, so the
     * adapter's field initializer receives this list and not null.
     */
    public List<String> peopleNames = new ArrayList<>();
    /**
     * Holds at most one name: set when a tag is selected, and set to null on unselect or reset.
     */
    public String selectedPeopleName;

    /**
     * The same list instance backs structureAdapter, and positions reported by that adapter index
     * into it.
     */
    public List<SiteStructureDTO> siteStructures = new ArrayList<>();
    public List<SiteStructureDTO> selectedStructures = new ArrayList<>();

    public List<SiteGroupDTO> siteGroups = new ArrayList<>();
    public List<SiteGroupDTO> selectedGroups = new ArrayList<>();
    /**
     * Read only in onCreate, so changing it afterwards neither shows nor hides the structure
     * section.
     */
    public boolean equipmentEnabled;

    /**
     * Runs after every field initializer, so the adapters already wrap these lists and addAll
     * fills them in place. A null argument leaves the matching list empty, which later hides its
     * section.
     */
    public MoreFilterPopupView(@NonNull Context context, boolean equipmentEnabled, List<SiteGroupDTO> siteGroups, List<SiteStructureDTO> siteStructures) {
        super(context);
        this.equipmentEnabled = equipmentEnabled;
        if (siteGroups != null) {
            this.siteGroups.addAll(siteGroups);
        }
        if (siteStructures != null) {
            this.siteStructures.addAll(siteStructures);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_resource_more_filter;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        resetView = findViewById(R.id.tv_reset);
        confirmView = findViewById(R.id.tv_confirm);
        groupingLayout = findViewById(R.id.ll_grouping);
        groupingFlow = findViewById(R.id.tfl_grouping);
        peopleNumFlow = findViewById(R.id.tfl_people_num);
        equipmentLayout = findViewById(R.id.ll_equipment_layout);
        equipmentFlow = findViewById(R.id.tfl_equipment);
        confirmView.setOnClickListener(clickListener);
        resetView.setOnClickListener(clickListener);

        for (PeopleSpec value : PeopleSpec.values()) {
            peopleNames.add(value.getName());
        }

        peopleAdapter.setData(peopleNames);
        peopleNumFlow.setAdapter(peopleAdapter);

        groupAdapter.setData(siteGroups);
        groupingFlow.setAdapter(groupAdapter);
        groupingLayout.setVisibility(CollectionUtils.isEmpty(siteGroups) ? View.GONE : View.VISIBLE);
        // Both conditions must hold. For example, equipmentEnabled true with an empty list still
        // hides the section, and structureAdapter is then never attached to a flow.
        if (equipmentEnabled && CollectionUtils.isNotEmpty(siteStructures)) {
            equipmentLayout.setVisibility(View.VISIBLE);
            structureAdapter.setData(siteStructures);
            equipmentFlow.setAdapter(structureAdapter);
        } else {
            equipmentLayout.setVisibility(View.GONE);
        }
    }

    public OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Reset clears the people and group selections and refreshes both flows. The structure
            // list is cleared and its adapter refreshed as well.
            if (v.getId() == R.id.tv_reset) {
                selectedPeopleName = null;
                selectedStructures.clear();
                structureAdapter.notifyDataChanged();
                peopleAdapter.notifyDataChanged();
                selectedGroups.clear();
                groupAdapter.notifyDataChanged();
            } else if (v.getId() == R.id.tv_confirm) {
                // Computed before the listener check; with no people tag selected, fromName
                // receives null.
                PeopleSpec peopleSpec = PeopleSpec.fromName(selectedPeopleName);
                if (listener != null) {

                    // Only the template id of each selected structure leaves the popup. For
                    // example, two selected structures give a two-element id list in the order
                    // they were selected.
                    ArrayList<Long> templateIds = new ArrayList<>();
                    for (SiteStructureDTO dto : selectedStructures) {
                        templateIds.add(dto.getTemplateId());
                    }
                    // The second argument is always null here, and the groups are passed as the
                    // selectedGroups list itself.
                    listener.onConfirm(peopleSpec, null,templateIds, selectedGroups);
                }
                // Dismisses whether or not a listener is registered.
                MoreFilterPopupView.this.dismiss();
            }
        }
    };

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the confirmed filter: the people spec, a type argument, the template ids of the
     * selected structures and the selected groups.
     */
    public interface OnClickListener {
        void onConfirm(PeopleSpec people, Byte type, List<Long> ids, List<SiteGroupDTO> groups);
    }

    public TagAdapter<String> peopleAdapter = new TagAdapter<String>(peopleNames) {
        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // The position indexes peopleNames, the list this adapter was built on.
            selectedPeopleName = peopleNames.get(position);
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            selectedPeopleName = null;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_reservation_filter_tag, parent, false);
            tv.setText(s);
            return tv;
        }
    };

    public TagAdapter<SiteStructureDTO> structureAdapter = new TagAdapter<SiteStructureDTO>(siteStructures) {
        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // Appends in selection order, and this order becomes the order of the template ids on
            // confirm.
            selectedStructures.add(siteStructures.get(position));
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            // Removes the object found at the same position, so the list must not be reordered
            // while tags are selected.
            selectedStructures.remove(siteStructures.get(position));
        }

        @Override
        public View getView(FlowLayout parent, int position, SiteStructureDTO siteStructureDTO) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_reservation_filter_tag, parent, false);
            tv.setText(siteStructureDTO.getName());
            return tv;
        }
    };

    public TagAdapter<SiteGroupDTO> groupAdapter = new TagAdapter<SiteGroupDTO>(siteGroups) {
        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            selectedGroups.add(siteGroups.get(position));
            onShow();
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            selectedGroups.remove(siteGroups.get(position));
            onShow();
        }

        @Override
        public View getView(FlowLayout parent, int position, SiteGroupDTO siteGroupDTO) {
            // Group tags use a different item layout from the people and structure tags.
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_reservation_filter_group, parent, false);
            tv.setText(siteGroupDTO.getName());
            return tv;
        }
    };
}
