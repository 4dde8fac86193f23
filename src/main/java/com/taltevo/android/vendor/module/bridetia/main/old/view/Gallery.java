package com.taltevo.android.vendor.module.bridetia.main.old.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaGalleryLayoutBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaItemPageQrBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through QR keys, one page (code, door name, floor) per key, with a dot per page. The
 * listener fills a page when it is shown and is told when the page changes.
 */
public class Gallery extends FrameLayout {

    public interface OnGalleryPageChangeListener {
        void onPageChange(int page);
    }

    public interface DisplayContentListener {
        /** views: the QR image, the door name, the floor row and the floor text of the page. */
        void displayContent(int index, View[] views);
    }

    private final BridetiaGalleryLayoutBinding binding;
    /** The pager; touches on the whole gallery are passed on to it. */
    public final View contentView;
    private final List<BridetiaItemPageQrBinding> pages = new ArrayList<>();
    private OnGalleryPageChangeListener onGalleryPageChangeListener;
    private DisplayContentListener displayContentListener;
    private boolean showFloor;

    public Gallery(Context context) {
        this(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BridetiaGalleryLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        contentView = binding.viewPager;
        binding.pagerContainer.setOnTouchListener(new DispatchTouchListener(this));
        binding.viewPager.setAdapter(new PagesAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
                display(position);
                if (onGalleryPageChangeListener != null) {
                    onGalleryPageChangeListener.onPageChange(position);
                }
            }
        });
    }

    public void setOnGalleryPageChangeListener(OnGalleryPageChangeListener listener) {
        this.onGalleryPageChangeListener = listener;
    }

    public void setDisplayContentListener(DisplayContentListener listener) {
        this.displayContentListener = listener;
    }

    /**
     * Changes the pages present now, and through showFloor the pages built by later setData calls.
     */
    public void showChoosenFloor(boolean show) {
        this.showFloor = show;
        for (BridetiaItemPageQrBinding page : pages) {
            page.layoutSelectFloor.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setData(ArrayList<?> data) {
        // Rebuilds everything with one page and one dot per item. Only the item count is used; the
        // page content comes from the DisplayContentListener.
        pages.clear();
        binding.linearGroup.removeAllViews();
        int count = data == null ? 0 : data.size();
        // Dots are 6dp square with 3dp on each side; at density 2 this gives 12px dots with 6px
        // margins.
        int dotSize = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // Inflated without a parent; PagesAdapter attaches the page when the pager asks for
            // it.
            BridetiaItemPageQrBinding page = BridetiaItemPageQrBinding.inflate(LayoutInflater.from(getContext()));
            page.layoutSelectFloor.setVisibility(showFloor ? VISIBLE : GONE);
            pages.add(page);
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(android.R.drawable.presence_invisible);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            binding.linearGroup.addView(dot, params);
        }
        // A single page shows no dots.
        binding.linearGroup.setVisibility(count > 1 ? VISIBLE : GONE);
        // getItemPosition returns POSITION_NONE, so the pager drops every old page view and asks
        // for the new ones.
        binding.viewPager.getAdapter().notifyDataSetChanged();
        // The current index is clamped to the new last page, or to 0 when there are none; with
        // index 4 and 3 pages, dot 2 is marked. The dots are set here because no page selection
        // has to occur.
        int current = Math.min(binding.viewPager.getCurrentItem(), Math.max(count - 1, 0));
        updateDots(current);
        // Every page is filled now, not only the visible one; onPageSelected fills a page again
        // when it is selected.
        for (int i = 0; i < count; i++) {
            display(i);
        }
    }

    public int getCurSelectIndex() {
        return binding.viewPager.getCurrentItem();
    }

    public View getCurView(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index).getRoot() : null;
    }

    private void display(int index) {
        if (displayContentListener == null || index < 0 || index >= pages.size()) {
            return;
        }
        BridetiaItemPageQrBinding page = pages.get(index);
        displayContentListener.displayContent(index,
                new View[]{page.qrIv, page.titleTv, page.layoutSelectFloor, page.tvFloor});
    }

    private void updateDots(int selected) {
        for (int i = 0; i < binding.linearGroup.getChildCount(); i++) {
            ((ImageView) binding.linearGroup.getChildAt(i)).setImageResource(i == selected
                    ? android.R.drawable.presence_online : android.R.drawable.presence_invisible);
        }
    }

    private final class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = pages.get(position).getRoot();
            // A view can have only one parent, so the page is detached from any earlier container
            // before addView.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every page to be rebuilt on notifyDataSetChanged, because setData replaces
            // all page views.
            return POSITION_NONE;
        }
    }
}
