/*
 * Shows all launchpad apps in one grid, styled from the navigator settings, with the grid view
 * itself as the layout root. getView builds the grid and its adapter and applies padding,
 * background color and spacing. bindData then passes apps to the adapter, so getView must run
 * first. Clicks open the app's route and are tracked, while the add, delete and long-click
 * callbacks do nothing.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter.GalleryNavigatorViewAdapter;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

/**
 * 网格样式的导航栏视图
 */
public class GalleryNavigatorView extends BaseNavigatorView implements OnNavigatorItemListener {

    public DragAndDropGridView mGridview;
    public GalleryNavigatorViewAdapter mAdapter;

    public GalleryNavigatorView(Activity activity, LayoutInflater inflater, int columnCount, Long layoutId, ItemGroupDTO itemGroup, OnDataListener onDataListener) {
        super(activity, inflater, columnCount, layoutId, itemGroup, onDataListener);
    }

    @Override
    public void bindData() {
        // Gives the adapter the apps list as it stands; mAdapter exists only after getView.
        mAdapter.setData(apps);
    }

    @Override
    public View getView(LinearLayout container, ViewGroup parent) {

        View view = inflater.inflate(R.layout.navigator_grid_gallery, parent, false);
        // The inflated layout's root is the grid, so it is cast directly and is also what getView
        // returns.
        mGridview = (DragAndDropGridView) view;
        mGridview.setItemMargin(0);
        mGridview.setColCount(columnCount);
        mAdapter = new GalleryNavigatorViewAdapter(activity, mGridview, inflater);

        mAdapter.setOnNavigatorItemListener(this);

        mGridview.setAdapter(mAdapter);

        //设置工作区域属性
        if(navigator != null) {
            // Missing values count as 0; each side is halved before dp to pixel conversion, so a
            // value of 16 becomes 8dp.
            int paddingLeft = navigator.getPaddingLeft() == null ? 0 : navigator.getPaddingLeft();
            int paddingTop = navigator.getPaddingTop() == null ? 0 : navigator.getPaddingTop();
            int paddingRight = navigator.getPaddingRight() == null ? 0 : navigator.getPaddingRight();
            int paddingBottom = navigator.getPaddingBottom() == null ? 0 : navigator.getPaddingBottom();

            //设置按钮四周距
            parent.setPadding(DensityUtils.dp2px(activity, paddingLeft / 2f),
                    DensityUtils.dp2px(activity, paddingTop / 2f),
                    DensityUtils.dp2px(activity, paddingRight / 2f),
                    DensityUtils.dp2px(activity, paddingBottom / 2f));

            //设置应用展示区域背景色
            String bgColor = null;
            // The color may come with or without a leading #; null or the literal "null" leaves
            // the container background untouched, and a string Color.parseColor rejects throws
            // into the catch below.
            try {
                bgColor = navigator.getBackgroundColor();
                if(bgColor != null && !"null".equalsIgnoreCase(bgColor)) {
                    int tintColor;
                    if(bgColor.startsWith("#")) {
                        tintColor = Color.parseColor(bgColor);
                    }else {
                        tintColor = Color.parseColor("#" + bgColor);
                    }
                    container.setBackgroundColor(tintColor);
                }
            }catch(Exception e) {
                //出现异常，背景置为白色
                container.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bg_white));
            }

            //设置行距、上下距离
            int lineSpacing = navigator.getLineSpacing() == null ? 0 : navigator.getLineSpacing();
            int columnSpacing = navigator.getColumnSpacing() == null ? 0 : navigator.getColumnSpacing();

            // Spacing is halved like the padding, e.g. 10 becomes 5dp, then converted to pixels.
            int realLineSpacing = DensityUtils.dp2px(activity, lineSpacing / 2f);
            int realColumnSpacing = DensityUtils.dp2px(activity, columnSpacing / 2f);

            mGridview.setColumnSpacing(realColumnSpacing);
            mGridview.setLineSpacing(realLineSpacing);
            // The adapter receives the same column spacing as the grid.
            mAdapter.setColumnSpacing(realColumnSpacing);


        }

        return mGridview;
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {

    }

    @Override
    public boolean isDataEmpty() {
        return mAdapter == null || mAdapter.getCount() == 0;
    }

    @Override
    public void onItemAdd(View view, LaunchPadApp app) {

    }

    @Override
    public void onItemClicked(View view, LaunchPadApp app) {
        // Opens the app's route first, then records the click.
        ModuleDispatchingController.forward(activity, app.getAccessControlType(), app.getRouter());
        //用于统计导航栏item点击
        LaunchPadTrackUtils.trackItemClick(app, launchPadType);

    }

    @Override
    public void onItemDelete(View view, LaunchPadApp app) {

    }

    @Override
    public void onItemLongClicked(View view, LaunchPadApp app) {

    }
}
