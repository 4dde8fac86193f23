package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.databinding.ItemLaunchpadCardExtensionTodoTaskCardViewBinding;
import com.taltevo.android.databinding.LaunchpadCardExtensionTodoTaskViewBinding;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.MyTaskActivity;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowCaseRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.corebase.rest.flow.FlowSearchFlowCasesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseDTO;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.SearchFlowCaseCommand;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The card content with the user's to-do approval tasks: the first few cases, their count and a
 * link to the full task list. An UpdateEvent (posted after a form is submitted) reloads it.
 */
public class TaskTodoContentView extends BaseContentView implements RestCallback {

    /** Posted when the to-do tasks may have changed. */
    public static class UpdateEvent {
    }

    /** How many cases the card shows; a guess, no source gives it. */
    private static final int PAGE_SIZE = 3;

    /**
     * null until getView first runs and again after destroy. Callbacks check it so that a late
     * answer is skipped.
     */
    private LaunchpadCardExtensionTodoTaskViewBinding binding;
    /**
     * Backs both the adapter and the row click handler. Only onRestComplete replaces its content.
     */
    private final List<FlowCaseDTO> cases = new ArrayList<>();
    private final TaskAdapter adapter = new TaskAdapter();

    public TaskTodoContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
    }

    @Override
    public View getView() {
        // The view, listeners, bus registration and first load happen once per binding. After
        // destroy, the next getView builds them all again.
        if (binding == null) {
            binding = LaunchpadCardExtensionTodoTaskViewBinding.inflate(inflater);
            binding.listView.setAdapter(adapter);
            binding.listView.setOnItemClickListener((parent, view, position, id) -> {
                FlowCaseDTO dto = cases.get(position);
                // A null module id or status is sent as 0. The last argument is always 0 here.
                FlowCaseDetailActivity.actionActivity(context, dto.getId(), FlowCaseSearchType.TODO_LIST.getCode(),
                        dto.getModuleId() == null ? 0L : dto.getModuleId(),
                        dto.getStatus() == null ? (byte) 0 : dto.getStatus(), (byte) 0);
            });
            binding.layoutLeaveBtn.setOnClickListener(v -> context.startActivity(new Intent(context, MyTaskActivity.class)));
            // The card starts hidden until an answer brings at least one case.
            if (onContentViewListener != null) {
                onContentViewListener.onViewHided();
            }
            // Guarded because registering the same subscriber twice with EventBus throws.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            refresh();
        }
        return binding.getRoot();
    }

    /**
     * Delivered on the main thread because it starts a request whose answer touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UpdateEvent event) {
        refresh();
    }

    @Override
    public void refresh() {
        SearchFlowCaseCommand cmd = new SearchFlowCaseCommand();
        cmd.setPageSize(PAGE_SIZE);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setFlowCaseSearchType(FlowCaseSearchType.TODO_LIST.getCode());
        Long orgId = WorkbenchHelper.getOrgId();
        // A null or 0 org id leaves the organization out of the command.
        if (orgId != null && orgId != 0) {
            cmd.setOrganizationId(orgId);
        }
        SearchFlowCaseRequest request = new SearchFlowCaseRequest(context, cmd);
        request.setRestCallback(this);
        // Tagged with this view so that destroy can cancel it through cancelAll.
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pending requests are dropped so that no answer binds to a torn-down view.
        RestRequestManager.cancelAll(this);
        binding = null;
    }

    @Override
    public void updateAppearanceStyle(int unifyStyle) {
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Skips answers that arrive after destroy, and any other response type.
        if (binding == null || !(response instanceof FlowSearchFlowCasesRestResponse)) {
            return true;
        }
        FlowSearchFlowCasesRestResponse casesResponse = (FlowSearchFlowCasesRestResponse) response;
        // A null body counts as no cases, which hides the card.
        List<FlowCaseDTO> list = casesResponse.getResponse() == null ? null : casesResponse.getResponse().getFlowCases();
        cases.clear();
        if (list != null) {
            cases.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Counts the cases in this answer. The request asked for at most PAGE_SIZE (3) of them.
        binding.tvTaskCount.setText(String.valueOf(cases.size()));
        // The card is shown only while it has at least one case.
        if (onContentViewListener != null) {
            if (cases.isEmpty()) {
                onContentViewListener.onViewHided();
            } else {
                onContentViewListener.onViewShowed();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // An error leaves the list and the card's visibility as they were.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    private class TaskAdapter extends BaseAdapter {
        /**
         * Created once per adapter and used only from getView on the UI thread. It gives minute
         * precision in the device locale.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        @Override
        public int getCount() {
            return cases.size();
        }

        @Override
        public Object getItem(int position) {
            return cases.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemLaunchpadCardExtensionTodoTaskCardViewBinding item = convertView == null
                    ? ItemLaunchpadCardExtensionTodoTaskCardViewBinding.inflate(inflater, parent, false)
                    : ItemLaunchpadCardExtensionTodoTaskCardViewBinding.bind(convertView);
            FlowCaseDTO dto = cases.get(position);
            item.tvTaskName.setText(dto.getTitle());
            // A missing create time shows as an empty string.
            item.tvTime.setText(dto.getCreateTime() == null ? "" : format.format(dto.getCreateTime()));
            // The first row has no divider above it.
            item.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            return item.getRoot();
        }
    }
}
