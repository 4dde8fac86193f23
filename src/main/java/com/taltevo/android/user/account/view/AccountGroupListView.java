/*
 * Builds a vertical list of personal-center setting rows from a list of settings. Refresh sorts
 * the list by group type, rebuilds one AccountGroupListItemView per showable entry, and draws a
 * divider where the group type changes. Debuggable builds get an extra developer-mode row at the
 * end.
 */
package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.config.AccountConfigType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AccountGroupListView extends AccountBaseView<List<PersonalCenterSettingDTO>> {
    public AccountGroupListView(Activity activity, ViewGroup container, boolean attachToRoot, int index) {
        super(activity, container, attachToRoot, index);
    }

    @Override
    public void initView() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        rootView = content;
        ViewGroup.LayoutParams contentParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.setLayoutParams(contentParam);
    }

    @Override
    public void refresh() {
        // A null or empty list hides the whole section and leaves earlier rows in place.
        if (CollectionUtils.isEmpty(data)){
            rootView.setVisibility(View.GONE);
            return;
        }else {
            rootView.setVisibility(View.VISIBLE);
        }
        // Sorting happens in place on the list passed to update, with a null group type counted as
        // 0; Collections.sort is stable, so entries of one group keep their incoming order.
        Collections.sort(data, new Comparator<PersonalCenterSettingDTO>() {
            @Override
            public int compare(PersonalCenterSettingDTO o1, PersonalCenterSettingDTO o2) {
                byte type1 = o1.getGroupType() == null?0:o1.getGroupType();
                byte type2 = o2.getGroupType() == null?0:o2.getGroupType();
                return type1-type2;
            }
        });
        ((LinearLayout)rootView).removeAllViewsInLayout();
        // Rows from the previous refresh were just cleared; lastGroupType starts at 0 and is
        // updated only for rows actually shown.
        byte lastGroupType = 0;
        for (int i = 0; i<data.size(); i++){
            // Only an explicit TRUE flag shows an entry here, which is stricter than the item
            // view's own check.
            if (TrueOrFalseFlag.fromCode(data.get(i).getShowable()) != TrueOrFalseFlag.TRUE){
                continue;
            }

            AccountGroupListItemView.Item item = new AccountGroupListItemView.Item();
            item.setting = data.get(i);
            byte type = data.get(i).getGroupType() == null?0:data.get(i).getGroupType();
            // For sorted types 0, 0, 1 at indexes 0, 1, 2 this yields no divider, no divider, then
            // a divider.
            item.showDivider = i == 0?false:(lastGroupType != type);
            lastGroupType = type;

            AccountBaseView<AccountGroupListItemView.Item> view = new AccountGroupListItemView(activity,((LinearLayout)rootView),false,0);
            view.update(item);
            ((LinearLayout)rootView).addView(view.getView(),LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // The developer row is built locally with type DEVELOP, which the item view draws with the
        // settings icon, and it always gets a divider.
        if (StaticUtils.isDebuggable()){
            AccountBaseView<AccountGroupListItemView.Item> view = new AccountGroupListItemView(activity,((LinearLayout)rootView),false,0);
            AccountGroupListItemView.Item item = new AccountGroupListItemView.Item();
            PersonalCenterSettingDTO dto = new PersonalCenterSettingDTO();
            dto.setName(activity.getString(R.string.developer_mode));
            dto.setType((int) AccountConfigType.DEVELOP.getCode());
            item.showDivider = true;
            item.setting = dto;
            view.update(item);
            ((LinearLayout)rootView).addView(view.getView(),LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
