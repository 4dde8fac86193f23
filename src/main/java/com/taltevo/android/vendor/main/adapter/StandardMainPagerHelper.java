package com.taltevo.android.vendor.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.BadgeDotView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * Horizontal tab strip bound to a ViewPager. Call init before setViewPager, because setViewPager
 * uses the inflater and tabContainer that init creates.
 */
public class StandardMainPagerHelper extends HorizontalScrollView {
    public LayoutInflater inflater;

    public SparseArray<TabItem> tabItems;
    public BaseMainPageAdapter pagerAdapter;

    public final PageListener pageListener = new PageListener();

    public LinearLayout tabContainer;

    public ViewPager viewPager;
    public int tabCount;

    public int currentPosition = 0;

    /**
     * Pixels subtracted from a tab's left edge when scrolling, so the target tab is not pinned to
     * the strip's edge.
     */
    public int scrollOffset = 52;
    public float lastScrollX = 0.0F;

    public final Paint paint = new Paint();

    public StandardMainPagerHelper(Context context) {
        super(context, null);
    }

    public StandardMainPagerHelper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public StandardMainPagerHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(Context context) {
        inflater = LayoutInflater.from(context);
        this.setFillViewport(true);
        // HorizontalScrollView skips onDraw by default, so this is needed for onDraw to run.
        this.setWillNotDraw(false);

        tabContainer = new LinearLayout(context);
        tabContainer.setGravity(Gravity.BOTTOM);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Fill the viewport so the weighted tabs share the full width when they don't overflow.
        tabContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        paint.setAntiAlias(true);
        paint.setStrokeWidth(2.0F);

        requestLayout();
        new Handler();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode() || tabCount == 0) {
            return;
        }
    }

    /**
     * Scrolls so tab tabIndex plus positionOffset pixels is near the left edge. An index past the
     * child count, or an empty strip, is ignored.
     */
    public static void scrollToTab(StandardMainPagerHelper helper, int tabIndex, int positionOffset) {
        if (helper.tabCount == 0 || helper.tabContainer.getChildCount() <= 0 || tabIndex >= helper.tabContainer.getChildCount()) {
            return;
        }

        int newScrollX = helper.tabContainer.getChildAt(tabIndex).getLeft() + positionOffset;
        // Tab 0 with no offset scrolls to 0 exactly. Every other case is pulled back by
        // scrollOffset, e.g. left 300 + offset 40 - 52 = scrollX 288.
        if (tabIndex > 0 || positionOffset > 0) {
            newScrollX -= helper.scrollOffset;
        }
        // scrollTo is skipped when the target is unchanged, which avoids repeated scrolls during
        // page drags.
        if (newScrollX != helper.lastScrollX) {
            helper.lastScrollX = newScrollX;
            helper.scrollTo(newScrollX, 0);
        }
    }

    /**
     * Rebinds every tab even when the items are unchanged. Items or children missing for an index
     * are skipped.
     */
    public void focusRefresh() {
        for (int i = 0; i < tabCount; i++) {
            TabItem tabItem = i < tabItems.size() ? tabItems.get(i) : null;
            View tabView = i < tabContainer.getChildCount() ? tabContainer.getChildAt(i) : null;

            if (tabItem == null || tabView == null) {
                continue;
            }

            TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);
            tvTabTitle.setText(tabItem.desc);

            // Load images and reset selected status for all children.
            NetworkImageView imgTab = (NetworkImageView) tabView.findViewById(R.id.img_tab);
            NetworkImageView imgTabSelected = (NetworkImageView) tabView.findViewById(R.id.img_tab_selected);
            // The image is applied with a null URL first, so it shows only the default resource
            // before bindTab applies the remote URL.
            if (!tabItem.useLocalRes) {
                RequestManager.applyPortrait(imgTab, 0, tabItem.normalDefaultResId == null ? 0 : tabItem.normalDefaultResId, tabItem.normalDefaultResId == null ? 0 : tabItem.normalDefaultResId, null);
                RequestManager.applyPortrait(imgTabSelected, 0, tabItem.selectedDefaultResId == null ? 0 : tabItem.selectedDefaultResId, tabItem.selectedDefaultResId == null ? 0 : tabItem.selectedDefaultResId, null);
            }
            bindTab(tabView, i, tabItem);
        }
    }

    /**
     * Rebinds only when the new items differ from the current ones. They are compared by their
     * JSON form, so a different instance with equal content is a no-op. Null is ignored.
     */
    public void refresh(SparseArray<TabItem> tabItems) {
        if (tabItems == null) {
            return;
        }

        if (this.tabItems == null || !GsonHelper.toJson(tabItems).equals(GsonHelper.toJson(this.tabItems))) {
            this.tabItems = tabItems;
        } else {
            return;
        }

        for (int i = 0; i < tabCount; i++) {
            TabItem tabItem = i < this.tabItems.size() ? this.tabItems.get(i) : null;
            View tabView = i < tabContainer.getChildCount() ? tabContainer.getChildAt(i) : null;

            if (tabItem == null || tabView == null) {
                continue;
            }

            TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);
            tvTabTitle.setText(tabItem.desc);
            bindTab(tabView, i, tabItem);
        }
    }

    /**
     * Applies icons and the selected state for one tab. Local-resource tabs toggle the selected
     * state on one image. Remote tabs swap visibility between the normal and selected images.
     */
    public final void bindTab(View tabView, int position, TabItem tabItem) {
        if (tabView == null) {
            return;
        }

        NetworkImageView imgTab = (NetworkImageView) tabView.findViewById(R.id.img_tab);
        NetworkImageView imgTabSelected = (NetworkImageView) tabView.findViewById(R.id.img_tab_selected);
        TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);

        if (tabItem.useLocalRes) {
            imgTab.setDefaultImageResId(tabItem.resId);
            imgTab.setImageResource(tabItem.resId);
        } else {
            // The default resource is set only while the view is still empty, so a previously
            // loaded icon is not blanked before the new request.
            if (imgTab.getDrawable() == null) {
                if (tabItem.normalDefaultResId != null && tabItem.normalDefaultResId != 0) {
                    imgTab.setDefaultImageResId(tabItem.normalDefaultResId);
                    imgTab.setImageResource(tabItem.normalDefaultResId);
                }
            }
            RequestManager.applyPortrait(imgTab, 0, tabItem.normalDefaultResId == null ? 0 : tabItem.normalDefaultResId, tabItem.normalDefaultResId == null ? 0 : tabItem.normalDefaultResId, tabItem.normalIconUrl);
            if (imgTabSelected.getDrawable() == null) {
                if (tabItem.selectedDefaultResId != null && tabItem.selectedDefaultResId != 0) {
                    imgTabSelected.setDefaultImageResId(tabItem.selectedDefaultResId);
                    imgTabSelected.setImageResource(tabItem.selectedDefaultResId);
                }
            }
            RequestManager.applyPortrait(imgTabSelected, 0, tabItem.selectedDefaultResId == null ? 0 : tabItem.selectedDefaultResId, tabItem.selectedDefaultResId == null ? 0 : tabItem.selectedDefaultResId, tabItem.selectedIconUrl);
        }

        if(position == currentPosition) {
            tvTabTitle.setSelected(true);
            if (tabItem.useLocalRes) {
                imgTab.setSelected(true);
            } else {
                imgTab.setVisibility(GONE);
                imgTabSelected.setVisibility(VISIBLE);
            }
        } else {
            tvTabTitle.setSelected(false);
            if (tabItem.useLocalRes) {
                imgTab.setSelected(false);
            } else {
                imgTab.setVisibility(VISIBLE);
                imgTabSelected.setVisibility(GONE);
            }
        }
    }

    /**
     * With the first constructor, useLocalRes is true and only resId is used. With the second,
     * icons come from URLs with optional default resources.
     */
    public static class TabItem {
        public boolean useLocalRes;
        public int resId;

        public Integer normalDefaultResId;
        public String normalIconUrl;

        public Integer selectedDefaultResId;
        public String selectedIconUrl;
        public boolean useBulgeTab = false;

        public String desc;

        public TabItem(int resId, String desc) {
            this.useLocalRes = true;
            this.resId = resId;
            this.desc = desc;
        }

        public TabItem(String desc, Integer normalDefaultResId, Integer selectedDefaultResId, String normalIconUrl, String selectedIconUrl) {
            this.useLocalRes = false;
            this.desc = desc;
            // The default resource arguments are not stored, so both defaults stay null with this
            // constructor.
            this.normalDefaultResId = null;
            this.selectedDefaultResId = null;
            this.normalIconUrl = normalIconUrl;
            this.selectedIconUrl = selectedIconUrl;
        }
    }

    public class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // This runs continuously during a drag, so currentPosition tracks the page under the
            // left edge before onPageSelected fires.
            currentPosition = position;
            int width = tabContainer.getChildAt(position).getWidth();
            // Offset is scaled to the current tab's width, e.g. 0.5 of a 200px tab scrolls 100px
            // further.
            scrollToTab(StandardMainPagerHelper.this, position, (int) (positionOffset * width));
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // On idle, snaps to the settled page with no partial offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToTab(StandardMainPagerHelper.this, viewPager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            for (int i = 0; i < tabCount; i++) {
                View tabView = tabContainer.getChildAt(i);
                bindTab(tabView, i, tabItems.get(i));
                // onUpdate fires only for the newly selected index, after its tab has been
                // rebound.
                if (tabInterpreter != null && currentPosition == i) {
                    tabInterpreter.onUpdate(i);
                }
            }
        }
    }

    /**
     * Rebuilds every tab from the pager's adapter. The adapter must be non-null and a
     * BaseMainPageAdapter, or this throws. Calling this again adds the page listener a second
     * time.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;

        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager.addOnPageChangeListener(pageListener);
        pagerAdapter = (BaseMainPageAdapter) viewPager.getAdapter();

        tabContainer.removeAllViews();

        tabCount = viewPager.getAdapter().getCount();
        currentPosition = viewPager.getCurrentItem();
        tabItems = pagerAdapter.getTabItems();

        for (int i = 0; i < tabCount; i++) {
            final int position = i;

            final TabItem tabItem = pagerAdapter.getTabItem(i);
            View tabView = null;
            if(tabItem.useBulgeTab) {
                tabView = inflater.inflate(R.layout.standard_tab_main_bulge_item, null, false);
            } else {
                tabView = inflater.inflate(R.layout.standard_tab_main_item, null, false);
            }
            View indicator = tabView.findViewById(R.id.view_badge_holder);
            // The badge is cached as a tag on the holder, so updateUnReadFlag reuses it instead of
            // creating a second one.
            BadgeDotView badge = (BadgeDotView) indicator.getTag(R.id.badge_dot);
            if (badge == null) {
                badge = new BadgeDotView(indicator.getContext());
                badge.setOffset(8, 2, 8, 0);
                badge.setTargetView(indicator);
                indicator.setTag(R.id.badge_dot, badge);
            }
            TextView tvTabTitle = ((TextView) tabView.findViewById(R.id.tv_tab_title));

            tvTabTitle.setText(tabItem.desc);

            tabView.setFocusable(true);
            // A plain click only changes the page. Bulge tabs get a separate touch listener on the
            // root view that also notifies tabInterpreter.
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabView.setPadding(10, 6, 10, 6);

            if(tabItem.useBulgeTab) {
                // A bulge tab is 48+21 dp tall, rather than matching the parent, so it can stand
                // above the other tabs.
                int tabHeight = DensityUtils.dp2px(getContext(), (48+21));
                // Width 0 with equal weights splits the strip evenly among tabs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, tabHeight, 0.7f);
                tabContainer.addView(tabView, position, layoutParams);
                tabView.getRootView().setOnTouchListener(new TabTouchListener(this, tabView, position));
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.7f);
                tabContainer.addView(tabView, position, layoutParams);
            }

        }

        updateTabStyles();

        // The initial scroll must wait for layout, because child left positions are 0 until then.
        getViewTreeObserver().addOnGlobalLayoutListener(new PositionSyncLayoutListener(this));
    }

    public View getTabView(int index) {
        return tabContainer.getChildAt(index);
    }

    public SparseArray<TabItem> getTabItems() {
        return tabItems;
    }

    /**
     * Reapplies the selection state to all tabs. This assumes tabItems has an entry for every
     * index below tabCount.
     */
    public void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View tabView = tabContainer.getChildAt(i);
            bindTab(tabView, i, tabItems.get(i));
            if(tabInterpreter != null && currentPosition == i) {
                tabInterpreter.onUpdate(i);
            }
        }
    }

    /**
     * show tab UnRead flag
     * @param position index of the tab
     * @param badgeCount need show count
     * @param clearMode shows the badge in {@link BadgeDotView.DotMode#DEFAULT} instead of {@link BadgeDotView.DotMode#ELLIPSIS}
     */
    public void updateUnReadFlag(int position, int badgeCount, boolean clearMode) {
        View itemView=getTabView(position);
        if(itemView != null){
            View indicator = itemView.findViewById(R.id.view_badge_holder);
            BadgeDotView badge = (BadgeDotView) indicator.getTag(R.id.badge_dot);
            if (badge == null) {
                badge = new BadgeDotView(indicator.getContext());
                badge.setOffset(8, 2, 8, 0);
                badge.setTargetView(indicator);
                indicator.setTag(R.id.badge_dot, badge);
            }
            badge.setCount(badgeCount);
            if(badgeCount > 0){
                if (clearMode){
                    badge.setOffset(8, 2, 8, 0);
                    badge.setDotMode(BadgeDotView.DotMode.DEFAULT);
                }else {
                    // Counts above 9 need two digits, so the badge shifts further (15 vs 10).
                    if(badgeCount > 9) {
                        badge.setOffset(15, 2, 15, 0);
                    } else {
                        badge.setOffset(10, 2, 10, 0);
                    }
                    badge.setDotMode(BadgeDotView.DotMode.ELLIPSIS);
                }
            }else{
                badge.hide();
            }
        }
    }

    public void clearUnReadFlag(){
        if(tabContainer != null){
            int size = tabContainer.getChildCount();
            for(int i =0; i < size; i++){
                // Passing 0 hides each badge through the hide branch.
                updateUnReadFlag(i, 0, false);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState. Any other Parcelable type throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.selectedIndex;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedIndex = currentPosition;
        return savedState;
    }

    public static class SavedState extends BaseSavedState {
        public int selectedIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedIndex);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Fields must be read in the same order writeToParcel wrote them: super state, then
         * selectedIndex.
         */
        private SavedState(Parcel in) {
            super(in);
            selectedIndex = in.readInt();
        }
    }


    public TabInterpreter tabInterpreter;//tab响应接口

    public interface TabInterpreter{
        /**
         * 点击当前选中的Tab
         * @param index  被点击Tab的index
         */
        void onCurrentTabClick(int index);

        /**
         * 选中Tab，并更新
         * @param index  被选中Tab的index
         */
        void onUpdate(int index);

    }
    public void setTabInterpreter(TabInterpreter tabInterpreter){
        this.tabInterpreter = tabInterpreter ;
    }

    static class PositionSyncLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final StandardMainPagerHelper helper;

        public PositionSyncLayoutListener(StandardMainPagerHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onGlobalLayout() {
            helper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Resyncs the position with the pager, which may have changed since setViewPager.
            helper.currentPosition = helper.viewPager.getCurrentItem();
            StandardMainPagerHelper.scrollToTab(helper, helper.currentPosition, 0);
        }
    }

    static class TabTouchListener implements View.OnTouchListener {
        public final StandardMainPagerHelper helper;
        public final View tabView;
        public final int tabIndex;

        public TabTouchListener(StandardMainPagerHelper helper, View tabView, int tabIndex) {
            this.helper = helper;
            this.tabView = tabView;
            this.tabIndex = tabIndex;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                Rect rect = new Rect();
                tabView.getGlobalVisibleRect(rect);
                if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    int oldPage = helper.viewPager.getCurrentItem();
                    // Switches without smooth scrolling. oldPage is read first so a tap on the
                    // already-selected tab can be told apart.
                    helper.viewPager.setCurrentItem(tabIndex, false);
                    if (helper.tabInterpreter != null) {
                        if (tabIndex == oldPage) {
                            helper.tabInterpreter.onCurrentTabClick(tabIndex);
                        } else {
                            helper.tabInterpreter.onUpdate(tabIndex);
                        }
                    }
                    // Consuming the event stops other listeners from acting on the same tap.
                    return true;
                }
            }
            return false;
        }
    }
}
