package com.taltevo.android.vendor.module.bridetia.widget.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAddressSelectorBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaItemAreaBinding;

import java.util.ArrayList;
import java.util.List;

import app.bridetia.monitor.ListenerDispatcher;

/**
 * A multi-level picker (e.g. building, then floor): one tab per level above one list. Picking an
 * entry asks the DataProvider for the next level; picking on the last level reports all picks.
 */
public class Selector {

    /**
     * Tab text for a level that has no pick yet.
     */
    private static final String TAB_HINT = "请选择";

    private final Context context;
    private final BridetiaAddressSelectorBinding binding;
    public final ListView listView;
    public final View progressView;
    /**
     * One entry list per level. The lists are cleared, never replaced, because the adapters read
     * them by level index.
     */
    public final List<List<ISelectAble>> dataLists = new ArrayList<>();
    public final BaseAdapter[] adapters;
    /**
     * Picked position per level, where -1 means none.
     */
    private final int[] selectedIndex;
    private final TextView[] tabs;
    /**
     * Index of the last level. Example: deep 3 gives 2.
     */
    public final int maxIndex;
    public int currentIndex;
    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    /**
     * deep must be at least 1, because level 0's adapter is shown at once.
     */
    public Selector(Context context, int deep) {
        this.context = context;
        this.maxIndex = deep - 1;
        binding = BridetiaAddressSelectorBinding.inflate(LayoutInflater.from(context));
        listView = binding.listView;
        progressView = binding.progressBar;
        adapters = new BaseAdapter[deep];
        selectedIndex = new int[deep];
        tabs = new TextView[deep];
        for (int i = 0; i < deep; i++) {
            dataLists.add(new ArrayList<>());
            adapters[i] = new LevelAdapter(i);
            selectedIndex[i] = -1;
            final int level = i;
            TextView tab = new TextView(context);
            // 12 dp converted to pixels. Example: density 2 gives 24.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> showLevel(level));
            binding.layoutTab.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tabs[i] = tab;
        }
        listView.setAdapter(adapters[0]);
        // Uses the level on screen, not currentIndex, because a tab can reopen an earlier level.
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(shownLevel(), position));
        updateTabs(0);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void setSelectedListener(SelectedListener listener) {
        this.selectedListener = listener;
    }

    /**
     * Starts over from level 0 and asks for the top level. The provider must be set before the
     * first pick, because picking calls it.
     */
    public void setDataProvider(DataProvider provider) {
        this.dataProvider = provider;
        currentIndex = 0;
        progressView.setVisibility(View.VISIBLE);
        provider.provideData(0, 0, new ListenerDispatcher(this));
    }

    private int shownLevel() {
        for (int i = 0; i < adapters.length; i++) {
            // The adapter is matched by identity against the list's adapter, and 0 is returned
            // when none matches.
            if (adapters[i] == listView.getAdapter()) {
                return i;
            }
        }
        return 0;
    }

    private void onItemPicked(int level, int position) {
        selectedIndex[level] = position;
        // A new pick invalidates every deeper level, so their picks and entries are dropped.
        for (int i = level + 1; i < selectedIndex.length; i++) {
            selectedIndex[i] = -1;
            dataLists.get(i).clear();
        }
        adapters[level].notifyDataSetChanged();
        // On the last level the picks are reported and no further data is requested.
        if (level >= maxIndex) {
            updateTabs(level);
            reportSelected(level);
            return;
        }
        currentIndex = level + 1;
        progressView.setVisibility(View.VISIBLE);
        dataProvider.provideData(currentIndex, dataLists.get(level).get(position).getId(), new ListenerDispatcher(this));
    }

    private void reportSelected(int lastLevel) {
        if (selectedListener == null) {
            return;
        }
        ArrayList<ISelectAble> picks = new ArrayList<>();
        // Example: lastLevel -1, from an empty top level, reports an empty list.
        for (int i = 0; i <= lastLevel; i++) {
            if (selectedIndex[i] >= 0) {
                picks.add(dataLists.get(i).get(selectedIndex[i]));
            }
        }
        selectedListener.onAddressSelected(picks);
    }

    private void showLevel(int level) {
        // A level opens only after the level above it has a pick. Level 0 always opens.
        if (level > 0 && selectedIndex[level - 1] < 0) {
            return;
        }
        listView.setAdapter(adapters[level]);
        updateIndicator(level);
    }

    /** The level asked for has no entries: the picks made so far are the result. */
    public void handleEmptyData() {
        // With currentIndex 0 this reports an empty list.
        dataLists.get(currentIndex).clear();
        adapters[currentIndex].notifyDataSetChanged();
        reportSelected(currentIndex - 1);
    }

    public void updateTabs(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= index ? View.VISIBLE : View.GONE);
            int picked = selectedIndex[i];
            // The size check covers a pick whose list has been cleared since.
            tabs[i].setText(picked >= 0 && picked < dataLists.get(i).size()
                    ? dataLists.get(i).get(picked).getName() : TAB_HINT);
        }
    }

    public void updateIndicator(final int index) {
        // Posted so it runs after layout, when the tab's width and left edge are known.
        binding.layoutTab.post(() -> {
            TextView tab = tabs[index];
            ViewGroup.LayoutParams params = binding.indicator.getLayoutParams();
            params.width = tab.getWidth();
            binding.indicator.setLayoutParams(params);
            binding.indicator.setTranslationX(tab.getLeft());
        });
    }

    private final class LevelAdapter extends BaseAdapter {

        private final int level;

        LevelAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return dataLists.get(level).size();
        }

        @Override
        public ISelectAble getItem(int position) {
            return dataLists.get(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BridetiaItemAreaBinding item = convertView == null
                    ? BridetiaItemAreaBinding.inflate(LayoutInflater.from(context), parent, false)
                    : BridetiaItemAreaBinding.bind(convertView);
            item.textView.setText(getItem(position).getName());
            // The check mark follows selectedIndex, so notifyDataSetChanged after a pick moves it.
            item.imageViewCheckMark.setVisibility(selectedIndex[level] == position ? View.VISIBLE : View.GONE);
            return item.getRoot();
        }
    }
}
