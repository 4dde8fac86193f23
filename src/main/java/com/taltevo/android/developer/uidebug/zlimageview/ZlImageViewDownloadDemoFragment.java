/*
 * Demo screen that steps through the launcher icon URLs from LaunchPadAppsCache and uses
 * ZlImageLoader on the selected one. Next and previous move a shared index and reset the status
 * text and the image. The cache button asks the loader to cache the URL, and the download button
 * fetches a drawable on a background task. The fragment itself is the load listener, so loader
 * results arrive in onLoadFailed and onLoadSuccess, which hop to the UI thread to update the
 * status text and, on success, the image.
 */
package com.taltevo.android.developer.uidebug.zlimageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.zlimageview.ZlImageLoader;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;

import java.util.List;

public class ZlImageViewDownloadDemoFragment extends BaseFragment implements ZlImageLoader.OnLoadImageListener {
    private ImageView imageView;
    private TextView urlView;
    private TextView statusView;
    private Button nextButton;
    private Button preButton;
    private Button cacheButton;
    private Button downloadButton;
    /**
     * Starts at -1 so the first press of next selects icon 0; until then cache and download ignore
     * presses.
     */
    private int index = -1;

    public ZlImageViewDownloadDemoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zl_image_view_down_load_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("下载图片demo");

        // Read once per view creation; every button handler below reads this same list, and a null
        // list makes them all do nothing.
        List<String> icons = LaunchPadAppsCache.getAllIcon(getContext());

        imageView = view.findViewById(R.id.image);

        urlView = view.findViewById(R.id.tv_url);
        statusView = view.findViewById(R.id.tv_status);

        nextButton = view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Incremented before the bounds check, so the index can move past the end; for
                // example, with 3 icons and index 2, next gives 3 and nothing changes on screen.
                index += 1;
                if (null != icons && icons.size() > index && index >= 0){
                    statusView.setText("");
                    urlView.setText(icons.get(index));
                    // Clearing to a transparent drawable keeps the previous icon from showing
                    // beside the new URL until this one is cached or downloaded.
                    imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });
        preButton = view.findViewById(R.id.btn_pre);
        preButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                index -= 1;
                // Clamps at 0, so from index 0 or the initial -1, previous lands on 0 and shows
                // the first icon.
                if (index <= 0){
                    index = 0;
                }
                if (null != icons && icons.size() > index && index >= 0){
                    statusView.setText("");
                    urlView.setText(icons.get(index));
                    imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });

        cacheButton = view.findViewById(R.id.btn_cache);
        cacheButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != icons && icons.size() > index && index >= 0){
                    String url = icons.get(index);
                    // Results come back through this fragment's listener methods.
                    ZlImageLoader.get().cache(url, ZlImageViewDownloadDemoFragment.this);
                }
            }
        });

        downloadButton = view.findViewById(R.id.btn_download);
        downloadButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != icons && icons.size() > index && index >= 0){
                    String url = icons.get(index);
                    // The loader call runs inside doInBackground so it stays off the UI thread;
                    // the Context reference passed in is not used.
                    WeakAsyncTask weakAsyncTask = new WeakAsyncTask<Object, Object, Object, Context>(
                            getContext()) {
                        @Override
                        public Object doInBackground(Context reference, Object... params) {
                            ZlImageLoader.get().getDrawable(url, ZlImageViewDownloadDemoFragment.this);
                            return null;
                        }
                    };
                    ThreadUtil.executeAsyncTask(weakAsyncTask);
                }
            }
        });

    }

    @Override
    public void onLoadFailed(String url, String target, @Nullable GlideException e) {
        // Results can come from the download task's background thread, so the view change is
        // posted to the UI thread, and it is skipped when there is no activity or the activity is
        // finishing.
        if (null != getActivity() && !getActivity().isFinishing()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    statusView.setText("加载失败");
                }
            });
        }
    }

    @Override
    public void onLoadSuccess(String url, String target, DataSource loadedFrom, Drawable drawable) {
        if (null != getActivity() && !getActivity().isFinishing()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The label stays empty for a null source or any value not in the switch; both
                    // disk cache kinds share one label.
                    String sourceLabel = "";
                    if (null != loadedFrom){
                        switch (loadedFrom){
                            case LOCAL:
                                sourceLabel = " 本地图片";
                                break;
                            case DATA_DISK_CACHE:
                            case RESOURCE_DISK_CACHE:
                                sourceLabel = " 硬盘缓存";
                                break;
                            case MEMORY_CACHE:
                                sourceLabel = " 内存缓存";
                                break;
                            case REMOTE:
                                sourceLabel = " 网络加载";
                                break;
                        }
                    }
                    statusView.setText("加载成功" + sourceLabel);
                    // Only the success path sets the image; a failure leaves whatever image was
                    // already shown.
                    imageView.setImageDrawable(drawable);
                }
            });
        }
    }
}
