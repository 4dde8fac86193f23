/*
 * Lets the user pick the next branch of a workflow case at a condition node and hands that choice
 * back to the caller. A caller starts it through actionActivityForResult with the case id, the
 * condition node id and the node chosen so far. onCreate reads these, binds an empty node list to
 * the list view and sends one request, whose onRestComplete callback fills the list. Tapping a row
 * sets RESULT_OK with that node's id and name and closes the screen.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.modual.workflow.adapter.ChooseNodeAdapter;
import com.taltevo.android.vendor.modual.workflow.rest.ListNextBranchesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowListNextBranchesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowNodeDTO;
import com.taltevo.rest.flow.ListNextBranchesCommand;

import java.util.ArrayList;
import java.util.List;

public class ChooseNextBranchActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Extra keys for the launch intent only; the result intent uses the separate keys
     * choose_node_id and choose_node_name.
     */
    public static final String EXTRA_FLOW_CASE_ID = "flow_case_id";
    public static final String EXTRA_CONDITION_NODE_ID = "condition_node_id";
    public static final String EXTRA_CHOOSEN_NODE_ID = "choosen_node_id";

    public ListView listView;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public ArrayList<FlowNodeDTO> nodes;
    public ChooseNodeAdapter adapter;
    public long flowCaseId;
    public long conditionNodeId;
    public long choosenNodeId;

    public static void actionActivityForResult(Activity activity, long flowCaseId, long conditionNodeId, long choosenNodeId, int requestCode) {
        Intent intent = new Intent(activity, ChooseNextBranchActivity.class);
        intent.putExtra(EXTRA_FLOW_CASE_ID, flowCaseId);
        intent.putExtra(EXTRA_CONDITION_NODE_ID, conditionNodeId);
        intent.putExtra(EXTRA_CHOOSEN_NODE_ID, choosenNodeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_node);

        // Missing extras leave all three ids at 0, so the request is then sent with case and node
        // id 0.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            flowCaseId = bundle.getLong(EXTRA_FLOW_CASE_ID, 0);
            conditionNodeId = bundle.getLong(EXTRA_CONDITION_NODE_ID, 0);
            choosenNodeId = bundle.getLong(EXTRA_CHOOSEN_NODE_ID, 0);
        }

        listView = (ListView) findViewById(R.id.listView);
        nodes = new ArrayList<>();
        adapter = new ChooseNodeAdapter(this, nodes);
        listView.setAdapter(adapter);
        // Hands the previously chosen id to the adapter; it is 0 when the caller passed none.
        adapter.setChoosenNodeId(choosenNodeId);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes nodes directly, which holds because the adapter was built on
                // this same list.
                long nodeId = nodes.get(position).getId();
                String nodeName = nodes.get(position).getNodeName();
                Intent intent = new Intent();
                intent.putExtra("choose_node_id", nodeId);
                intent.putExtra("choose_node_name", nodeName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The branch list is requested once per creation; this screen has no retry or reload path.
        ListNextBranchesCommand cmd = new ListNextBranchesCommand();
        cmd.setFlowCaseId(flowCaseId);
        cmd.setConditionNodeId(conditionNodeId);
        ListNextBranchesRequest request = new ListNextBranchesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        FlowListNextBranchesRestResponse res = (FlowListNextBranchesRestResponse) response;
        if (res.getResponse() != null) {
            List<FlowNodeDTO> list = res.getResponse().getNodes();
            if (list != null && list.size() > 0) {
                this.nodes.clear();
                this.nodes.addAll(list);
                adapter.notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }
}
