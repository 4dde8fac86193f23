/*
 * Renders a launchpad card as a titled, swipeable grid of app icons with four columns and up to
 * two rows, so each page holds eight apps. The card config JSON sets the item spacing and the
 * background colour. bindView starts a CursorLoader on the launchpad apps cache and sends a
 * ListLaunchPadAppsRequest; both are built from the same command. The REST callbacks only refresh
 * the empty status, so the app list reaches the grid only through the cache. A cache change
 * notification restarts the loader, and onLoadFinished rebuilds the pager from the cursor. The
 * first grid item measured after each load sets the pager height.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.rest.launchpadbase.ListLaunchPadAppsRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.launchpadbase.ListLaunchPadAppsCommand;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Card;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CardView extends LaunchPadBaseView implements LoaderManager.LoaderCallbacks<Cursor>, RestCallback, ChangeNotifier.ContentListener {
    /**
     * Id taken from this instance's hash, so each card gets its own entry in the activity-wide
     * LoaderManager. The same value is used for init, restart and destroy.
     */
    public final int loaderId = hashCode();
    public ViewPagerAdapter pagerAdapter;
    public TextView titleView;
    public HorizontalStripeIndicator indicator;
    public ViewPager viewPager;

    public Card card;
    /**
     * Both hold pixels, each already halved from the configured dp value by configView.
     */
    public int columnSpacing, lineSpacing;//水平，垂直间距
    /**
     * Zero means "not measured yet": the next ViewHolder built measures an item and sets the pager
     * height.
     */
    public int gridHeight = 0;
    /**
     * Number of grid rows shown, from 0 to 2, recomputed in each onLoadFinished.
     */
    public int rowCount = 2;
    public ChangeNotifier cacheNotifier;
    public Cursor cursor;
    public QMUILinearLayout cardLayout;
    public View contentView;

    public CardView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    @Override
    public Integer getExposeEventNo() {
        return null;
    }

    @Override
    public void bindView() {
        // If parsing fails, configView is skipped, but the title, the loader and the request below
        // still run.
        try {
            card = GsonHelper.fromJson(instanceConfigJson, Card.class);
            configView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Utils.isNullString(itemGroup.getGroupName())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(itemGroup.getGroupName());
            titleView.setVisibility(View.VISIBLE);
        }

        // An existing loader is restarted rather than reused, so its query is rebuilt from the
        // current command.
        if (null == activity.getSupportLoaderManager().getLoader(loaderId)) {
            activity.getSupportLoaderManager().initLoader(loaderId, null, this);
        } else {
            activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
        }
        cacheNotifier = new ChangeNotifier(activity, CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, this).register();
        // Status 1 is set before the request goes out; later callbacks move it to 2, 3 or 4.
        updateStatus(1);
        requestApps();
    }

    public final void configView() {
        if (card != null) {
            columnSpacing = card.getColumnSpacing() == null ? 0 : card.getColumnSpacing();
            lineSpacing = card.getLineSpacing() == null ? 0 : card.getLineSpacing();
            // Integer division happens before the dp conversion, so a configured 5 becomes 2 dp
            // and a configured 1 becomes 0.
            columnSpacing = DensityUtils.dp2px(activity, columnSpacing / 2);
            lineSpacing = DensityUtils.dp2px(activity, lineSpacing / 2);
            try {
                String backgroundColor = card.getBackgroundColor();
                // A missing value or the literal text "null" leaves the current background
                // unchanged. A bare hex such as "FF0000" gets a '#' prefix first.
                if (null != backgroundColor && !"null".equalsIgnoreCase(backgroundColor)) {
                    if (!backgroundColor.startsWith("#")) {
                        backgroundColor = "#" + backgroundColor;
                    }
                    rootView.setBackgroundColor(Color.parseColor(backgroundColor));
                }
            } catch (Exception e) {//backgroundColor无效，采用默认值
                rootView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_white));
            }
        }
    }

    /**
     * Shared by requestApps and onCreateLoader, so the loader's cache key matches the request's
     * API key.
     */
    public final ListLaunchPadAppsCommand buildCommand() {
        ListLaunchPadAppsCommand command = new ListLaunchPadAppsCommand();
        command.setContext(ContextHelper.getAppContext(launchpadType));
        command.setInstanceConfig(instanceConfigJson);
        command.setWidget(Widget.CARD.getCode());
        command.setLayoutId(layoutId);
        return command;
    }

    public final void requestApps() {
        RestRequestBase request = new ListLaunchPadAppsRequest(activity, buildCommand());
        request.setRestCallback(this);
        requestHandler.call(request.call());
    }

    /**
     * Called after a failed or abandoned request: status 3 if no cache rows are loaded, 2 if rows
     * are already showing.
     */
    public final void updateEmptyStatus() {
        if (cursor == null || cursor.getCount() == 0) {
            updateStatus(3);
        } else {
            updateStatus(2);
        }
    }

    @Override
    public View newView() {
        rootView = layoutInflater.inflate(R.layout.launchpad_card, null);
        titleView = rootView.findViewById(R.id.tv_title);
        viewPager = rootView.findViewById(R.id.viewpager);
        indicator = rootView.findViewById(R.id.indicator);
        cardLayout = rootView.findViewById(R.id.qmui_ll);
        contentView = rootView.findViewById(R.id.layout_content);

        // The cast requires cardLayout's parent to supply margin-capable layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardLayout.getLayoutParams();
        // Rounded style: 12 dp side margins, 1 dp top and bottom, the given radius with a 1 dp
        // shadow and a transparent content background. Otherwise: 16 dp margins all round, a 2 dp
        // radius, an 8 dp shadow and a white background.
        if (cornerRadius > 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 12);
            layoutParams.topMargin = DensityUtils.dp2px(activity, 1);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 12);
            layoutParams.bottomMargin = DensityUtils.dp2px(activity, 1);
            cardLayout.setRadiusAndShadow(cornerRadius, DensityUtils.dp2px(activity, 1), 0.2f);
            setContentBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        } else {
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 16);
            layoutParams.topMargin = DensityUtils.dp2px(activity, 16);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 16);
            layoutParams.bottomMargin = DensityUtils.dp2px(activity, 16);
            cardLayout.setRadiusAndShadow(DensityUtils.dp2px(activity, 2), DensityUtils.dp2px(activity, 8), 0.5f);
            setContentBackgroundColor(ContextCompat.getColor(activity, R.color.bg_white));
        }
        cardLayout.setLayoutParams(layoutParams);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the stripe indicator on the page the user swiped to.
                indicator.setCurrentIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return rootView;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Cached data, if any, stays on screen; only the status is adjusted and the failure is
        // logged.
        updateEmptyStatus();
        ELog.logToFile("CardView", request.getApi() + " error:" + errorCode + "\nerrDesc:" + errorDescription, null);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The response body is not read here; displayed data comes only from the cache loader.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                updateEmptyStatus();
                ELog.logToFile("CardView", request.getApi() + " request quit!!!", null);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateData() {
        // Only the network request is repeated; the view refreshes once the cache reports a
        // change.
        requestApps();
    }


    @Override
    public void onContentDirty(Uri uri) {
        if (activity.isFinishing())
            return;
        // Uris are compared by reference, so only the same CacheUri constant instance triggers a
        // restart.
        if (uri == CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE) {
            if (!activity.isFinishing())
                activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, final Bundle bundle) {
        ListLaunchPadAppsCommand command = buildCommand();
        ListLaunchPadAppsRequest request = new ListLaunchPadAppsRequest(activity, command);
        // Limits the cache query to rows stored under this command's API key.
        String selection = "cache_key = '" + request.getApiKey() + "'";
        return new CursorLoader(activity, CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, LaunchPadAppsCache.PROJECTION, selection, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        cursor = data;
        synchronized (this) {
            // Rows are ceil(count / 4), capped at 2. For example, 9 apps gives 2 + 1 = 3, capped
            // to 2, and 3 apps gives 1.
            int count = data == null ? 0 : data.getCount() / 4 + (data.getCount() % 4 > 0 ? 1 : 0);
            rowCount = count > 2 ? 2 : count;
            // Cleared so the next ViewHolder re-measures an item using the new rowCount.
            gridHeight = 0;//刷新grid高度
            pagerAdapter = new ViewPagerAdapter(activity, data);
            viewPager.setAdapter(pagerAdapter);
        }
        // One indicator stripe per page of eight apps, starting on the first page.
        indicator.setCount(pagerAdapter.getCount());
        indicator.setCurrentIndex(0);
        indicator.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);//如果只有一页就隐藏indicator
        // An empty load sets status 4, unlike updateEmptyStatus, which uses 3 for the same
        // condition.
        if (data == null || data.getCount() == 0) {
            updateStatus(4);
        } else {
            updateStatus(2);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor reference and shows an empty adapter, since the reset cursor may no
        // longer be usable.
        cursor = null;
        pagerAdapter = new ViewPagerAdapter(activity, null);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroy() {
        rootLayout = null;

        // Stops cache notifications and the loader so no callbacks reach this view after
        // destruction.
        cacheNotifier.unregister();
        activity.getSupportLoaderManager().destroyLoader(loaderId);
        super.onDestroy();
    }

    public class ViewPagerAdapter extends PagerAdapter {
        /**
         * Apps are copied out of the cursor once, at construction, so pages never read the cursor
         * later.
         */
        public final List<LaunchPadApp> apps = new ArrayList<>();
        public final Context context;

        public ViewPagerAdapter(Context context, Cursor cursor) {
            this.context = context;
            // moveToFirst returns false on an empty cursor, so no rows are read and the list stays
            // empty.
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    LaunchPadApp app = LaunchPadAppsCache.build(cursor);
                    apps.add(app);
                } while (cursor.moveToNext());
            }
        }

        @Override
        public int getCount() {
            //每页显示8个
            return apps == null ? 0 : apps.size() / 8 + (apps.size() % 8 != 0 ? 1 : 0);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the GridView returned by instantiateItem.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final GridView gridView = (GridView) View.inflate(container.getContext(), R.layout.layout_cardview_page, null);
            gridView.setNumColumns(4);
            gridView.setHorizontalSpacing(columnSpacing);
            gridView.setVerticalSpacing(lineSpacing);
            // Each page's grid shares the full app list and starts at position * 8, so page 2
            // starts at index 16.
            gridView.setAdapter(new GridAdapter(context, apps, position * 8));
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public class GridAdapter extends BaseAdapter {
            public final List<LaunchPadApp> apps;
            public final int pageOffset;

            public GridAdapter(Context context, List<LaunchPadApp> apps, int pageOffset) {
                this.apps = apps;
                this.pageOffset = pageOffset;
            }

            @Override
            public int getCount() {
                if (apps == null)
                    return 0;
                //不足一页排列剩余项
                return pageOffset + 8 >= apps.size() ? apps.size() - pageOffset : 8;
            }

            @Override
            public LaunchPadApp getItem(int i) {
                // Shifts the grid position by the page offset into the shared list.
                return apps.get(pageOffset + i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                ViewHolder holder;
                // Recycled item views keep their holder in the tag, so the inflation and measuring
                // in the constructor run once per new view.
                if (view == null) {
                    view = layoutInflater.inflate(R.layout.cardview_item, viewGroup, false);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.bindView(getItem(i));
                return view;
            }

            public class ViewHolder {
                public final AppCompatImageView iconView;
                public final TextView descView;
                public LaunchPadApp app;

                public ViewHolder(View view) {
                    // Opens the bound app using its access control type and router. The null check
                    // covers a click before bindView has run.
                    final MildClickListener clickListener = new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            if (app != null) {
                                ModuleDispatchingController.forward(context, app.getAccessControlType(), app.getRouter());
                            }
                        }
                    };
                    iconView = view.findViewById(R.id.img);
                    descView = view.findViewById(R.id.tv_desc);
                    view.setOnClickListener(clickListener);

                    // measure(0, 0) passes unspecified measure specs, giving the item's natural
                    // height.
                    view.measure(0, 0);
                    int height = view.getMeasuredHeight();

                    // Only the first holder after a reset sets the height. For example, an 80 px
                    // item with 2 rows and 10 px spacing gives 80 * 2 + 10 = 170 px. The new
                    // LinearLayout params assume the pager's parent is a LinearLayout.
                    if (gridHeight == 0) {
                        gridHeight = height * rowCount + (rowCount - 1) * lineSpacing;
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight);
                        viewPager.setLayoutParams(layoutParams);
                    }
                }

                public void bindView(LaunchPadApp app) {
                    this.app = app;
                    // A default icon shows while the image loads.
                    ZLImageLoader.get().load(app.getIconUrl()).placeholder(R.drawable.uikit_default_icon).into(iconView);
                    descView.setText(app.getName());
                }
            }
        }
    }
}
