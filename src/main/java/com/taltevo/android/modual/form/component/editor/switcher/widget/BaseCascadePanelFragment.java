/*
 * Hosts a half-height panel where the user drills through a tree of items, one level per page,
 * with a scrollable tab per level showing the pick made there. onCreate reads the title, the
 * preselected path and the full tree from arguments. initViews builds the pager and calls
 * initFragments, which creates one level fragment per matched step of the preselected path, plus
 * an empty next level when the last match has children. Each level fragment reports taps to
 * onSelected, which updates the tab, trims deeper levels when the pick changed and appends a level
 * for children. The submit menu gathers every level's selection and passes it to
 * Callback.onConfirm.
 */
package com.taltevo.android.modual.form.component.editor.switcher.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class BaseCascadePanelFragment<Item> extends BasePanelHalfFragment implements CascadeConstant, BaseCascadeItemFragment.Callback<Item>, UiProgress.Callback {

    public String title;
    /**
     * Preselected path from the root, one item per level, as parsed from KEY_SELECTED.
     */
    public List<Item> selectedItems;
    public List<Item> allItems;

    public Callback<Item> callback;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public FragmentAdapter fragmentAdapter;
    /**
     * Ordered level pages; fragments and tabTitles are kept in step, entry i of each belonging to
     * level i.
     */
    public List<BaseCascadeItemFragment<Item>> fragments;
    public List<String> tabTitles;
    public UiProgress uiProgress;

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(title)
                .setNavigatorType(1)
                .addMenuItem(R.drawable.form_cascade_selection_clear, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Clear reports to the host and closes the panel; with no callback set the
                        // tap does nothing and the panel stays open.
                        if (null != callback) {
                            callback.onClear();
                            closeDialog();
                        }
                    }
                }).addMenuItem(R.drawable.form_cascade_selection_submit, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (null != callback) {
                            // Collects each level's current pick in level order, skipping levels
                            // with no pick, such as a trailing level that was appended but not yet
                            // chosen.
                            List<Item> selectedItems = new ArrayList<>();
                            if (fragments != null) {
                                for (BaseCascadeItemFragment<Item> fragment : fragments) {
                                    if (fragment != null && fragment.getSelected() != null) {
                                        selectedItems.add(fragment.getSelected());
                                    }
                                }
                            }
                            callback.onConfirm(selectedItems);
                            closeDialog();
                        }
                    }
                }).createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cascade_panel;
    }


    @Override
    public void initViews() {
        viewPager = getViewById(R.id.view_pager);
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        tabLayout = getViewById(R.id.tabs);
        // let the tabs scroll horizontally
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null && tab.getCustomView() != null) {
                        if (position == i) {
                            ((TextView) tab.getCustomView()).setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Black_Light_Normal_Bold);
                        } else {
                            ((TextView) tab.getCustomView()).setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Black_Light_Normal);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach((ViewGroup) getViewById(R.id.fl_container), getViewById(R.id.ll_content));

        // Runs after the views are looked up, because initFragments and rebuildTabs need the pager
        // and the tabs.
        initFragments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseItems and parseSelected read the argument strings themselves, so the values passed
        // here only mirror what they read.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(KEY_TITLE);
            selectedItems = parseSelected(args.getString(KEY_SELECTED));
            allItems = parseItems(args.getString(KEY_LIST));
        }
    }


    @Override
    public void onSelected(int index, Item selectedItem, boolean changed) {
        // A null pick leaves tabs and levels untouched.
        if (null == selectedItem) {
            return;
        }
        // The tapped level's tab now shows the picked item's text in place of the placeholder.
        tabTitles.set(index, getItemText(selectedItem));
        ((TextView) tabLayout.getTabAt(index).getCustomView()).setText(getItemText(selectedItem));

        // Writes the pick back into that level's arguments with needLocation off, so a recreated
        // page shows the same check mark without scrolling again.
        fragments.get(index).getArguments().putString(KEY_SELECTED, GsonHelper.toJson(selectedItem));
        fragments.get(index).getArguments().putBoolean(KEY_NEED_LOCATION, false);

        // isLastOne is measured before trimming, against the full level count.
        boolean isLastOne = index == fragments.size() - 1;
        boolean shouldAppend = false;
        if (changed) {
            // A different pick invalidates all deeper levels, so both lists are cut to levels
            // 0..index; e.g. with 4 levels and a new pick at index 1, levels 2 and 3 are dropped.
            fragments = fragments.subList(0, index + 1);
            tabTitles = tabTitles.subList(0, index + 1);
        }

        if (CollectionUtils.isNotEmpty(getChildItems(selectedItem))) {
            // Re-tapping the same item on a middle level just moves to the existing next page; a
            // new pick, or any pick on the last level, needs a fresh child level.
            if (isLastOne || changed) {
                // no valid next level left, a new one is needed
                shouldAppend = true;
            } else {
                viewPager.setCurrentItem(index + 1, true);
            }

            if (shouldAppend) {
                int nextIndex = index + 1;
                // The new level starts with no pick and a placeholder tab title.
                BaseCascadeItemFragment<Item> nextFragment = createFragment(nextIndex, getChildItems(selectedItem), null);
                nextFragment.setCallback(this);
                fragments.add(nextFragment);
                tabTitles.add(getString(R.string.form_hint_please_choice));

                rebuildTabs();
                viewPager.setCurrentItem(nextIndex, true);
            }
        } else {
            // A leaf pick rebuilds the tabs so trimmed levels disappear, and the pager stays on
            // the tapped level.
            rebuildTabs();
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Builds the first levels from selectedItems by walking the tree one level at a time, matching
     * each preselected item against the current list with isSameItem and stopping at the first
     * miss. E.g. a path [A, A2] where A2 has children gives three pages: the root with A checked,
     * A's children with A2 checked, and an empty page of A2's children.
     */
    public void initFragments() {
        // Nothing is created before the panel is attached or when there is no tree.
        if (!isUiReady()) {
            return;
        }

        //data
        if (CollectionUtils.isEmpty(allItems)) {
            return;
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }

        if (CollectionUtils.isNotEmpty(selectedItems)) {
            Item matchedItem = null;
            List<Item> currentList = allItems;
            for (int i = 0; i < selectedItems.size(); i++) {
                Item selectedItem = selectedItems.get(i);
                String itemText = getItemText(selectedItem);
                boolean matched = false;
                for (Item item : currentList) {
                    if (isSameItem(selectedItem, item)) {
                        matched = true;
                        matchedItem = item;
                        // Each matched level shows the list it was found in with the matched item
                        // checked; its index is the number of pages created so far.
                        BaseCascadeItemFragment<Item> fragment = createFragment(fragments.size(), currentList, item);
                        fragment.setCallback(this);
                        fragments.add(fragment);
                        // The tab title comes from the preselected item, not from the matched tree
                        // item.
                        tabTitles.add(itemText);

                        // The next preselected item is searched among the matched item's children.
                        currentList = getChildItems(item);
                        break;
                    }
                }
                // A miss ends the walk; the levels matched so far are kept.
                if (!matched) {
                    break;
                }
            }

            // If the deepest match has children, an empty next level is added for the user to go
            // one step further.
            if (matchedItem != null && CollectionUtils.isNotEmpty(getChildItems(matchedItem))) {
                BaseCascadeItemFragment<Item> fragment = createFragment(fragments.size(), getChildItems(matchedItem), null);
                fragment.setCallback(this);
                fragments.add(fragment);
                tabTitles.add(getString(R.string.form_hint_please_choice));
            }
        }

        // With no usable preselection, the panel starts with a single root level.
        if (fragments.size() == 0) {
            BaseCascadeItemFragment<Item> fragment = createFragment(0, allItems, null);
            fragment.setCallback(this);
            fragments.add(fragment);
            tabTitles.add(getString(R.string.form_hint_please_choice));
        }
        rebuildTabs();
        // Opens on the deepest level, which is the unpicked one when a level was appended.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    /**
     * Called after every change to fragments. setupWithViewPager links tab selection to the pager;
     * the tabs it creates are then removed and replaced with custom TextViews built from
     * tabTitles.
     */
    private void rebuildTabs() {

        if (!isUiReady()) {
            return;
        }

        //view
        viewPager.setAdapter(fragmentAdapter);
        fragmentAdapter.setFragments(fragments);
        // A high offscreen limit keeps every level's page alive, so earlier levels keep their
        // state while the user moves between tabs.
        viewPager.setOffscreenPageLimit(100);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            TextView titleTv = new TextView(getContext());
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setText(tabTitles.get(i));
            titleTv.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Black_Light_Normal_Bold);
            titleTv.setBackgroundColor(Color.TRANSPARENT);
            titleTv.setSingleLine();
            titleTv.setEllipsize(TextUtils.TruncateAt.END);
            // Long item names are cut to one ellipsized line at most 112dp wide.
            titleTv.setMaxWidth(DensityUtils.dp2px(getContext(), 112));

            tabLayout.addTab(tabLayout.newTab().setCustomView(titleTv));
            // The custom view fills the tab height.
            tabLayout.getTabAt(i).getCustomView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }


    public interface Callback<Item> {
        void onClear();

        void onConfirm(List<Item> selectedItems);
    }

    public void setCallback(Callback<Item> callback) {
        this.callback = callback;
    }

    /**
     * Pager adapter over its own copy of the level list.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public List<BaseCascadeItemFragment<Item>> fragments = new ArrayList<>();

        public FragmentAdapter(@NonNull FragmentManager fm) {
            // Only the visible page is resumed, so each level's onResume, where its list syncs,
            // runs when its page becomes current.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Copies the list, so later changes to the panel's fragments reach the pager only on the
         * next call.
         */
        public void setFragments(List<BaseCascadeItemFragment<Item>> list) {
            fragments.clear();
            fragments.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and re-add all pages, so trimmed
            // levels disappear.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the fragment's identity hash, so a new level fragment at an existing
            // position is kept apart from the one it replaces.
            return fragments.get(position).hashCode();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * isSameItem matches preselected items against the tree in initFragments; getChildItems gives
     * the next level, where an empty or null list means a leaf.
     */
    public abstract boolean isSameItem(Item item1, Item item2);

    public abstract List<Item> getChildItems(Item item);

    public abstract String getItemText(Item item);

    public abstract List<Item> parseItems(String items);

    public abstract List<Item> parseSelected(String selected);

    /**
     * Builds one level page; selected is null for a level with no pick yet.
     */
    public abstract BaseCascadeItemFragment<Item> createFragment(int index, List<Item> items, Item selected);

    @Override
    public void initListener() {

    }

    /**
     * True only while attached to a live activity; initFragments and rebuildTabs return early
     * otherwise.
     */
    public boolean isUiReady() {
        return getContext() != null
                && !isActivityFinishing()
                && isAdded();
    }

    @Override
    public void initData() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }
}
