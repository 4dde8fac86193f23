package com.taltevo.android.vendor.module.bridetia.main.old.view.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common.SwipeMenu;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common.SwipeMenuItem;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.interfaces.OnMenuItemClickListener;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.interfaces.SwipeMenuCreator;

/** A ListView whose rows open a menu (built by a {@link SwipeMenuCreator}) when swiped to the left. */
public class PullToRefreshSwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int startScroll;
    private boolean swiping;
    private RowLayout touchedRow;
    private RowLayout openRow;

    public PullToRefreshSwipeMenuListView(Context context) {
        this(context, null);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped so that rows are RowLayouts; getAdapter then returns the
        // wrapper.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            // Off any row, pointToPosition gives -1 and getChildAt returns null, so touchedRow is
            // null.
            View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
            touchedRow = child instanceof RowLayout ? (RowLayout) child : null;
            // Touching another row closes the open menu at once; touching the open row keeps it
            // open so its buttons can be clicked.
            if (openRow != null && openRow != touchedRow) {
                openRow.scrollTo(0, 0);
                openRow = null;
            }
            // The swipe continues from the row's current scroll, so an open row can be dragged
            // shut.
            startScroll = touchedRow == null ? 0 : touchedRow.getScrollX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev)) {
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Rows without a menu behave as in a plain ListView.
        if (touchedRow == null || touchedRow.menuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                    // Stops the parent, such as a refresh layout, from taking the gesture
                    // mid-swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    // Moving the finger left reveals the menu. With startScroll 0, a 50px move and
                    // a 200px menu, the scroll is 50, clamped to 0..menuWidth.
                    int x = startScroll + (int) (downX - ev.getX());
                    touchedRow.scrollTo(Math.max(0, Math.min(x, touchedRow.menuWidth())), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    // A row released past half the menu width opens fully, otherwise it closes;
                    // with a 200px menu, 101 opens and 100 closes.
                    boolean open = touchedRow.getScrollX() > touchedRow.menuWidth() / 2;
                    touchedRow.scrollTo(open ? touchedRow.menuWidth() : 0, 0);
                    openRow = open ? touchedRow : null;
                    swiping = false;
                    // The ListView gets a CANCEL copy instead of UP, so a swipe is not also taken
                    // as a click on the row.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // A swipe needs a row with a menu and a sideways move larger than both the touch slop and
        // the vertical movement.
        return touchedRow != null && touchedRow.menuWidth() > 0 && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    /** A row: the adapter's view at full width, the menu to its right, shown by scrolling. */
    private final class RowLayout extends ViewGroup {

        /**
         * The adapter's view; it is replaced only when the adapter returns a different view.
         */
        View content;
        final ViewGroup menuView;

        RowLayout(Context context) {
            super(context);
            menuView = new android.widget.LinearLayout(context);
            addView(menuView);
        }

        void setContent(View view) {
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                addView(view, 0);
            }
        }

        void bindMenu(int position) {
            menuView.removeAllViews();
            // A recycled row may have been left open; it is closed and its menu is built again for
            // the new position.
            scrollTo(0, 0);
            if (menuCreator == null) {
                return;
            }
            SwipeMenu menu = new SwipeMenu(getContext());
            // Each bind gives the creator a fresh menu, so the creator runs on every getView.
            menuCreator.create(menu);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                button.setBackground(item.getBackground());
                button.setTextColor(item.getTitleColor());
                // A size of 0 or less keeps the TextView's default size; the value is taken as sp.
                if (item.getTitleSize() > 0) {
                    button.setTextSize(item.getTitleSize());
                }
                int index = i;
                button.setOnClickListener(v -> {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    }
                    scrollTo(0, 0);
                    openRow = null;
                });
                // The item width is in pixels; the menu width is the sum of these widths.
                menuView.addView(button, new android.widget.LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
        }

        int menuWidth() {
            return menuView.getMeasuredWidth();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            if (content != null) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                // A fixed content height is honoured; otherwise the content takes its natural
                // height.
                int childHeightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
                height = content.getMeasuredHeight();
            }
            // The menu is as high as the content and as wide as its buttons; menuWidth reads this
            // value, so it is 0 before the first measure.
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The row's width leaves the menu out, so the menu is past the right edge until the
            // row scrolls.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            if (content != null) {
                content.layout(0, 0, width, content.getMeasuredHeight());
            }
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), b - t);
        }
    }

    /** Wraps the caller's adapter so that every row carries its swipe menu. */
    private final class MenuAdapter implements ListAdapter {

        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only RowLayout views are reused; the row's own content is passed to the inner
            // adapter as convertView.
            RowLayout row = convertView instanceof RowLayout ? (RowLayout) convertView : new RowLayout(parent.getContext());
            row.setContent(adapter.getView(position, row.content, row));
            row.bindMenu(position);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        /**
         * Observers go straight to the wrapped adapter, so its notifyDataSetChanged refreshes the
         * list.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
