/*
 * Builds a launch pad widget that groups apps into categories, shows one outer page per category
 * under a tab strip, and pages each category's apps as grids of up to eight. getView must run
 * before bindData, because it inflates and stores the views that bindData and the adapters use.
 * bindData then groups the apps, installs a TabViewPagerAdapter and fills the tabs. Selecting a
 * tab moves the outer pager; each outer page owns a NavigatorViewPagerAdapter, whose pages are
 * four-column grids fed by GridAdapter slices. The first grid item holder created measures itself
 * and fixes the outer pager's height from the category with the most rows, capped at two.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.LaunchPadCategory;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.widget.NavigatorTab;
import com.taltevo.android.sdk.widget.BadgeDotView;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.message.rest.messaging.ModuleBadge;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Navigator that groups launch pad apps by category into tabs, each tab paging a grid of apps.
 */
public class TabNavigatorView extends BaseNavigatorView implements NavigatorTab.OnTabListener {


    public View rootView;
    public NavigatorTab navigatorTab;
    public TextView titleView;
    public NoScrollViewPager viewPager;
    public QMUILinearLayout qmuiLinearLayout;
    /**
     * Height in pixels of the outer pager. It stays 0 until the first ViewHolder computes it, and
     * 0 is what triggers that computation.
     */
    public int gridHeight;
    /**
     * A value of 0 means the grid pager's top padding has not been captured yet. instantiateItem
     * fills it once, and it is then added into gridHeight.
     */
    public int pagerPaddingTop = 0;
    public int pagerPaddingBottom = 0;
    /**
     * Measured height of an outer page, taken in instantiateItem. The height calculation treats it
     * as the non-grid part of a page.
     */
    public int pageItemHeight;
    /**
     * Shared by bindData, the outer adapter and the height calculation. Its order matches the tab
     * order, so tab position N shows category N.
     */
    public final List<LaunchPadCategory> launchPadCategories = new ArrayList<>();


    public TabNavigatorView(Activity activity, LayoutInflater inflater, int width, Long launchPadType, ItemGroupDTO itemGroupDTO, OnDataListener onDataListener) {
        super(activity, inflater, width, launchPadType, itemGroupDTO, onDataListener);
    }

    @Override
    public void bindData() {
        // A LinkedHashMap keeps categories in the order their first app appears. Apps with the
        // same category id, including a null id, are merged into one group.
        LinkedHashMap<Long, LaunchPadCategory> linkedHashMap = new LinkedHashMap<>();
        if (CollectionUtils.isNotEmpty(apps)) {
            for (LaunchPadApp app : apps) {
                LaunchPadCategory appCategory = linkedHashMap.get(app.getCategoryId());
                if (appCategory == null) {
                    // A category takes its name and icon from the first app seen with its id;
                    // later apps in that category only add themselves to its list.
                    appCategory = new LaunchPadCategory();
                    appCategory.setName(app.getCategoryName());
                    appCategory.setIconUrl(app.getCategoryIconUrl());
                    appCategory.setLaunchPadApps(new ArrayList<>());
                    linkedHashMap.put(app.getCategoryId(), appCategory);
                }
                appCategory.getLaunchPadApps().add(app);
            }
        }
        // The list is refilled in place rather than replaced, because the holders' height
        // calculation reads this same field.
        launchPadCategories.clear();
        launchPadCategories.addAll(linkedHashMap.values());
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(launchPadCategories);
        viewPager.setAdapter(tabViewPagerAdapter);
        ArrayList<NavigatorTab.TabItem> tabs = new ArrayList<>();
        String title = null;
        for (int i = 0; i < launchPadCategories.size(); i++) {
            LaunchPadCategory category = launchPadCategories.get(i);
            tabs.add(new NavigatorTab.TabItem(category.getName()));
            if (i == 0) {
                title = category.getName();
            }
        }
        navigatorTab.setTabItemList(tabs);
        // With exactly one category the tab strip is hidden and the title shows that category's
        // name. With zero categories the strip stays visible, the title is hidden and its text is
        // null.
        navigatorTab.setVisibility(launchPadCategories.size() == 1 ? View.GONE : View.VISIBLE);
        titleView.setVisibility(launchPadCategories.size() == 1 ? View.VISIBLE : View.GONE);
        titleView.setText(title);
    }

