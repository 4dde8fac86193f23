package com.taltevo.android.vendor.modual.workflow.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.FragmentChooseAheadFlownodeBinding;
import com.taltevo.android.vendor.modual.workflow.FireButtonActivity;
import com.taltevo.android.vendor.modual.workflow.adapter.ChooseNodeAdapter;
import com.taltevo.android.vendor.modual.workflow.module.FlowCaseFireBean;
import com.taltevo.android.vendor.modual.workflow.rest.ListAheadFlowNodesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.flow.FlowListAheadFlowNodesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowNodeDTO;
import com.taltevo.rest.flow.ListAheadFlowNodesCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the earlier node a flow case is rejected to; the nodes are given, or asked from the
 * server for the case of the given button. The answer carries the node's id, name and level.
 */
public class ChooseAheadFlowNodeFragment extends BaseFragment implements RestCallback {
    private static final String KEY_FIRE_BEAN = "fire_bean";
    private static final String KEY_NODES = "nodes";
    private static final String KEY_CHOOSEN_NODE_ID = "choosen_node_id";

    /**
     * This one list is shared with the adapter and filled in place, so a row position always
     * indexes it.
     */
    private final List<FlowNodeDTO> nodes = new ArrayList<>();
    private ChooseNodeAdapter adapter;

    /**
     * With a fire bean the nodes are asked from the server for that case.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, FlowCaseFireBean bean, Long choosenNodeId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FIRE_BEAN, bean);
        launch(activity, requestCode, bundle, choosenNodeId);
    }

    /**
     * Given nodes travel as a JSON string and no request is made.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, List<FlowNodeDTO> nodes, Long choosenNodeId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NODES, GsonHelper.toJson(nodes));
        launch(activity, requestCode, bundle, choosenNodeId);
    }

    private static void launch(Activity activity, int requestCode, Bundle bundle, Long choosenNodeId) {
        // A null chosen id leaves the key out, so nothing is marked. A chosen id of 0 is still
        // stored and compared.
        if (choosenNodeId != null) {
            bundle.putLong(KEY_CHOOSEN_NODE_ID, choosenNodeId);
        }
        FragmentLaunch.launchForResult(activity, ChooseAheadFlowNodeFragment.class.getName(), bundle, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChooseAheadFlownodeBinding binding = FragmentChooseAheadFlownodeBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        adapter = new ChooseNodeAdapter(getContext(), nodes);
        if (arguments.containsKey(KEY_CHOOSEN_NODE_ID)) {
            adapter.setChoosenNodeId(arguments.getLong(KEY_CHOOSEN_NODE_ID));
        }
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The same list backs the adapter, so the position maps directly to the node.
            FlowNodeDTO node = nodes.get(position);
            Intent intent = new Intent();
            // A missing id or level is sent as 0 and cannot be told apart from a real 0.
            intent.putExtra(FireButtonActivity.EXTRA_CHOOSE_NODE_ID, node.getId() == null ? 0L : node.getId());
            intent.putExtra(FireButtonActivity.EXTRA_CHOOSE_NODE_NAME, node.getNodeName());
            intent.putExtra(FireButtonActivity.EXTRA_CHOOSE_NODE_LEVEL, node.getNodeLevel() == null ? 0 : node.getNodeLevel());
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        });

        String nodesJson = arguments.getString(KEY_NODES);
        FlowCaseFireBean bean = (FlowCaseFireBean) arguments.getSerializable(KEY_FIRE_BEAN);
        // Given nodes win over the bean, so both together never cause a request. With neither, the
        // list stays empty.
        if (nodesJson != null) {
            List<FlowNodeDTO> given = GsonHelper.fromJson(nodesJson, new TypeToken<List<FlowNodeDTO>>() {
            }.getType());
            // JSON holding null yields null and leaves the list empty.
            if (given != null) {
                nodes.addAll(given);
            }
            adapter.notifyDataSetChanged();
        } else if (bean != null) {
            ListAheadFlowNodesCommand command = new ListAheadFlowNodesCommand();
            command.setFlowCaseId(bean.getFlowCaseId());
            command.setFlowMainId(bean.getFlowMainId());
            command.setFlowVersion(bean.getFlowVersion());
            command.setCurrentNodeId(bean.getCurrentNodeId());
            command.setModuleId(bean.getModuleId());
            command.setModuleType(bean.getModuleType());
            ListAheadFlowNodesRequest request = new ListAheadFlowNodesRequest(getContext(), command);
            request.setRestCallback(this);
            // The nodes arrive in onRestComplete.
            executeRequest(request.call());
        }
        return binding.getRoot();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The answer replaces the list, and a null answer empties it.
        List<FlowNodeDTO> list = ((FlowListAheadFlowNodesRestResponse) response).getResponse();
        nodes.clear();
        if (list != null) {
            nodes.addAll(list);
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // On error the list stays as it was.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
