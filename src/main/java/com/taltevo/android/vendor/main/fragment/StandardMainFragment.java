package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentStandardMainBinding;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.main.RefreshMainComboEvent;
import com.taltevo.android.events.main.ShowWorkBenchOpenAlertEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host of MainActivity: a pager of the home pages, one per index config of the saved system info,
 * with the tab bar below it. Pages tell it through OnMainPageListener when their tab is selected or tapped
 * again.
 */
public class StandardMainFragment extends BaseFragment {

    /** Posted when the saved system info holds no index config, so there is nothing to show. */
    public static class EmptyIndexEvent {
    }

    public interface OnMainPageListener {

        void onCurrentPageClick();

        void onCurrentPageSelected();
    }

    private FragmentStandardMainBinding binding;

    /** The pages in tab order. */
    private final List<Fragment> pages = new ArrayList<>();

    private final Map<Fragment, OnMainPageListener> onMainPageListeners = new HashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStandardMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.progressbar.setVisibility(View.GONE);
        binding.mainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                OnMainPageListener listener = onMainPageListeners.get(pages.get(position));
                if (listener != null) {
                    listener.onCurrentPageSelected();
                }
            }
        });
        checkIndex();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void checkIndex() {
        if (UserSystemInfoMMKV.getConfigIndexCount(UserSystemInfoMMKV.getUserSystemInfo()) == 0) {
            EventBus.getDefault().post(new EmptyIndexEvent());
        }
    }

    public void registerOnMainPageListener(Fragment fragment, OnMainPageListener listener) {
        onMainPageListeners.put(fragment, listener);
    }

    /** The tab position of a page, -1 when it is no page of this host. */
    public int getFragmentIndex(Fragment fragment) {
        return pages.indexOf(fragment);
    }

    public void hideTabBar() {
        binding.mainTabs.setVisibility(View.GONE);
    }

    /** The floating e-card fades while the page under it scrolls. */
    public void updateECardAlpha(boolean translucent) {
        binding.ivEcard.setAlpha(translucent ? 0.5f : 1.0f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        checkIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainCombo(RefreshMainComboEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWorkBenchOpenAlert(ShowWorkBenchOpenAlertEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
    }
}
