/*
 * Demo screen that steps a ZlImageView through the launcher icon URLs from LaunchPadAppsCache and
 * reports how each load ended. Next and previous move a shared index, show the URL and hand it to
 * the view. Retry reloads the current URL with the extra true flag, and the shape button flips
 * between circle and rectangle. A listener on the view turns loader results into status text on
 * the UI thread, while a click or long-click on the image only shows a toast.
 */
package com.taltevo.android.developer.uidebug.zlimageview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.taltevo.android.sdk.widget.zlimageview.ZlImageView;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.List;

public class ZlImageViewLoadDemoFragment extends BaseFragment {
    /**
     * Holds the shape and zoom state that the shape button flips; both flip on every press, so
     * they change together.
     */
    private ZlImageView imageView;
    private TextView urlView;
    private TextView statusView;
    private Button nextButton;
    private Button preButton;
    private Button retryButton;
    private Button shapeButton;
    /**
     * Starts at -1, so the first press of next shows icon 0 and retry ignores presses until then.
     */
    private int index = -1;

    public ZlImageViewLoadDemoFragment() {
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
        return inflater.inflate(R.layout.fragment_zl_image_view_load_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("加载图片demo");

        // Captured by every handler below; a null list makes next, previous and retry do nothing.
        List<String> icons = LaunchPadAppsCache.getAllIcon(getContext());

        imageView = view.findViewById(R.id.image);
        imageView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ToastManager.show(getContext(),"click zlImageView");
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastManager.show(getContext(),"onLongClick zlImageView");
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
        // Registered before any button can start a load, so the first result is already reported.
        imageView.setOnLoadImageListener(new ZlImageLoader.OnLoadImageListener() {
            @Override
            public void onLoadFailed(String url, String target,@Nullable GlideException e) {
                // Results may arrive off the UI thread, so the text change is posted with
                // runOnUiThread and dropped when there is no activity or the activity is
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
                            // Only the status text is set here; the label stays empty for a null
                            // or unlisted source, and both disk cache kinds share one label.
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
                        }
                    });
                }
            }
        });

        urlView = view.findViewById(R.id.tv_url);
        statusView = view.findViewById(R.id.tv_status);

        nextButton = view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Incremented before the check, so repeated presses of next past the last icon
                // raise the index without loading; for example, with 2 icons a third press gives
                // index 2 and nothing changes.
                index += 1;
                if (null != icons && icons.size() > index && index >= 0){
                    statusView.setText("");
                    urlView.setText(icons.get(index));
                    // Setting the URL starts the load whose outcome reaches the listener above.
                    imageView.setImageUrl(icons.get(index));
                }
            }
        });
        preButton = view.findViewById(R.id.btn_pre);
        preButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                index -= 1;
                // Clamps at 0, so previous from 0 or from -1 shows the first icon.
                if (index <= 0){
                    index = 0;
                }
                if (null != icons && icons.size() > index && index >= 0){
                    statusView.setText("");
                    urlView.setText(icons.get(index));
                    imageView.setImageUrl(icons.get(index));
                }
            }
        });

        retryButton = view.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != icons && icons.size() > index && index >= 0){
                    statusView.setText("");
                    urlView.setText(icons.get(index));
                    // Same URL as the current index; the status is cleared first so the new result
                    // replaces the old label.
                    imageView.setImageUrl(icons.get(index), true);
                }
            }
        });

        shapeButton = view.findViewById(R.id.btn_shape);
        shapeButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Any shape other than CIRCLE switches to CIRCLE.
                if (imageView.getShape() == ZlImageView.Shape.CIRCLE){
                    imageView.setShape(ZlImageView.Shape.RECTANGLE);
                }else{
                    imageView.setShape(ZlImageView.Shape.CIRCLE);
                }
                // 切换图片放大
                imageView.setZoomEnable(!imageView.isZoomEnable());
            }
        });
    }
}
