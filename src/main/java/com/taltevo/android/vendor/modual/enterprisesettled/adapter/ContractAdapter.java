/*
 * Shows ContractDTO entries in a RecyclerView, each row holding a contract-number title, the end
 * date and one line per building and apartment pair. onCreateViewHolder inflates
 * recycler_item_contract, and onBindViewHolder fills the row through ViewHolder.bindData. It also
 * attaches a click listener that passes the row's contract to the hosting activity when that
 * activity is a ContractChooseActivity. setData refills the same list object the constructor
 * received.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.ContractChooseActivity;
import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.rest.contract.ContractDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder>{

    private List<ContractDTO> contracts = new ArrayList<>();
    private Activity activity;

    public ContractAdapter(Activity activity, List<ContractDTO> contracts) {
        this.activity = activity;
        this.contracts = contracts;
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    /**
     * A null or empty argument is ignored, and the current rows stay as they are. Otherwise the
     * held list is cleared and refilled in place. Because it is the constructor's list object, the
     * caller's list changes too, and that list must be mutable.
     */
    public void setData(List<ContractDTO> contractDTOS) {
        if (CollectionUtils.isNotEmpty(contractDTOS)) {
            contracts.clear();
            contracts.addAll(contractDTOS);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The contract is captured as a final local so the listener refers to the item bound at
        // this position. Each bind installs a new listener in place of the one from the row's
        // earlier use.
        final ContractDTO contract = contracts.get(position);
        viewHolder.bindData(contract);
        viewHolder.rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // In any other host activity the click does nothing.
                if(activity instanceof ContractChooseActivity) {
                    ((ContractChooseActivity)activity).selected(contract);
                }
            }

        });
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.recycler_item_contract, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps rootView so the adapter can attach a click listener to the whole row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView dateView;
        private TextView detailView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            titleView = (TextView) view.findViewById(R.id.tv_title);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            detailView = (TextView) view.findViewById(R.id.tv_lease_detail);
        }

        public void bindData(ContractDTO contract) {

            // The title is a fixed prefix plus the contract number. When the number is null or
            // empty, the same prefix is followed by a fixed placeholder instead.
            if(!Utils.isNullString(contract.getContractNumber())){
                titleView.setText("\u79df\u8d41\u5408\u540c: " + contract.getContractNumber());
            }else{
                titleView.setText("\u79df\u8d41\u5408\u540c: \u65e0");
            }
            // The end date is converted to text by DateUtils.changeDate2String1 and set with no
            // empty-value branch.
            dateView.setText( DateUtils.changeDate2String1(contract.getContractEndDate()));
            List<BuildingApartmentDTO> buildingApartments = contract.getBuildings();

            // Each entry appends the building name directly followed by the apartment name, with
            // no separator between them. Entries are separated by newlines, and none follows the
            // last one. For example, entries (A, 1) and (B, 2) give "A1\nB2", while an empty list
            // gives empty text.
            int length = buildingApartments.size();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < length; i++) {
                BuildingApartmentDTO buildingApartmentDTO = buildingApartments.get(i);
                s.append(buildingApartmentDTO.getBuildingName());
                s.append(buildingApartmentDTO.getApartmentName());
                if (i < length - 1) {
                    s.append("\n");
                }
            }
            detailView.setText(s);

        }

    }
}
