package com.taltevo.android.vendor.module.bridetia.main.face;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentCommunityFaceBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.browser.WebViewActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.adapter.FaceCommunityAdapter;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceTimeoutFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceCommunityViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus;
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Face opening: the user's own face photo state in face_container, and the photos per community below. */
public class FaceFragment extends BaseFragment implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentCommunityFaceBinding binding;
    public UiProgress uiProgress;
    public FaceCommunityAdapter adapter;
    private FaceViewModel listViewModel;
    private FaceCommunityViewModel photoViewModel;

    public final Lazy notUploadedFragment = LazyKt.lazy(FaceNotUploadedFragment::newInstance);
    public final Lazy uploadedFragment = LazyKt.lazy(FaceUploadedFragment::newInstance);
    public final Lazy processingFragment = LazyKt.lazy(FaceProcessingFragment::newInstance);
    public final Lazy unqualifiedFragment = LazyKt.lazy(FaceUnqualifiedFragment::newInstance);
    public final Lazy deleteFailFragment = LazyKt.lazy(FaceDeleteFailFragment::newInstance);
    public final Lazy deleteSuccessFragment = LazyKt.lazy(FaceDeleteSuccessFragment::newInstance);
    public final Lazy notAuthFragment = LazyKt.lazy(FaceNotAuthFragment::newInstance);
    public final Lazy unqualifiedWithOldFragment = LazyKt.lazy(FaceUnqualifiedWithOldFragment::newInstance);
    private final Lazy timeoutFragment = LazyKt.lazy(FaceTimeoutFragment::newInstance);

    public static FaceFragment newInstance() {
        return new FaceFragment();
    }

    public static final class Companion {
        public FaceFragment newInstance() {
            return new FaceFragment();
        }
    }

    /** Maps a FaceSyncStatus ordinal to the page case of FaceStateObserver. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[FaceSyncStatus.values().length];

        static {
            $EnumSwitchMapping$0[FaceSyncStatus.NOT_UPLOADED.ordinal()] = 1;
            $EnumSwitchMapping$0[FaceSyncStatus.UPLOAD_SUCCEED.ordinal()] = 2;
            $EnumSwitchMapping$0[FaceSyncStatus.AUDITING.ordinal()] = 3;
            $EnumSwitchMapping$0[FaceSyncStatus.AUDIT_FAILURE.ordinal()] = 4;
            $EnumSwitchMapping$0[FaceSyncStatus.HAS_FACE.ordinal()] = 5;
            $EnumSwitchMapping$0[FaceSyncStatus.NO_FACE.ordinal()] = 7;
            $EnumSwitchMapping$0[FaceSyncStatus.NOT_AUTH.ordinal()] = 8;
            $EnumSwitchMapping$0[FaceSyncStatus.TIMEOUT.ordinal()] = 9;
            $EnumSwitchMapping$0[FaceSyncStatus.AUDIT_FAILURE_RETAKE.ordinal()] = 10;
        }
    }

    public FaceViewModel getListViewModel() {
        return listViewModel;
    }

    public FaceCommunityViewModel getPhotoViewModel() {
        return photoViewModel;
    }

    public FaceCommunityViewModel getViewModel() {
        return photoViewModel;
    }

    public Fragment getFallbackFragment() {
        return (Fragment) timeoutFragment.getValue();
    }

    public Fragment getFaceStatusFragment() {
        return (Fragment) timeoutFragment.getValue();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentCommunityFaceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        photoViewModel = new ViewModelProvider(this).get(FaceCommunityViewModel.class);
        uiProgress = new UiProgress(getContext(), this).attach(binding.rootContainer, binding.contentContent);
        uiProgress.loading();

        adapter = new FaceCommunityAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((baseQuickAdapter, v, i) -> {
            Object item = baseQuickAdapter.getItemOrNull(i);
            if (item instanceof FacialRecognitionPhotoByUserDTO) {
                photoViewModel.setFacialRecognitionPhotoByUserDTO((FacialRecognitionPhotoByUserDTO) item);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        listViewModel.getResult().observe(getViewLifecycleOwner(), new FaceStateObserver(this, 0));
        listViewModel.getSyncStatus().observe(getViewLifecycleOwner(), new FaceStateObserver(this, 1));
        listViewModel.getUploadIntro().observe(getViewLifecycleOwner(), new FaceStateObserver(this, 2));
        photoViewModel.getSyncStatus().observe(getViewLifecycleOwner(), new FaceStateObserver(this, 3));
        listViewModel.getCommunityPhotoList().observe(getViewLifecycleOwner(), new FaceStateObserver(this, 4));
        LiveEventBus.get("refresh").observe(getViewLifecycleOwner(), new FaceStateObserver(this, 5));
        listViewModel.refresh(true);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        listViewModel.refresh(true);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        listViewModel.refresh(true);
    }

    /** Opens the face upload introduction page. */
    public static final class UploadIntroClickListener implements View.OnClickListener {

        public final FaceFragment fragment;
        public final String url;

        public UploadIntroClickListener(FaceFragment fragment, String url) {
            this.fragment = fragment;
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            fragment.startActivity(intent);
        }
    }

    /** Debug builds only: refreshes the face list once more when the time runs out. */
    public static final class DebugRefreshTimer extends CountDownTimer {

        public final FaceFragment fragment;

        public DebugRefreshTimer(FaceFragment fragment, long millisInFuture) {
            super(millisInFuture, 1000);
            this.fragment = fragment;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (fragment.isAdded()) {
                fragment.getListViewModel().refresh(true);
            }
        }
    }
}
