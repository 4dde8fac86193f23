/*
 * Shows a bottom sheet for picking a time span, with a segment control that swaps between a date
 * fragment and a month fragment hosted as children in the content container. The index given to
 * newInstance travels through the arguments to onCreate and on to each child built. The sheet
 * closes from its cancel text or when a ChooseTimeEvent arrives on the default EventBus, which it
 * listens to only between onStart and onStop. The chosen segment is kept in a field and reapplied
 * whenever the view is rebuilt.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseTimeEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class TimeBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Children are created on first use and kept, so switching back shows the same instance with
     * its state instead of building a new one.
     */
    private @Nullable
    DateFragment dateFragment;
    private @Nullable
    MonthFragment monthFragment;
    /**
     * The child now visible; it is the one hidden on the next switch.
     */
    private @Nullable
    Fragment currentFragment;
    /**
     * Read from the arguments in onCreate, defaulting to 0, and passed to every child fragment
     * created.
     */
    private int argIndex;
    // Cache of views looked up by id
    private HashMap<Integer, View> viewCache;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bridetia_fragment_date, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation the date fragment is shown; if the view is rebuilt while this instance
        // lives on, the child shown before is put back.
        if (currentFragment == null) {
            currentFragment = DateFragment.Companion.newInstance(argIndex);
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace empties the container before adding the child. commitAllowingStateLoss lets the
        // commit run even after state has been saved, at the cost of this change being lost if
        // that state is later restored.
        transaction.replace(R.id.content, currentFragment);
        transaction.commitAllowingStateLoss();

        ((SegmentControl) _$_findCachedViewById(R.id.segment_control)).setSelectedIndex(selectedIndex);
        ((SegmentControl) _$_findCachedViewById(R.id.segment_control)).setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Each case builds its fragment on first use, hides the current child, shows the
                // target and records it as current. Any other index is ignored.
                switch (index) {
                    case 0:
                        if (dateFragment == null) {
                            dateFragment = DateFragment.Companion.newInstance(argIndex);
                        }
                        switchFragment(currentFragment, dateFragment);
                        currentFragment = dateFragment;
                        selectedIndex = 0;
                        break;
                    case 1:
                        if (monthFragment == null) {
                            monthFragment = MonthFragment.Companion.newInstance(argIndex);
                        }
                        switchFragment(currentFragment, monthFragment);
                        currentFragment = monthFragment;
                        selectedIndex = 1;
                        break;
                }
            }
        });

        ((TextView) _$_findCachedViewById(R.id.tv_cancel)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });
    }

    // Hides the current fragment and shows the target one, adding it first if needed
    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Does nothing when either side is null. A fragment not yet added is added to the
        // container; one already added is only shown again, keeping its view and state.
        if (toFragment == null || fromFragment == null) {
            return;
        }
        if (!toFragment.isAdded()) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fromFragment).add(R.id.content, toFragment);
            transaction.commitAllowingStateLoss();
        } else {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fromFragment).show(toFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    public static final Companion Companion = new Companion();

    public static TimeBottomSheetDialogFragment newInstance(int index) {
        return Companion.newInstance(index);
    }
    /**
     * Last chosen segment, 0 for date and 1 for month, reapplied to the segment control in
     * onViewCreated.
     */
    private int selectedIndex;

    public static final class Companion {
        @NotNull
        public final TimeBottomSheetDialogFragment newInstance(int index) {
            TimeBottomSheetDialogFragment fragment = new TimeBottomSheetDialogFragment();
            // Stored under the key index, which onCreate reads back.
            Bundle args = BundleKt.bundleOf(new Pair[]{TuplesKt.to("index", index)});
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    // Close the sheet once a time has been chosen
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChooseEvent(ChooseTimeEvent event) {
        // The MAIN thread mode delivers the event on the main thread, so dismiss runs on the UI
        // thread.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so argIndex is set before the first child is built; missing
        // arguments fall back to 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            argIndex = bundle.getInt("index", 0);
        } else {
            argIndex = 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events reach the sheet only while it is
        // started. EventBus requires a registered object to have a Subscribe method, which
        // onChooseEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null without caching while the fragment has no view. A view found once is reused
     * until onDestroyView clears the cache.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
