package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityTaskAutoTransferSettingBinding;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.task.event.ReloadAutoTransferSettingEvent;
import com.taltevo.android.vendor.modual.task.viewmodel.TaskAutoTransferSettingViewModel;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generaltask.TaskTransferRuleDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's task auto-transfer rule, with edit and delete; with no rule an empty state offers to add one.
 */
public class TaskAutoTransferSettingActivity extends BaseFragmentActivity implements UiProgress.Callback {
    public ActivityTaskAutoTransferSettingBinding viewBinding;
    public UiProgress uiProgress;
    private TaskAutoTransferSettingViewModel viewModel;

    /**
     * Switch table for RestState. RUNNING maps to 1, QUIT to 2, and every other state to 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[RestRequestBase.RestState.values().length];

        static {
            $EnumSwitchMapping$0[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
            $EnumSwitchMapping$0[RestRequestBase.RestState.QUIT.ordinal()] = 2;
        }
    }

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, TaskAutoTransferSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTaskAutoTransferSettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        uiProgress = new UiProgress(this, this);
        // UiProgress swaps the container between the loading, empty, error and content states.
        uiProgress.attach(viewBinding.layoutContentContainer, viewBinding.layoutContent);
        // The index picks the action: 0 edits the rule from the card, 1 deletes it.
        viewBinding.cardView.setOnClickListener(new TaskAutoTransferClickListener(this, 0));
        viewBinding.btnDelete.setOnClickListener(new TaskAutoTransferClickListener(this, 1));
        viewModel = new ViewModelProvider(this).get(TaskAutoTransferSettingViewModel.class);
        // The index tells the shared observer which source it handles, 0 through 3 in this order.
        viewModel.getTaskTransferRuleLiveData().observe(this, new TaskAutoTransferSettingObserver(this, 0));
        viewModel.getLoadStateLiveData().observe(this, new TaskAutoTransferSettingObserver(this, 1));
        viewModel.getDeleteResultLiveData().observe(this, new TaskAutoTransferSettingObserver(this, 2));
        viewModel.getDeleteStateLiveData().observe(this, new TaskAutoTransferSettingObserver(this, 3));
        viewModel.loadTransferRule();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public TaskAutoTransferSettingViewModel getViewModel() {
        return viewModel;
    }

    /** No rule: the empty state's button adds one. */
    public void showEmptyView() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, null,
                getString(R.string.task_add_auto_transfer));
    }

    /** Opens the form for the given rule, or for a new one when dto is null. */
    public void editTransferRule(TaskTransferRuleDTO dto) {
        TaskAddAutoTransferFragment.actionActivity(this, dto);
    }

    /**
     * Delivered on the main thread whatever thread posts it, since reloading drives the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadAutoTransferSettingEvent(ReloadAutoTransferSettingEvent event) {
        viewModel.loadTransferRule();
    }

    @Override
    public void todoAfterEmpty() {
        // The empty state's button starts the form with no rule, which makes it a create.
        editTransferRule(null);
    }

    @Override
    public void todoAfterError() {
        // Both error and blocked network retry the same load.
        viewModel.loadTransferRule();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        viewModel.loadTransferRule();
    }
}
