package com.taltevo.android.vendor.module.rental.activity;

import com.taltevo.android.modual.form.component.editor.switcher.BaseSingleSwitchPanelHalfFragment;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Picker callback that turns a chosen organization name back into its OrganizationDTO by position.
 */
class OrderConfirmActivityClosure6 implements BaseSingleSwitchPanelHalfFragment.Callback<String> {
    public final OrderConfirmActivity activity;

    public OrderConfirmActivityClosure6(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onClick(String name) {
        if (!Utils.isNullString(name)) {
            // Relies on departmentNames and departments being parallel lists; indexOf
            // returns the first match, so duplicate names always resolve to the first
            // organization, and -1 for an unknown name is rejected below.
            int index = this.activity.departmentNames.indexOf(name);
            // The bounds check guards against the names list being longer than the organizations
            // list.
            if (CollectionUtils.isNotEmpty(this.activity.departments) && index >= 0 && index < this.activity.departments.size()) {
                OrganizationDTO organization = this.activity.departments.get(index);
                if (organization != null) {
                    this.activity.selectedDepartment = organization;
                    this.activity.departmentNameView.setText(organization.getName());
                }

            }
        }
    }
}
