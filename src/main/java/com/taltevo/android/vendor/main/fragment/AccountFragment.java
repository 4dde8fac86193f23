package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.FragmentAccountBinding;
import com.taltevo.android.user.account.event.OnPageItemClickEvent;
import com.taltevo.android.user.account.view.AccountGroupListView;
import com.taltevo.android.user.account.view.AccountNickInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The account page ("mine"): the user's nick info on top and the personal center entries below; it
 * refreshes when shown and when an entry of the page was used.
 */
public class AccountFragment extends BaseFragment {

    private FragmentAccountBinding binding;
    private AccountNickInfoView nickInfoView;
    private AccountGroupListView groupListView;

    public static void actionActivity(Context context) {
        FragmentLaunch.launch(context, AccountFragment.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nickInfoView = new AccountNickInfoView(getActivity(), binding.layoutNickInfoContainer, true, 0);
        groupListView = new AccountGroupListView(getActivity(), binding.layoutGroupListContainer, true, 1);
        binding.layoutNickInfoContainer.addView(nickInfoView.getView());
        binding.layoutGroupListContainer.addView(groupListView.getView());
        // The guard stops a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back from an entry's screen shows current data.
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Unregisters here to match the registration in onViewCreated, so events never reach a
        // fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void refresh() {
        // The views are null until onViewCreated has built them.
        if (nickInfoView != null) {
            nickInfoView.refresh();
        }
        if (groupListView != null) {
            groupListView.refresh();
        }
    }

    /**
     * Delivered on the main thread because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageItemClick(OnPageItemClickEvent event) {
        refresh();
    }
}
