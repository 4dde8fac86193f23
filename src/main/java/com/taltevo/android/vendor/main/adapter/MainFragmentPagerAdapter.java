package com.taltevo.android.vendor.main.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.main.ComboType;
import com.taltevo.android.vendor.main.MainTabHelper;
import com.taltevo.android.vendor.main.StandardComboType;
import com.taltevo.android.vendor.main.combo.BaseCombo;
import com.taltevo.android.vendor.main.combo.ContainerCombo;
import com.taltevo.rest.launchpadbase.IndexDTO;
import com.taltevo.rest.launchpadbase.LayoutType;
import com.taltevo.rest.launchpadbase.indexconfigjson.Container;

import java.util.ArrayList;
import java.util.List;

/**
 * The main tabs: the built-in combo types of the build first, then one tab per index config of the
 * system info. The first tab and preloaded types get their fragment at once, the others a FragmentDelayer.
 */
public class MainFragmentPagerAdapter extends BaseMainPageAdapter implements IServerConfigMainPageAdapter {

    /** The built-in tabs of this build; the standard build takes all its tabs from the server. */
    private static final List<ComboType> COMBO_TYPES = new ArrayList<>();

    private final List<IndexDTO> indexDtos = new ArrayList<>();

    private final List<Object> tabTypes = new ArrayList<>();

    public static List<ComboType> getComboTypes() {
        return COMBO_TYPES;
    }

    public MainFragmentPagerAdapter(Context context, FragmentManager fm, List<IndexDTO> indexList) {
        super(context, fm);
        int index = 0;
        for (ComboType type : COMBO_TYPES) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("key_index", true);
            arguments.putInt("index", index);
            e.append(index, new StandardMainPagerHelper.TabItem(ModuleApplication.getString(type.displayResId),
                    MainTabHelper.getDefaultNormalIconRes(a, index), MainTabHelper.getDefaultPressedIconRes(a, index), null, null));
            f.append(index, type.isShowActionBar());
            d.append(index, index == 0
                    ? Fragment.instantiate(context, type.getFragmentClassName(), arguments)
                    : FragmentDelayer.newInstance(type.getFragmentClassName(), arguments));
            tabTypes.add(type);
            indexDtos.add(null);
            index++;
        }
        if (indexList != null) {
            for (IndexDTO item : indexList) {
                if (item == null || item.getType() == null) {
                    continue;
                }
                StandardComboType type = StandardComboType.get(item.getType());
                BaseCombo combo = type.getCombo();
                combo.setData(item.getConfigJson());
                combo.setName(item.getName());
                if (combo instanceof ContainerCombo) {
                    Container container = ((ContainerCombo) combo).getConfig();
                    if (container != null && LayoutType.WORKPLATFORM.getCode().equals(container.getLayoutType())) {
                        g = true;
                    }
                }
                if (!combo.isVisible()) {
                    continue;
                }
                e.append(index, new StandardMainPagerHelper.TabItem(item.getName(),
                        MainTabHelper.getDefaultNormalIconRes(a, index), MainTabHelper.getDefaultPressedIconRes(a, index),
                        item.getIconUrl(), item.getSelectIconUrl()));
                f.append(index, type.isShowActionBar());
                if (index != 0 && !type.isPreload()) {
                    Bundle arguments = combo.getArguments();
                    arguments.putInt("index", index);
                    d.append(index, FragmentDelayer.newInstance(combo.getFragmentClassName(), arguments));
                } else {
                    Fragment fragment = combo.getFragment();
                    Bundle arguments = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
                    arguments.putInt("index", index);
                    arguments.putBoolean("first_index", index == 0);
                    if (fragment.getArguments() == null) {
                        fragment.setArguments(arguments);
                    }
                    d.append(index, fragment);
                }
                tabTypes.add(type);
                indexDtos.add(item);
                index++;
            }
        }
        b = index;
    }

    /** The built-in type or the StandardComboType of the tab at a position. */
    public Object getTabType(int position) {
        return position >= 0 && position < tabTypes.size() ? tabTypes.get(position) : null;
    }

    /** Whether the page at a position shows the action bar. */
    public boolean isShowActionBar(int position) {
        return f.get(position);
    }

    /** Whether a tab is a work platform launchpad. */
    public boolean hasWorkPlatform() {
        return g;
    }

    @Override
    public boolean isFloatingSmartCardVisible(int position) {
        return getTabType(position) != StandardComboType.SMART_CARD;
    }

    @Override
    public IndexDTO getIndexDtoByPosition(int position) {
        return position >= 0 && position < indexDtos.size() ? indexDtos.get(position) : null;
    }
}
