/*
 * Builds the main tab pager from index entries, first filtered down to a fixed set of tabs for the
 * current user's auth type. The constructor calls setupTabs once. setupTabs runs filterIndexList,
 * turns each visible entry into a combo, and records its tab item, action-bar flag and page (an
 * eager fragment or a FragmentDelayer) under a running index in the inherited containers.
 * refreshIndexCustom repeats the same filtering to rebuild the tab items and capture the layout
 * name of the tab at position 2, without recreating pages. authTypeName is set during filtering
 * and kept for later calls.
 */
package com.taltevo.android.vendor.custom.rongjiang.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.vendor.custom.rongjiang.fragment.LaunchpadRongjiangFragment;
import com.taltevo.android.vendor.custom.rongjiang.fragment.LaunchpadZhuanXiangFragment;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoHelper;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoModel;
import com.taltevo.android.vendor.main.MainTabHelper;
import com.taltevo.android.vendor.main.StandardComboType;
import com.taltevo.android.vendor.main.adapter.BaseMainPageAdapter;
import com.taltevo.android.vendor.main.adapter.StandardMainPagerHelper;
import com.taltevo.android.vendor.main.combo.BaseCombo;
import com.taltevo.android.vendor.main.combo.ContainerCombo;
import com.taltevo.rest.launchpadbase.IndexDTO;
import com.taltevo.rest.launchpadbase.LayoutType;
import com.taltevo.rest.launchpadbase.indexconfigjson.Container;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RongJiangMainPagerAdapter extends BaseMainPageAdapter {

    /**
     * Kept from setupTabs so refreshIndexCustom can filter it again; it stays null when the first
     * list was empty, which makes refresh do nothing.
     */
    private List<IndexDTO> indexList;

    private String layoutName;

    private String authTypeName;

    public RongJiangMainPagerAdapter(Context context, FragmentManager fm, List<IndexDTO> indexList) {
        super(context, fm);
        this.c = fm;

        // Reset before setupTabs runs, so it becomes true only when a container entry in this list
        // has the WORKPLATFORM layout type.
        this.g = false;
        setupTabs(indexList);
    }

    private void putIndexArgument(Bundle arguments, int index) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt("index", index);
    }

    private void setupTabs(List<IndexDTO> indexList) {

        if (!CollectionUtils.isNotEmpty(indexList))
            return;
        this.indexList = indexList;

        int index = 0;
        StandardComboType type;
        BaseCombo combo;
        List<IndexDTO> filterList = filterIndexList(indexList);
        for (IndexDTO item : filterList) {

            if (item == null || item.getType() == null)
                continue;

            type = StandardComboType.get(item.getType());
            combo = type.getCombo();
            combo.setData(item.getConfigJson());
            combo.setName(item.getName());
            if (combo instanceof ContainerCombo) {
                Container container = ((ContainerCombo) combo).getConfig();
                if (container != null && container.getLayoutType() != null
                        && container.getLayoutType() == LayoutType.WORKPLATFORM.getCode()) {
                    this.g = true;
                }
            }
            // Invisible combos are skipped before the index advances, so hidden entries leave no
            // gap in tab positions.
            if (!combo.isVisible())
                continue;


            e.append(index, new StandardMainPagerHelper.TabItem(
                    item.getName(),
                    MainTabHelper.getDefaultNormalIconRes(a, index),
                    MainTabHelper.getDefaultPressedIconRes(a, index),
                    item.getIconUrl(),
                    item.getSelectIconUrl()));
            f.append(index, type.isShowActionBar());

            // Position 0 and preload types get a fragment built now; other positions get a
            // FragmentDelayer that creates the named class later. Position 1 always uses
            // LaunchpadRongjiangFragment. Position 2 uses LaunchpadZhuanXiangFragment only when
            // the filtered list has five entries, which filterIndexList produces only when it
            // found an auth-type match.
            if (index != 0 && !type.isPreload()) {
                String fragmentClassName = combo.getFragmentClassName();

                if (index == 1) {
                    fragmentClassName = LaunchpadRongjiangFragment.class.getName();
                }

                // 专项页面
                if (index == 2 && filterList.size() > 4) {
                    fragmentClassName = LaunchpadZhuanXiangFragment.class.getName();
                }

                Bundle arguments = combo.getArguments();
                putIndexArgument(arguments, index);
                FragmentDelayer fragmentDelayer = FragmentDelayer.newInstance(fragmentClassName, arguments);
                d.append(index, fragmentDelayer);
            } else {
                Fragment fragment = combo.getFragment();

                // The first tab always becomes a LaunchpadRongjiangFragment flagged with
                // first_index, whatever fragment the combo supplied.
                if (index == 0) {
                    fragment = new LaunchpadRongjiangFragment();
                    Bundle arguments = combo.getArguments();
                    if (arguments == null) arguments = new Bundle();
                    arguments.putInt("index", index);
                    arguments.putBoolean("first_index", true);
                    fragment.setArguments(arguments);
                }

                d.append(index, fragment);
            }

            // The index stops at the last filtered position instead of moving past it, and the
            // loop ends once the index reaches 5. With three visible entries the pages go to 0, 1
            // and 2, and the final value stored in b is 2.
            if (index < filterList.size() - 1) {
                index++;
            }
            if (index >= 5)
                break;
        }

        this.b = index;
    }

    /**
     * Null until refreshIndexCustom has read a layoutName argument from the tab at position 2.
     */
    public String getLayoutName() {
        return layoutName;
    }

    /**
     * Repeats the filtering and visibility rules of setupTabs but only rewrites the tab items in e
     * and reads layoutName; pages, action-bar flags and g are left untouched.
     */
    public void refreshIndexCustom() {
        if (indexList == null)
            return;
        int index = 0;
        StandardComboType type;
        BaseCombo combo;
        List<IndexDTO> filterList = filterIndexList(indexList);
        for (IndexDTO item : filterList) {

            if (item == null || item.getType() == null)
                continue;

            type = StandardComboType.get(item.getType());
            combo = type.getCombo();
            combo.setData(item.getConfigJson());
            combo.setName(item.getName());

            if (!combo.isVisible())
                continue;

            e.append(index, new StandardMainPagerHelper.TabItem(
                    item.getName(),
                    MainTabHelper.getDefaultNormalIconRes(a, index),
                    MainTabHelper.getDefaultPressedIconRes(a, index),
                    item.getIconUrl(),
                    item.getSelectIconUrl()));

            Bundle arguments = combo.getArguments();
            if (index == 2 && arguments != null) {
                layoutName = arguments.getString("layoutName");
            }

            if (index < filterList.size() - 1) {
                index++;
            }
            if (index >= 5)
                break;
        }
    }

    /**
     * With more than four entries, keeps the first two, then the first later entry whose name
     * contains the auth type name (renamed to exactly that name), then the last two. For seven
     * entries where entry 3 matches, the result is entries 0, 1, 3, 5 and 6. With no match or no
     * auth type, it is 0, 1, 5 and 6. Four or fewer entries pass through unchanged.
     */
    private List<IndexDTO> filterIndexList(List<IndexDTO> indexList) {
        RongJiangUserInfoModel rongJiangUserinfo = RongJiangUserInfoHelper.getCurrent();
        // If there is no current model, authTypeName keeps whatever an earlier call stored.
        if (rongJiangUserinfo != null) {
            authTypeName = rongJiangUserinfo.getAuthTypeName();
        }

        List<IndexDTO> filterList = new ArrayList<>();

        if (indexList.size() > 4) {
            filterList.add(indexList.get(0));
            filterList.add(indexList.get(1));

            if (!Utils.isEmpty(authTypeName)) {

                for (int i = 2; i < indexList.size(); i++) {
                    IndexDTO dto = indexList.get(i);
                    if (!Utils.isEmpty(dto.getName()) && dto.getName().contains(authTypeName)) {
                        // This renames the IndexDTO object itself, so the new name is also seen
                        // through indexList.
                        dto.setName(authTypeName);
                        filterList.add(dto);
                        break;
                    }
                }
            }

            filterList.add(indexList.get(indexList.size() - 2));
            filterList.add(indexList.get(indexList.size() - 1));
        } else {
            filterList.addAll(indexList);
        }

        return filterList;
    }
}
