package com.taltevo.android.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.databinding.FragmentDepartmentChooseBinding;
import com.taltevo.android.databinding.ItemDepartmentChooseBinding;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the department tree of DepartmentChooseActivity, read from the organization cache.
 * Checking a department stores it as the selection; "sub departments" opens the next level.
 */
public class DepartmentChooseFragment extends BaseFragment {

    /**
     * Both longs are read in onViewCreated and passed to OrganizationCache.queryChildrens to list
     * this level.
     */
    public static DepartmentChooseFragment newInstant(long id, long orgId) {
        DepartmentChooseFragment fragment = new DepartmentChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putLong("orgId", orgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentDepartmentChooseBinding binding;
    public final List<OrganizationDTO> departments = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepartmentChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null result from the cache leaves the list empty.
        List<OrganizationDTO> children = OrganizationCache.queryChildrens(getContext(),
                getArguments().getLong("id"), getArguments().getLong("orgId"));
        if (children != null) {
            departments.addAll(children);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDepartmentChooseBinding item = ItemDepartmentChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The binding rides in the item's tag, so the bind step can get it back without a
            // holder subclass.
            item.getRoot().setTag(item);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemDepartmentChooseBinding item = (ItemDepartmentChooseBinding) holder.itemView.getTag();
            OrganizationDTO department = departments.get(position);
            // The selection is read from preferences on every bind, so every level shows the same
            // stored choice; 0 is read when none is stored.
            long selectedId = BasePreferences.getLong(getContext(), DepartmentChooseActivity.SP_ORGANIZATION_ID, 0L);
            // The null check comes first; getId() is then unboxed and compared by value with the
            // primitive.
            boolean checked = department.getId() != null && department.getId() == selectedId;
            item.tvDepartmentName.setText(department.getName());
            // The old listener is removed before setChecked so a recycled row does not store a
            // selection while being bound.
            item.cbCheckbox.setOnCheckedChangeListener(null);
            item.cbCheckbox.setChecked(checked);
            item.tvIsCheckedDepartments.setVisibility(checked ? View.VISIBLE : View.GONE);
            item.cbCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Unchecking stores nothing, so after the rebind the stored department shows
                // checked again.
                if (isChecked) {
                    BasePreferences.saveString(getContext(), DepartmentChooseActivity.SP_ORGANIZATION_PATH, department.getPath());
                    BasePreferences.saveLong(getContext(), DepartmentChooseActivity.SP_ORGANIZATION_ID, department.getId());
                }
                // A full rebind is needed because checking one row changes which other rows show
                // checked.
                notifyDataSetChanged();
            });
            item.linearEnterSubDepartments.setOnClickListener(v -> {
                // Needs an id and a DepartmentChooseActivity host; otherwise the tap does nothing.
                if (department.getId() != null && getActivity() instanceof DepartmentChooseActivity) {
                    ((DepartmentChooseActivity) getActivity()).addFragment(department.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return departments.size();
        }
    };
}
