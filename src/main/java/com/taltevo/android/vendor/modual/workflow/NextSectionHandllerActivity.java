package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.vendor.modual.workflow.event.FlowUserChangeSelectedEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowEntityType;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chooses the processors of the next node among the members of the organization; the choice goes
 * back as the JSON list of FlowUserItemNode in the "selectedList" extra.
 */
public class NextSectionHandllerActivity extends BaseFragmentActivity {
    private static final int REQUEST_SELECT = 1;

    public static Intent newIntent(Context context, Long buttonId, Long flowCaseId, String flowUserType, int level, String selectedList) {
        Intent intent = new Intent(context, NextSectionHandllerActivity.class);
        // A null id would throw when unboxed for the long extra, so it goes in as 0.
        intent.putExtra("buttonId", buttonId == null ? 0L : buttonId);
        intent.putExtra("flowCaseId", flowCaseId == null ? 0L : flowCaseId);
        intent.putExtra("flowUserType", flowUserType);
        intent.putExtra("level", level);
        intent.putExtra("selectedList", selectedList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On re-creation the picker has already been started; starting it again would open a
            // second one.
            return;
        }
        // The previous choice comes back preselected.
        List<FlowUserItemNode> selectedNodes = GsonHelper.fromJson(getIntent().getStringExtra("selectedList"),
                new TypeToken<List<FlowUserItemNode>>() {
                }.getType());
        ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
        if (selectedNodes != null) {
            for (int i = 0; i < selectedNodes.size(); i++) {
                FlowUserItemNode node = selectedNodes.get(i);
                // Only users can be preselected; nodes of other entity types are dropped.
                if (node == null || node.getEntityType() != FlowEntityType.FLOW_USER) {
                    continue;
                }
                ContactInfoDTO dto = new ContactInfoDTO();
                dto.setTargetId(node.getId());
                dto.setName(node.getTitle());
                dto.setAvatar(node.getAvatar());
                OAContactsSelected selected = new OAContactsSelected(dto);
                // Each entry gets a distinct time in list order even within one millisecond; three
                // nodes at time t get t, t+1 and t+2.
                selected.setCreateTimes(System.currentTimeMillis() + i);
                preprocessList.add(selected);
            }
        }
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(WorkbenchHelper.getOrgId());
        parameter.setSelectType(2);
        parameter.setPreprocessList(preprocessList);
        parameter.setCanChooseUnSignup(false);
        parameter.setRequestCode(REQUEST_SELECT);
        parameter.setTitle(getString(R.string.select_processor));
        OAContactsSelectActivity.actionActivityForResult(this, parameter);
    }

    /** A selection changed elsewhere: it is the preselection from now on. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowUserChangeSelectedEvent(FlowUserChangeSelectedEvent event) {
        // Only the extra changes; a picker already running keeps the preselection it was started
        // with.
        getIntent().putExtra("selectedList", event.getJsonData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText oaWaterMarkText) {
        // A finishing activity gets no watermark.
        if (!isFinishing()) {
            ContactHelper.setWaterMarkText(oaWaterMarkText.getWaterMark(), findViewById(android.R.id.content));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base class untouched.
        if (requestCode != REQUEST_SELECT) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // Any result but RESULT_OK closes this screen as cancelled too, so the caller sees a
            // single outcome.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // The picker hands back its choice through a static list.
        List<FlowUserItemNode> nodes = new ArrayList<>();
        List<OAContactsSelected> list = ListUtils.selectedStaticList;
        // A null list still returns RESULT_OK with an empty choice, not a cancel.
        if (list != null) {
            for (OAContactsSelected selected : list) {
                ContactInfoDTO detail = selected.getDetailDTO();
                // Contacts without detail are skipped.
                if (detail == null) {
                    continue;
                }
                FlowUserItemNode node = new FlowUserItemNode();
                node.setId(detail.getTargetId());
                node.setEntityType(FlowEntityType.FLOW_USER);
                node.setTitle(detail.getName());
                node.setAvatar(detail.getAvatar());
                // Every returned contact becomes a single person of type FLOW_USER, whatever it
                // was when preselected.
                node.setSelectionType(FlowUserUtils.ITEM_PERSON);
                nodes.add(node);
            }
        }
        Intent result = new Intent();
        result.putExtra("selectedList", GsonHelper.toJson(nodes));
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
