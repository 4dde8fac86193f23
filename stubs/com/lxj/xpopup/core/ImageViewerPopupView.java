// Stand-in for ImageViewerPopupView of XPopup (com.lxj:xpopup 2.x): pages through the images full-screen; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected XPopupImageLoader imageLoader;
    protected boolean isShowSaveButton;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public void setImages(ImageView srcView, int position, List<?> urls, OnSrcViewUpdateListener listener, XPopupImageLoader imageLoader) {
        this.srcView = srcView;
        this.position = position;
        this.urls.addAll(urls);
        this.srcViewUpdateListener = listener;
        this.imageLoader = imageLoader;
    }

    /**
     * Stored only; no save button appears here, unlike XPopup's viewer.
     */
    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveButton = isShow;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void initPopupContent() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                imageLoader.loadImage(index, urls.get(index), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void placeContent(LayoutParams params) {
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
    }
}
