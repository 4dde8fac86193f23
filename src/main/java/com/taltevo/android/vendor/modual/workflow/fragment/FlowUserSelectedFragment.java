/*
 * Shows the current selection of users, passed in as a JSON list, in a titled full-height panel.
 * initViews decodes the list into FlowUserSelectedAdapter, attaches a UiProgress around the
 * RecyclerView and sets the empty or loaded state. dataObserver repeats that check whenever the
 * adapter reports a full data change. The fragment is registered on EventBus from onCreate until
 * onDestroyView so it can pick up watermark changes.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.vendor.modual.workflow.adapter.FlowUserSelectedAdapter;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlowUserSelectedFragment extends BasePanelFullFragment {
    public static final int defaultFlag = 0;

    /**
     * The list is stored as JSON under "data", the key initViews reads back.
     */
    public static BasePanelFullFragment.Builder newBuilder(List<FlowUserItemNode> selectedList) {
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonHelper.toJson(selectedList));
        return new BasePanelFullFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(FlowUserSelectedFragment.class.getName());
    }

    public RecyclerView recyclerView;
    public FlowUserSelectedAdapter selectedAdapter;
    public UiProgress progressView;

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setNavigatorType(0)
                .setTitle(ModuleApplication.getContext().getString(R.string.select_processor))
                .createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_flow_user_selected_fragment;
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public void initViews() {
        String listStr = null;
        if (getArguments() != null) {
            listStr = getArguments().getString("data");
        }
        // listStr stays null when the fragment has no arguments, and whatever the decode returns
        // is handed to the adapter as is.
        List<FlowUserItemNode> selectedList = (List<FlowUserItemNode>) GsonHelper.fromJson(listStr, new TypeToken<List<FlowUserItemNode>>() {
        }.getType());
        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        selectedAdapter = new FlowUserSelectedAdapter(selectedList);
        // The observer is added here and removed in onDestroyView, so the adapter stops calling
        // into this fragment once its views are gone.
        selectedAdapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(selectedAdapter);

        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), recyclerView);

        progressView = new UiProgress(getContext(), null);
        // progressView must exist before updateEmptyState runs, which is why that call comes last
        // in initViews.
        progressView.attach((ViewGroup) getViewById(R.id.layout_container), recyclerView);
        updateEmptyState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText oaWaterMarkText) {
        if (!isActivityFinishing() && isAdded()) {
            ContactHelper.setWaterMarkText(oaWaterMarkText.getWaterMark(), recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only full-change notifications are handled here. Item-range notifications fall to
            // AdapterDataObserver's empty default methods and leave the empty state as it was.
            updateEmptyState();
        }
    };

    public final void updateEmptyState() {
        // Needs both selectedAdapter and progressView to be set, so it is valid only after
        // initViews. One or more items shows the list, and zero items shows the empty page with
        // its icon and no-members text.
        if (selectedAdapter.getItemCount() > 0) {
            progressView.loadingSuccess();
        } else {
            progressView.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_members_yet), null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        selectedAdapter.unregisterAdapterDataObserver(dataObserver);
    }
}
