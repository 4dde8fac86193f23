package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentStandardMainBinding;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.main.RefreshMainComboEvent;
import com.taltevo.android.events.main.ShowWorkBenchOpenAlertEvent;
import com.taltevo.android.vendor.main.ComboTrackUtils;
import com.taltevo.android.vendor.main.ComboType;
import com.taltevo.android.vendor.main.adapter.MainFragmentPagerAdapter;
import com.taltevo.android.vendor.main.adapter.StandardMainPagerHelper;
import com.taltevo.rest.user.SystemInfoResponse;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;

import java.util.HashMap;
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

    /**
     * For pages that need both tab selection and a repeated tap on their tab.
     */
    public interface OnMainPageListener {

        void onCurrentPageClick();

        void onCurrentPageSelected();
    }

    /** A page that only wants to hear when its tab is tapped again. */
    public interface OnCurrentPageListener {

        void onCurrentPageClick();
    }

    private FragmentStandardMainBinding binding;

    private MainFragmentPagerAdapter pagerAdapter;

    /** Listeners by tab position. */
    private final Map<Integer, OnMainPageListener> onMainPageListeners = new HashMap<>();

    private final Map<Integer, OnCurrentPageListener> onCurrentPageListeners = new HashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStandardMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard stops a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The tabs come from the saved system info, so there is no loading phase to show.
        binding.progressbar.setVisibility(View.GONE);
        binding.mainTabs.init(getContext());
        binding.mainTabs.setTabInterpreter(new StandardMainPagerHelper.TabInterpreter() {
            @Override
            public void onCurrentTabClick(int index) {
                onCurrentPageClick(index);
            }

            @Override
            public void onUpdate(int index) {
            }
        });
        binding.mainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is added before setupTabs creates the adapter, hence the null
                // check. A ComboType tab is tracked by type, and any other tab by its index DTO.
                Object type = pagerAdapter == null ? null : pagerAdapter.getTabType(position);
                if (type instanceof ComboType) {
                    ComboTrackUtils.track((ComboType) type);
                } else if (pagerAdapter != null) {
                    ComboTrackUtils.track(pagerAdapter.getIndexDtoByPosition(position));
                }
                // Positions are the keys under which pages registered through getFragmentIndex.
                OnMainPageListener listener = onMainPageListeners.get(position);
                if (listener != null) {
                    listener.onCurrentPageSelected();
                }
            }
        });
        setupTabs();
        checkIndex();
    }

    /** Builds the pager and the tab bar from the saved system info. */
    private void setupTabs() {
        SystemInfoResponse info = UserSystemInfoMMKV.getUserSystemInfo();
        // With no saved info, the adapter is given a null index list.
        pagerAdapter = new MainFragmentPagerAdapter(getContext(), getChildFragmentManager(),
                info == null ? null : info.getIndexDtos());
        // A rebuilt pager may put other pages at the old positions, so old listeners are dropped
        // and pages must register again.
        onMainPageListeners.clear();
        onCurrentPageListeners.clear();
        // The offscreen limit equals the page count, so every page stays alive and switching tabs
        // never rebuilds one. For example, 5 tabs give a limit of 5, and 0 tabs give 1, the
        // smallest limit ViewPager accepts.
        binding.mainViewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount()));
        binding.mainViewPager.setAdapter(pagerAdapter);
        binding.mainTabs.setViewPager(binding.mainViewPager);
    }

    private void onCurrentPageClick(int position) {
        OnMainPageListener listener = onMainPageListeners.get(position);
        if (listener != null) {
            listener.onCurrentPageClick();
        }
        OnCurrentPageListener currentPageListener = onCurrentPageListeners.get(position);
        if (currentPageListener != null) {
            currentPageListener.onCurrentPageClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void checkIndex() {
        // EmptyIndexEvent is posted only when both the index config count is zero and no combo
        // types exist.
        if (UserSystemInfoMMKV.getConfigIndexCount(UserSystemInfoMMKV.getUserSystemInfo()) == 0
                && MainFragmentPagerAdapter.getComboTypes().isEmpty()) {
            EventBus.getDefault().post(new EmptyIndexEvent());
        }
    }

    /**
     * A fragment that is not a page of this host is stored under -1.
     */
    public void registerOnMainPageListener(Fragment fragment, OnMainPageListener listener) {
        onMainPageListeners.put(getFragmentIndex(fragment), listener);
    }

    public void registOnCurrentPageListener(Fragment fragment, OnCurrentPageListener listener) {
        onCurrentPageListeners.put(getFragmentIndex(fragment), listener);
    }

    /**
     * The tab position of a page, -1 when it is no page of this host. A page built later by a
     * FragmentDelayer is the child of the delayer at that position.
     */
    public int getFragmentIndex(Fragment fragment) {
        if (pagerAdapter == null) {
            return -1;
        }
        // Walks up the parent chain and compares by identity, so a page is only found if getItem
        // returns the same instance on each call.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (pagerAdapter.getItem(i) == f) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The position of the account tab, -1 when there is none. */
    public int getAccountFragmentIndex() {
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                // The first tab of type ACCOUNT_FOR_RUIAN wins.
                if (pagerAdapter.getTabType(i) == ComboType.ACCOUNT_FOR_RUIAN) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        // Uses the binding, so call this only once the view exists. The same applies to the tab
        // bar and drawer methods below.
        binding.mainViewPager.setCurrentItem(position, smoothScroll);
    }

    public void hideTabBar() {
        binding.mainTabs.setVisibility(View.GONE);
    }

    public void showTabBar() {
        binding.mainTabs.setVisibility(View.VISIBLE);
    }

    public void openDrawerLayout() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawerLayout() {
        binding.drawerLayout.closeDrawers();
    }

    public void unlockDrawerLayout() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** The floating e-card fades while the page under it scrolls. */
    public void updateECardAlpha(boolean translucent) {
        binding.ivEcard.setAlpha(translucent ? 0.5f : 1.0f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // A change of system info rebuilds the tabs and re-checks for an empty index.
        // RefreshMainComboEvent below only rebuilds.
        setupTabs();
        checkIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainCombo(RefreshMainComboEvent event) {
        setupTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWorkBenchOpenAlert(ShowWorkBenchOpenAlertEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
    }
}
