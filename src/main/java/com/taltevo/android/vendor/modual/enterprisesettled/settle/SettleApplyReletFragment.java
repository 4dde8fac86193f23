/*
 * Shows a lease-renewal request form prefilled from the signed-in user and, when one is passed in,
 * from the existing contract, and builds an EnterpriseApplyEntryCommand from it. initViews fills
 * the contract block from JSON in the arguments and fills phone and name from the user cache. It
 * then starts a contact lookup whose callback, onRestComplete, may replace the displayed name.
 * buildCommand reads the name and phone back from the text views, so the name sent depends on
 * whether that lookup has finished. The click listener submits only with the button in state 1,
 * calling commit from the base fragment.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.settle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.rest.listArchivesContactsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.archives.ListArchivesContactsCommand;
import com.taltevo.officeauto.rest.archives.ListArchivesContactsResponse;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesContactsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.rest.contract.ContractDTO;
import com.taltevo.rest.techpark.expansion.ApplyEntryApplyType;
import com.taltevo.rest.techpark.expansion.ApplyEntrySizeUnit;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryCommand;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SettleApplyReletFragment extends SettleApplyBaseFragment implements RestCallback {

    private TextView phoneText;
    private TextView nameText;
    private TextView companyText;
    private TextView titleText;
    private TextView dateText;
    private TextView leaseDetailText;
    private CleanableEditText otherNeedsEdit;
    private SubmitTextView submitButton;

    private String sourceType;
    private long sourceId;
    private Long categoryId;
    /**
     * Stays null unless extra_data holds JSON that GsonHelper parses; in that case buildCommand
     * sends no contract id.
     */
    private ContractDTO contract = null;

    public SettleApplyReletFragment() {

    }

    @Override
    protected void initViews() {
        setTitle(R.string.relet);
        phoneText = findViewById(R.id.tv_phone);
        nameText = findViewById(R.id.tv_name);
        companyText = findViewById(R.id.tv_company);
        titleText = findViewById(R.id.tv_title);
        dateText = findViewById(R.id.tv_date);
        leaseDetailText = findViewById(R.id.tv_lease_detail);
        otherNeedsEdit = findViewById(R.id.et_other_needs);


        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(clickListener);

        if (getArguments() != null){
            getArguments().getByte("key_apply_type", ApplyEntryApplyType.APPLY.getCode());
            sourceType = getArguments().getString("key_source_type");
            sourceId = getArguments().getLong("key_source_id", 0);
            // A missing key leaves categoryId null, which buildCommand treats as no category.
            categoryId = (Long)getArguments().getSerializable("key_category_id");
            // extra_data is read as a ContractDTO serialized to JSON; a null or empty string, or
            // one that parses to null, hides the whole contract info block.
            String contractJson = getArguments().getString("extra_data");

            if(!com.taltevo.android.utils.Utils.isNullString(contractJson)){
                contract = GsonHelper.fromJson(contractJson,ContractDTO.class);
                if(contract != null){
                    titleText.setText("租赁合同: " + contract.getContractNumber());
                    dateText.setText(DateUtils.changeDate2String1(contract.getContractEndDate()));
                    // Each building adds its building name followed directly by its apartment
                    // name, one line per building with no trailing newline; e.g. entries (B1, 101)
                    // and (B2, 202) give "B1101\nB2202".
                    List<BuildingApartmentDTO> buildings = contract.getBuildings();
                    StringBuilder s = new StringBuilder();
                    int size = buildings.size();
                    for(int i=0;i<size; i++){
                        BuildingApartmentDTO b = buildings.get(i);
                        s.append(b.getBuildingName());
                        s.append(b.getApartmentName());
                        if(i<size -1){
                            s.append("\n");
                        }
                    }
                    leaseDetailText.setText(s);
                }else{
                    findViewById(R.id.linear_contract_info).setVisibility(View.GONE);
                }
            }else{
                findViewById(R.id.linear_contract_info).setVisibility(View.GONE);
            }
        }
        // Phone and name start from the user cache; the nickname stays shown until onRestComplete
        // finds a non-empty contact name.
        phoneText.setText(UserInfoCache.getAccount());
        nameText.setText(UserInfoCache.getUserInfo().getNickName());
        companyText.setText("");
            // Looks up archive contacts in the current organization by the account string and asks
            // for one result, so only the first returned contact can change the shown name.
            listArchivesContact(EntityHelper.getEntityContextId(), UserInfoCache.getAccount(), 1);
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.btn_submit:
                    if (!checkValid()){
                        return;
                    }
                    // Only state 1 submits; the button moves to 2 before commit, so later clicks
                    // while it stays in 2 send nothing.
                    if (submitButton.getState() == 1){
                        synchronized (this){
                                submitButton.updateState(2);
                                commit();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected EnterpriseApplyEntryCommand buildCommand() {
        EnterpriseApplyEntryCommand command = new EnterpriseApplyEntryCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // Values come from the views rather than the cache, so a contact name set by
        // onRestComplete is what gets sent.
        command.setApplyUserName(nameText.getText().toString());
        command.setContactPhone(phoneText.getText().toString());
        command.setEnterpriseId(EntityHelper.getEntityContextId());
        // The contract id is sent only when a contract was parsed in initViews.
        if(contract != null){
            command.setContractId(contract.getId());
        }
        command.setCommunityId(CommunityHelper.getCommunityId());
        command.setSizeUnit(ApplyEntrySizeUnit.SQUARE_METERS.getCode());
        command.setSourceId(sourceId);
        command.setSourceType(sourceType);
        // Text is trimmed before the check, so whitespace-only company or description text counts
        // as absent and is not sent.
        if (!Utils.isNullString(companyText.getText().toString().trim())) {
            command.setEnterpriseName(companyText.getText().toString().trim());
        }
        if (!Utils.isNullString(otherNeedsEdit.getText().toString().trim())) {
            command.setDescription(otherNeedsEdit.getText().toString().trim());
        }
        command.setEnterpriseName("");
        command.setEnterpriseId(null);
        // Null or zero means no category, and then the field is left unset.
        if(categoryId!=null && categoryId!=0){
            command.setCategoryId(categoryId);
        }
        return command;
    }

    @Override
    public boolean checkValid() {
        // Every field here is prefilled or optional, so validation always passes and only the
        // button state decides whether a click submits.
        return true;
    }
    /**
     * pageSize is passed through unchanged, and initViews calls this with 1. This fragment is
     * registered as the callback, so the result arrives in onRestComplete or onRestError.
     */
    public void listArchivesContact(Long organizationId, String keywords, Integer pageSize ){
        ListArchivesContactsCommand cmd = new ListArchivesContactsCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setKeywords(keywords);
        cmd.setPageSize(pageSize);
        listArchivesContactsRequest request = new listArchivesContactsRequest(this.getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enterprise_community_settle_apply_relet, container, false);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState stat) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase resp) {
        // The cast relies on listArchivesContact being the only request this fragment registers
        // itself as the callback for.
        ListArchivesContactsResponse response = ((ArchivesListArchivesContactsRestResponse)resp).getResponse();
        // A missing or empty contact list, or a blank first contact name, leaves the name already
        // shown untouched.
        if (response != null && CollectionUtils.isNotEmpty(response.getContacts())){
            List<ArchivesContactDTO> contacts = response.getContacts();
            if(!com.taltevo.android.utils.Utils.isNullString(contacts.get(0).getContactName())){
                String v = contacts.get(0).getContactName();
                nameText.setText(v);
            }
        }
        return false;
    }

}
