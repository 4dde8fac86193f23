/*
 * Entry screen for the image view demos: it wires three text views to one click handler, which
 * opens the test, load or download demo fragment depending on the view id.
 */
package com.taltevo.android.developer.uidebug.zlimageview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

public class ZlImageViewDemoFragment extends BaseFragment implements View.OnClickListener{

    public ZlImageViewDemoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zl_image_view_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Acme图片加载控件demo");
        bindClickListeners(view);
    }

    /**
     * All three views share this fragment as their listener, so onClick tells them apart by view
     * id.
     */
    private void bindClickListeners(View view) {
        view.findViewById(R.id.tv_zlimageview_test).setOnClickListener(this);
        view.findViewById(R.id.tv_zlimageview_load).setOnClickListener(this);
        view.findViewById(R.id.tv_zlimageview_download).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_zlimageview_test){
            // The test demo opens only when the check for Access.AUTH passes; otherwise the tap
            // does nothing.
            Boolean isGranted = AccessController.verify(getContext(), Access.AUTH);
            if (isGranted)FragmentLaunch.launch(getContext(), ZlImageViewTestDemoFragment.class.getName());
        }else if (id == R.id.tv_zlimageview_load){
            // The load and download demos open without any access check.
            FragmentLaunch.launch(getContext(), ZlImageViewLoadDemoFragment.class.getName());
        }
        else if (id == R.id.tv_zlimageview_download){
            FragmentLaunch.launch(getContext(), ZlImageViewDownloadDemoFragment.class.getName());
        }
    }
}