    @Override
    public boolean isDataEmpty() {
        // Reflects the grouped categories, so it is only meaningful after bindData has run.
        return CollectionUtils.isEmpty(launchPadCategories);
    }

    @Override
    public View getView(LinearLayout parent, ViewGroup container) {
        // Every view field used later by bindData and the adapters is assigned here, so this must
        // be called before bindData.
        rootView = inflater.inflate(R.layout.navigator_tab, container, false);
        navigatorTab = rootView.findViewById(R.id.navigator_tab);
        titleView = rootView.findViewById(R.id.tv_title);
        viewPager = rootView.findViewById(R.id.view_pager);
        qmuiLinearLayout = rootView.findViewById(R.id.qmui_ll);

        // Assumes the layout gives qmui_ll margin-capable layout parameters, otherwise this cast
        // throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) qmuiLinearLayout.getLayoutParams();
        // Rounded mode gets small margins and uses the widget radius with a 1dp shadow at 0.2
        // alpha. Square mode clears the root padding, uses wider margins, a 2dp radius and an 8dp
        // shadow at 0.5 alpha.
        if (widgetCornersRadius > 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 4);
            layoutParams.topMargin = DensityUtils.dp2px(activity, 1);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 4);
            layoutParams.bottomMargin = DensityUtils.dp2px(activity, 1);
            qmuiLinearLayout.setRadiusAndShadow(
                    widgetCornersRadius,
                    DensityUtils.dp2px(activity, 1),
                    0.2f
            );
        } else {
            rootView.setPadding(0, 0, 0, 0);
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 8);
            layoutParams.topMargin = DensityUtils.dp2px(activity, 16);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 8);
            layoutParams.bottomMargin = DensityUtils.dp2px(activity, 16);

            qmuiLinearLayout.setRadiusAndShadow(
                    DensityUtils.dp2px(activity, 2),
                    DensityUtils.dp2px(activity, 8),
                    0.5f
            );
        }
        qmuiLinearLayout.setLayoutParams(layoutParams);

        navigatorTab.setOnTabListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return rootView;
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions line up with launchPadCategories indexes, so the same index selects the
        // matching category page.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void setWidgetCornersRadius(int widgetCornersRadius) {
        super.setWidgetCornersRadius(widgetCornersRadius);
        // A positive radius selects a transparent content background, and zero or less selects
        // white. This mirrors the rounded and square branches in getView.
        if (widgetCornersRadius > 0) {
            contentBackgroundColor = ContextCompat.getColor(activity, android.R.color.transparent);
        } else {
            contentBackgroundColor = ContextCompat.getColor(activity, R.color.bg_white);
        }
    }

    /**
     * Outer pager adapter with one page per category. Page views are pushed onto a stack when
     * destroyed and popped for reuse instead of being inflated again.
     */
    public class TabViewPagerAdapter extends PagerAdapter {

        /**
         * This is the same list object as launchPadCategories, passed in by bindData.
         */
        public final List<LaunchPadCategory> categories;
        /**
         * 回收的View列表
         */
        public final Stack<View> recycledViews;

        public TabViewPagerAdapter(List<LaunchPadCategory> categories) {
            this.categories = categories;
            this.recycledViews = new Stack<>();
        }

        @Override
        public int getCount() {
            return categories == null ? 0 : categories.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = null;
            if (recycledViews != null && !recycledViews.empty()) {
                try {
                    itemView = recycledViews.pop();
                } catch (Exception ignored) {
                }
            }
            if (itemView == null) {
                itemView = View.inflate(container.getContext(), R.layout.pager_tab_navigator, null);
            }
            // measure(0, 0) uses an UNSPECIFIED spec, so the page reports its natural height. This
            // happens before the new grid adapter is attached.
            itemView.measure(0, 0);
            ViewPager viewPagerGrid = itemView.findViewById(R.id.viewpager_grid);
            final HorizontalStripeIndicator indicator = itemView.findViewById(R.id.indicator);
            // A fresh inner adapter is built for each instantiation, so a recycled view always
            // shows the apps of the position being created.
            NavigatorViewPagerAdapter pagerAdapter = new NavigatorViewPagerAdapter(
                    activity,
                    categories.get(position).getLaunchPadApps());
            viewPagerGrid.setAdapter(pagerAdapter);
            container.addView(itemView);

            indicator.setCount(pagerAdapter.getCount());
            // The indicator is made INVISIBLE rather than GONE when there is only one grid page,
            // so it still keeps its space in the layout.
            indicator.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.INVISIBLE);
            viewPagerGrid.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    indicator.setCurrentIndex(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            pageItemHeight = itemView.getMeasuredHeight();
            // The paddings are captured from the first grid pager instantiated and then kept. They
            // are added to gridHeight.
            if (pagerPaddingTop == 0) {
                pagerPaddingTop = viewPagerGrid.getPaddingTop();
            }

            if (pagerPaddingBottom == 0) {
                pagerPaddingBottom = viewPagerGrid.getPaddingBottom();
            }

            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
            // Removed pages go back onto the stack so that a later instantiateItem can pop and
            // reuse them.
            recycledViews.push(view);
        }
    }

    /**
     * Splits one category's apps into pages of COUNT items laid out in SPAN_COUNT columns, which
     * gives at most two rows of four per page.
     */
    public class NavigatorViewPagerAdapter extends PagerAdapter {

        private static final int COUNT = 8;
        private static final int SPAN_COUNT = 4;
        public final List<LaunchPadApp> apps;
        public final Context context;

        public NavigatorViewPagerAdapter(Context context, List<LaunchPadApp> apps) {
            this.context = context;
            this.apps = apps;
        }

        @Override
        public int getCount() {
            if (apps == null) {
                return 0;
            } else {
                // Ceiling division by 8. For example, 8 apps give 1 page, 9 give 2, and 0 give 0.
                return apps.size() / COUNT + (apps.size() % COUNT == 0 ? 0 : 1);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            GridView gridView = (GridView) View.inflate(container.getContext(), R.layout.layout_tab_navigator_page, null);
            gridView.setNumColumns(SPAN_COUNT);
            gridView.setHorizontalSpacing(0);
            gridView.setVerticalSpacing(0);
            // Each grid sees the full app list plus a start offset. For example, page 1 starts at
            // index 8.
            gridView.setAdapter(new GridAdapter(context, apps, position * COUNT));
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public class GridAdapter extends BaseAdapter {

        public final List<LaunchPadApp> apps;
        public final int offset;

        public GridAdapter(Context context, List<LaunchPadApp> apps, int offset) {
            this.apps = apps;
            this.offset = offset;
        }

        @Override
        public int getCount() {
            if (apps == null) {
                return 0;
            } else {
                // Shows the rest of the list when fewer than COUNT apps remain after the offset,
                // otherwise a full page. For example, with 13 apps, offset 0 gives 8 and offset 8
                // gives 13 - 8 = 5.
                return offset + NavigatorViewPagerAdapter.COUNT >= apps.size() ? apps.size() - offset : NavigatorViewPagerAdapter.COUNT;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public LaunchPadApp getItem(int position) {
            // Maps the grid position into the full list by adding the page's offset.
            return apps.get(offset + position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Standard holder pattern: a new row is inflated and tagged with its holder, while a
            // recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.navigator_item_default, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.bindView(getItem(position));
            return convertView;
        }

        /**
         * Binds one app cell, shows its badge and forwards taps. Its constructor also sizes the
         * outer pager the first time any holder is created.
         */
        public class ViewHolder implements View.OnClickListener {
            public final AppCompatImageView iconView;
            public final TextView descView;
            public BadgeDotView badgeView;
            public LaunchPadApp app;

            public ViewHolder(View rootView) {
                iconView = rootView.findViewById(R.id.img);
                descView = rootView.findViewById(R.id.tv_desc);
                // The badge is kept as the icon view's tag, so it is created and attached to the
                // icon only when no badge is already stored there.
                badgeView = (BadgeDotView) iconView.getTag();
                if (badgeView == null) {
                    badgeView = new BadgeDotView(iconView.getContext());
                    badgeView.setOffset(5, 7, 5, 0);
                    badgeView.setTargetView(iconView);
                    iconView.setTag(badgeView);
                }
                rootView.setOnClickListener(this);

                // Size the outer pager once: at most two rows of grid items plus the page chrome
                if (gridHeight == 0) {
                    int maxRowCount = 0;
                    rootView.measure(0, 0);
                    int gridViewItemHeight = rootView.getMeasuredHeight();
                    for (LaunchPadCategory category : launchPadCategories) {
                        int appCount = category.getLaunchPadApps() == null ? 0 : category.getLaunchPadApps().size();
                        // Ceiling division by four columns. For example, 6 apps give 1 + 1 = 2
                        // rows and 3 apps give 1 row.
                        int rowCount = appCount / NavigatorViewPagerAdapter.SPAN_COUNT + ((appCount % NavigatorViewPagerAdapter.SPAN_COUNT > 0) ? 1 : 0);
                        if (rowCount > maxRowCount) {
                            maxRowCount = rowCount;
                        }
                    }
                    // A grid page holds at most eight apps, which is two rows, so taller
                    // categories are paged instead of growing the pager.
                    if (maxRowCount > 2) {
                        maxRowCount = 2;
                    }
                    // Zero matches the vertical spacing set on each GridView in instantiateItem.
                    int verticalSpacing = 0;
                    // For example, an 80px item, 2 rows, a 20px page height and 10px padding at
                    // top and bottom give 80*2 + 0 + 20 + 20 = 200px.
                    gridHeight = gridViewItemHeight * maxRowCount + verticalSpacing * (maxRowCount - 1) + pageItemHeight;
                    gridHeight += pagerPaddingTop + pagerPaddingBottom;
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = gridHeight;
                    viewPager.setLayoutParams(layoutParams);
                }
            }

            public void bindView(LaunchPadApp data) {
                this.app = data;
                ZLImageLoader.get().load(data.getIconUrl()).placeholder(R.drawable.uikit_default_icon).into(iconView);
                descView.setText(data.getName());
                ModuleBadge moduleBadge = data.getModuleBadge();
                // A missing badge or a missing count is treated as 0.
                int countNum = (moduleBadge == null || moduleBadge.getCountNum() == null) ? 0 : moduleBadge.getCountNum();
                if (moduleBadge != null) {
                    int badgeType = (moduleBadge.getBadgeType() == null) ? 0 : moduleBadge.getBadgeType();
                    badgeView.setCount(countNum);
                    // Badge type 0, including a null type, uses ellipsis mode and widens the
                    // offset when the count has two or more digits (above 9). Any other type uses
                    // the default dot mode with the base offset.
                    if (badgeType == 0) {
                        if (countNum > 9) {
                            badgeView.setOffset(12, 7, 12, 0);
                        } else {
                            badgeView.setOffset(7, 7, 7, 0);
                        }
                        badgeView.setDotMode(BadgeDotView.DotMode.ELLIPSIS);
                    } else {
                        badgeView.setOffset(5, 7, 5, 0);
                        badgeView.setDotMode(BadgeDotView.DotMode.DEFAULT);
                    }
                } else {
                    // With no badge data the badge is hidden; the count and mode set above are
                    // skipped.
                    badgeView.hide();
                }
            }

            @Override
            public void onClick(View v) {
                // app is null until bindView has run. A tap first forwards through the app's
                // router under its access control type, then records the click with this launch
                // pad's type.
                if (app != null) {
                    ModuleDispatchingController.forward(activity, app.getAccessControlType(), app.getRouter());
                    LaunchPadTrackUtils.trackItemClick(app, launchPadType);
                }
            }
        }

    }

}
