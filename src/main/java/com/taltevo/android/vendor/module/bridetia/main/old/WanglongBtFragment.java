package com.taltevo.android.vendor.module.bridetia.main.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentAccesscontrolWanglongBtBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.WanglongBtAdapter;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;

import java.util.ArrayList;
import java.util.List;

/** Bluetooth opening through the Wanglong controller: lists the door devices found nearby. */
public class WanglongBtFragment extends BaseFragment implements WanglongController.WLListener {

    public final List<WanglongDevice> deviceList = new ArrayList<>();
    /** Whether a scan shows the pull-to-refresh spinner while it runs. */
    public boolean scanOption = true;
    public View tipLayout;
    public BridetiaFragmentAccesscontrolWanglongBtBinding binding;
    public WanglongBtAdapter adapter;

    public static WanglongBtFragment newInstance() {
        return new WanglongBtFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentAccesscontrolWanglongBtBinding.inflate(inflater, container, false);
        tipLayout = binding.layoutTips;
        adapter = new WanglongBtAdapter(getContext(), deviceList, new WanglongBtListener(this, 0));
        binding.listView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new WanglongBtListener(this, 1));
        WanglongController.instance().registerListtener(this);
        startScan(scanOption);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        WanglongController.instance().unRegisterListener(this);
        super.onDestroyView();
    }

    /** Loads the user's door groups again; the controller then scans for their devices. */
    public void startScan(boolean showRefreshing) {
        WanglongController controller = WanglongController.instance();
        controller.context = getContext();
        controller.loadData(getContext());
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(showRefreshing);
        }
    }

    @Override
    public void onSuccess(int argc, WanglongDevice device, String s) {
        if (device != null && !deviceList.contains(device)) {
            deviceList.add(device);
        }
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.viewUnenable.setVisibility(deviceList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String s) {
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.viewUnenable.setVisibility(deviceList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Result of one open request: hides the progress and tells the user how the door or elevator answered. */
    public static final class OpenDoorListener implements WanglongController.WLListener {

        public final WanglongBtFragment fragment;
        public final String lockCallbackType;

        public OpenDoorListener(WanglongBtFragment fragment, String lockCallbackType) {
            this.fragment = fragment;
            this.lockCallbackType = lockCallbackType;
        }

        @Override
        public void onSuccess(int argc, WanglongDevice device, String s) {
            fragment.hideProgress();
            if (fragment.getContext() == null) {
                return;
            }
            ToastManager.showToastShort(fragment.getContext(), "1".equals(lockCallbackType) ? R.string.text_open_success : R.string.bridetia_tikong_call_success);
        }

        @Override
        public void onFailed(String s) {
            fragment.hideProgress();
            if (fragment.getContext() == null) {
                return;
            }
            if ("1".equals(lockCallbackType)) {
                ToastManager.showToastShort(fragment.getContext(), R.string.text_open_fail);
            } else {
                ToastManager.showToastShort(fragment.getContext(), fragment.getString(R.string.bridetia_tikong_call_fail_desc, s));
            }
        }
    }

    /** Hides the tip layout once it has slid out of view. */
    public static final class TipHideAnimatorListener extends AnimatorListenerAdapter {

        public final WanglongBtFragment fragment;

        public TipHideAnimatorListener(WanglongBtFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fragment.tipLayout.setVisibility(View.GONE);
        }
    }
}
