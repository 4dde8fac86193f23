/*
 * Full-screen pager that shows a list of image URLs passed in the intent, with a "position/total"
 * counter and a save button. onCreate runs parseArgument, initViews, initData and initListener in
 * that order because each step reads fields set by the step before it. Saving writes the current
 * page's image into the download folder on a thread-pool job and reports the result in a toast.
 * Tapping an image closes the screen, and onDestroy detaches view backgrounds and empties the view
 * tree.
 */
package com.taltevo.android.oa.associates.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.ImageLoader;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.oa.filemanager.utils.Md5Utils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageviewer.HackyViewPager;
import com.taltevo.android.sdk.widget.zlimageview.ZlImageView;
import com.taltevo.android.utils.FileConstants;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.util.ArrayList;

public class AssociatesImgViewerActivity extends BaseFragmentActivity {
    public static final String ACTION_IMAGES = "images";// arraylist<String>
    public static final String ACTION_IMAGE_INDEX = "image_index";// int, default 0

    /**
     * The longer side of the display in pixels, so the same value applies in portrait and
     * landscape; it is passed to the ImageLoader.
     */
    private int screenSize;
    private HackyViewPager viewPager;
    private TextView countText;
    private TextView saveView;

    private ArrayList<String> imageUrls;
    private int currentIndex;
    private ImageLoader imageLoader;
    private ColorDrawable background;

    public static void activeActivity(Context context, ArrayList<String> images, int currentIndex) {
        Intent intent = new Intent(context, AssociatesImgViewerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(AssociatesImgViewerActivity.ACTION_IMAGES, images);
        bundle.putInt(AssociatesImgViewerActivity.ACTION_IMAGE_INDEX, currentIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * If there are no extras, imageUrls stays null and currentIndex stays 0. The pager then shows
     * no pages and the counter is blank.
     */
    private void parseArgument() {
        screenSize = Math.max(getResources().getDisplayMetrics().heightPixels, getResources().getDisplayMetrics().widthPixels);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            currentIndex = bundle.getInt(ACTION_IMAGE_INDEX, 0);
            imageUrls = bundle.getStringArrayList(ACTION_IMAGES);
        }
        background = new ColorDrawable(getResources().getColor(R.color.bg_associate_image_viewer));
    }

    public void initData() {
        // This needs the adapter that initViews sets; without it the requested index would have no
        // page to select.
        viewPager.setCurrentItem(currentIndex);
        updateCountText(currentIndex);
    }

    private MildClickListener saveClickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_save:
                    saveImage();
                    break;
                default:
                    break;
            }

        }
    };

    public void initListener() {
        saveView.setOnClickListener(saveClickListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is refreshed on every selected page, and the options menu is rebuilt
                // so it matches the new page.
                updateCountText(viewPager.getCurrentItem());
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void initViews() {
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        countText = (TextView) findViewById(R.id.tv_count_limit);
        saveView = (TextView) findViewById(R.id.tv_save);

        viewPager.setAdapter(new ViewerPagerAdapter());
        // The loader needs screenSize, so parseArgument must run before this method.
        imageLoader = new ImageLoader(this, screenSize);
        imageLoader.setCurrentIndex(currentIndex);

        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setBackgroundDrawable(background);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_associates_image_viewer);
        // Order matters: arguments, then views and adapter, then initial page, then listeners.
        // Because the page listener is added after setCurrentItem, the first selection does not
        // fire it; initData updates the counter itself.
        parseArgument();
        initViews();
        initData();
        initListener();
    }

    private class ViewerPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A missing URL list gives zero pages rather than a null dereference.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // The view is inflated without attaching and then added explicitly below, so the pager
            // gets exactly one child per instantiated page.
            View view = inflater.inflate(R.layout.item_associates_image_viewer, container, false);


            ZlImageView zlImageView = (ZlImageView)view.findViewById(R.id.ziv_picture);
            ZlImageView.Config config = new ZlImageView.Config(3);
            zlImageView.setConfig(config);
            zlImageView.setMultiple(1.5f);
            // Tapping the image itself closes the viewer.
            zlImageView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    finish();
                }
            });
            zlImageView.setImageUrl(imageUrls.get(position));

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view as its key object, so identity comparison is
            // enough.
            return view == object;
        }
    }

    @Override
    protected void onDestroy() {
        // The background callback is cleared and all child views are removed before the base
        // teardown runs.
        recycleViews(findViewById(R.id.image_viewer_main_layout));
        System.gc();
        super.onDestroy();
    }

    private void saveImage() {

        File dir = new File(FileConstants.PATH_DOWNLOAD_PICTURE);
        if (!dir.exists()) {
            dir.mkdirs();
        }


        // The index is read from the pager at click time, not from the launch index, so the page
        // currently on screen is the one saved.
        int currentIndex = viewPager.getCurrentItem();
        String uri = imageUrls.get(currentIndex);
        // The name is the MD5 of the URL plus ".jpg", so the same URL always maps to the same
        // file. When the URL is empty, the current time in milliseconds is hashed instead, giving
        // a fresh name.
        String fileName = Md5Utils.getMd5FileNameByUri(TextUtils.isEmpty(uri) ? String.valueOf(System.currentTimeMillis()) : uri) + ".jpg";
        String desPath = dir.getPath() + "/" + fileName;

        showWaitingDialog();
        ThreadPool.Job<Integer> job = new ThreadPool.Job<Integer>() {
            @Override
            public Integer run(ThreadPool.JobContext jc) {
                File saveTo = new File(desPath);
                // If the target file already exists, the download is skipped and the job reports
                // success straight away.
                if (!saveTo.exists()) {
                    imageLoader.saveOut(uri, saveTo.getAbsolutePath());
                }
                // The outcome is judged only by whether the file exists afterwards, and it is
                // returned as the string resource id of the toast to show.
                if (saveTo.exists()) {
                    return R.string.toast_save_success;
                } else {
                    return R.string.toast_save_fail;
                }
            }
        };

        TaltevoApp.getThreadPool().submit(job, future -> {
            // This callback compares the returned resource id. On success it updates the media
            // store with the new file and shows a toast with the full path.
            hideProgressDialog();
            int result = future.get();
            if (R.string.toast_save_success == result) {
                File desFile = new File(desPath);
                OAAssociateUtils.updateMediaStore(desFile, this);
                ToastManager.showToastLong(this, getString(R.string.qrcode_save_to, desPath));
            } else {
                ToastManager.showToastShort(this, future.get().intValue());
            }
        }, true);
    }


    private void updateCountText(int position) {
        // The counter is only shown when there is more than one image. For example, position 1 of
        // 3 shows "2/3", and a single image shows an empty text.
        if (imageUrls != null && imageUrls.size() > 1) {
            countText.setText(String.format("%1$d/%2$d", position + 1, imageUrls.size()));
        } else {
            countText.setText("");
        }
    }

    /**
     * Clears this view's background drawable callback, then recurses into every child before
     * removing all of them, so the whole subtree is processed first.
     */
    private void recycleViews(View rootView) {
        if (rootView.getBackground() != null) {
            rootView.getBackground().setCallback(null);
        }
        ViewGroup viewGroup = null;
        if (rootView instanceof ViewGroup) {
            viewGroup = (ViewGroup) rootView;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                recycleViews(viewGroup.getChildAt(index));
            }
            viewGroup.removeAllViews();
        }
    }

}
