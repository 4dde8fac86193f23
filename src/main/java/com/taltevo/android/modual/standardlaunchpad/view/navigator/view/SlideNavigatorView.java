/*
 * Shows launchpad apps as horizontally swiped pages, each page a grid of rowCount rows by
 * columnCount columns. getView builds a horizontal RecyclerView whose PagerSnapHelper settles each
 * swipe on one page, links the stripe indicator to the snapped page, and turns navigator padding,
 * color and spacing into view settings and fields. bindData then splits apps into pages and
 * installs a fresh NavigatorAdapter. Each PageHolder slices its share of apps into its own grid
 * adapter and handles clicks: the -10000L entry opens SlideAppViewerActivity and other apps go to
 * their module route. getView must run before bindData, which uses recyclerView and indicator, and
 * pages read the spacing fields it sets.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.SlideAppViewerActivity;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter.GalleryNavigatorViewAdapter;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 分页横向滑动的导航栏视图
 */
public class SlideNavigatorView extends BaseNavigatorView {
    /**
     * Snaps scrolling to one page at a time; the view it snaps to also drives the indicator.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public View rootView;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public HorizontalStripeIndicator indicator;

    /**
     * Recomputed by bindData and read by the page adapter and each PageHolder.
     */
    public int pageCount;
    public int pageSize;

    public int rowCount = 2;// 每页行数
    /**
     * Pixel values set in getView and applied to each page grid when its holder is created.
     */
    public int lineSpacing; // 行间距
    public int columnSpacing; // 列间距

    public SlideNavigatorView(Activity activity, LayoutInflater inflater, int columnCount, Long layoutId, ItemGroupDTO itemGroup, OnDataListener onDataListener) {
        super(activity, inflater, columnCount, layoutId, itemGroup, onDataListener);
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {

    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    @Override
    public void bindData() {
        // Example: 2 rows by 4 columns gives 8 apps per page; 19 apps give 19 / 8 = 2 full pages
        // plus one partial, so 3 pages, and a null or empty list gives 0.
        pageSize = rowCount * columnCount;//每页应用个数
        int size = apps == null ? 0 : apps.size();
        pageCount = size / pageSize + (size % pageSize == 0 ? 0 : 1);
        // A new adapter on each bind, so every page is rebound with the recomputed pageSize and
        // pageCount.
        NavigatorAdapter adapter = new NavigatorAdapter();
        recyclerView.setAdapter(adapter);

        // The indicator gets one mark per page.
        indicator.setCount(pageCount);

        recyclerView.postInvalidate();
    }

    @Override
    public boolean isDataEmpty() {
        // Checks apps directly rather than the pages, so a null or empty list counts as empty.
        return CollectionUtils.isEmpty(apps);
    }

    @Override
    public View getView(LinearLayout container, ViewGroup parent) {
        // Inflated with container as layout parent but not attached to it.
        rootView = inflater.inflate(R.layout.navigator_slide, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        indicator = rootView.findViewById(R.id.indicator);
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The snapped view is read only once scrolling stops; its layout position is the
                // page index the indicator highlights.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int recyclerViewPosition = recyclerView.getChildLayoutPosition(centerView);
                        indicator.setCurrentIndex(recyclerViewPosition);
                    }
                }
            }
        });

        //设置工作区域属性
        parent.setPadding(0, 0, 0, 0);
        // Padding starts at zero and is replaced only when navigator settings exist; missing
        // values count as 0 and each side is halved before dp conversion.
        if (navigator != null) {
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
            try {
                bgColor = navigator.getBackgroundColor();
                // Accepts a color with or without #; null or "null" keeps the current background,
                // and a string Color.parseColor rejects falls into the catch below.
                if (bgColor != null && !"null".equalsIgnoreCase(bgColor)) {
                    int tintColor;
                    if (bgColor.startsWith("#")) {
                        tintColor = Color.parseColor(bgColor);
                    } else {
                        tintColor = Color.parseColor("#" + bgColor);
                    }
                    container.setBackgroundColor(tintColor);
                }
            } catch (Exception e) {
                //出现异常，背景置为白色
                container.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_white));
            }

            //设置行距、上下距离
            int lineSpacing = navigator.getLineSpacing() == null ? 0 : navigator.getLineSpacing();
            int columnSpacing = navigator.getColumnSpacing() == null ? 0 : navigator.getColumnSpacing();

            // The locals shadow the fields; the halved dp values, e.g. 12 becoming 6dp, are stored
            // in pixels for PageHolder.
            this.lineSpacing = DensityUtils.dp2px(activity, lineSpacing / 2f);
            this.columnSpacing = DensityUtils.dp2px(activity, columnSpacing / 2f);
        }

        return rootView;
    }

    public class NavigatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each page is one view holding its own grid.
            View view = inflater.inflate(R.layout.navigator_slide_page, viewGroup, false);
            PageHolder holder = new PageHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            PageHolder holder = (PageHolder) viewHolder;
            holder.bindData(i);
        }

        @Override
        public int getItemCount() {
            // One item per page, not per app.
            return pageCount;
        }

        public class PageHolder extends RecyclerView.ViewHolder implements OnNavigatorItemListener {
            public GalleryNavigatorViewAdapter adapter;
            public DragAndDropGridView gridView;

            /**
             * Grid setup reads columnCount and the spacing fields when the holder is created, so
             * later changes reach only newly created holders.
             */
            public PageHolder(@NonNull View itemView) {
                super(itemView);
                gridView = itemView.findViewById(R.id.gridview);
                gridView.setItemMargin(0);
                gridView.setColCount(columnCount);
                gridView.setLineSpacing(lineSpacing);
                gridView.setColumnSpacing(columnSpacing);

                adapter = new GalleryNavigatorViewAdapter(activity, gridView, inflater);
                adapter.setOnNavigatorItemListener(this);
                gridView.setAdapter(adapter);
            }

            public void bindData(int pageNum) {
                // Example: with pageSize 8 and 19 apps, page 2 covers indices 16 up to 19
                // exclusive, three apps, since the end is capped at apps.size(); the slice is a
                // subList view of apps, not a copy.
                int endIndexOfSubList = (pageNum + 1) * pageSize > apps.size() ? apps.size() : (pageNum + 1) * pageSize;
                adapter.setData(apps.subList(pageNum * pageSize, endIndexOfSubList));
            }

            @Override
            public void onItemAdd(View view, LaunchPadApp app) {

            }

            @Override
            public void onItemClicked(View view, LaunchPadApp app) {
                // Null clicks are ignored; the -10000L entry opens SlideAppViewerActivity with
                // categories and navigator instead of a module route, and both cases are tracked.
                if(app != null) {
                    Long moduleId = app.getModuleId();
                    if (moduleId != null && moduleId == -10000L) {
                        SlideAppViewerActivity.actionActivity(activity, categories, navigator);
                    } else {
                        ModuleDispatchingController.forward(activity, app.getAccessControlType(), app.getRouter());
                    }
                    //用于统计导航栏item点击
                    LaunchPadTrackUtils.trackItemClick(app, launchPadType);
                }
            }

            @Override
            public void onItemDelete(View view, LaunchPadApp app) {

            }

            @Override
            public void onItemLongClicked(View view, LaunchPadApp app) {

            }
        }
    }
}
