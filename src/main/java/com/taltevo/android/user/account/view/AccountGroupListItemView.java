/*
 * Renders one personal-center setting as a row with icon, title and optional divider, inflated
 * once in initView and refilled by refresh each time update supplies an Item. A click tracks the
 * setting name and hands the setting to AccountConfigHelp.action, so the row only acts after data
 * has been set.
 */
package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.AccountTrackUtils;
import com.taltevo.android.user.account.config.AccountConfigHelp;
import com.taltevo.android.user.account.config.AccountConfigType;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;

/**
 * 列表选项item view
 */
public class AccountGroupListItemView extends AccountBaseView<AccountGroupListItemView.Item>{
    public AccountGroupListItemView(Activity activity, ViewGroup container, boolean attachToRoot, int index) {
        super(activity, container, attachToRoot, index);
    }

    /**
     * These fields carry no initializers because initView assigns them from inside the base
     * constructor; an initializer would run afterwards and overwrite them.
     */
    public NetworkImageView icon;
    public TextView titleView;
    public View divider;

    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without attaching; the owning list adds the row itself with its own layout
        // parameters.
        rootView = inflater.inflate(R.layout.layout_account_list_item_view,container,false);
        divider = rootView.findViewById(R.id.divider);
        icon = (NetworkImageView) rootView.findViewById(R.id.icon);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);

        rootView.findViewById(R.id.layout_content).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clicks before update, or on an item without a setting, do nothing.
                if (data == null || data.setting==null) {
                    return;
                }
                AccountTrackUtils.trackVerticalItemClick(data.setting.getName());
                // The runnable is invoked directly, so the action runs at once on the click
                // thread.
                new Runnable(){
                    @Override
                    public void run() {
                        AccountConfigHelp.action(activity,data.setting,false,0);
                    }
                }.run();


            }
        });
    }

    @Override
    public void refresh() {
        // A row is hidden only when its setting is missing or its showable flag maps to FALSE; any
        // other flag value shows it.
        if (data!=null && data.setting!=null && TrueOrFalseFlag.fromCode(data.setting.getShowable()) != TrueOrFalseFlag.FALSE){
            rootView.setVisibility(View.VISIBLE);
            divider.setVisibility(data.showDivider?View.VISIBLE:View.GONE);
            // Types outside the four switch cases keep this grey drawable.
            int res = R.drawable.bg_default_grey;
            AccountConfigType type = AccountConfigType.fromCode(data.setting.getType());
            switch (type){
                case MY_APPLY:
                    res = R.drawable.user_application_icon;
                    break;
                case MY_ADDRESS:
                    res = R.drawable.user_location_icon;
                    break;
                case SETTING:
                    res = R.drawable.user_setting_icon;
                    break;
                case DEVELOP:
                    res = R.drawable.user_setting_icon;
                    break;
            }

            RequestManager.applyPortrait(icon,res,data.setting.getIconUrl());
            titleView.setText(data.setting.getName());
        }else {
            rootView.setVisibility(View.GONE);
        }
    }

    public static class Item {
        public PersonalCenterSettingDTO setting;
        public boolean showDivider;
    }

}
