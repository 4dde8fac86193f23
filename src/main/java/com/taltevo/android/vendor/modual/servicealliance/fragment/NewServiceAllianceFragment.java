/*
 * Reads its page settings from the fragment arguments and picks a child page to place in the frame
 * container. The settings are a toolbar flag, a title, a parent id, a type and a display type. A
 * JSON string under "param" takes priority over the separate parentId, type and displayType
 * arguments. The display type decides which child fragment is built, with the category list as the
 * fallback. The toolbar is shown only when the "key_index" flag is true.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceActionData;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * 服务联盟入口页，根据显示类型加载对应的子页面
 */
@Router(value = {"service-alliance/index"}, longParams = {"type", "parentId"}, booleanParams = {"key_index"}, stringParams = {"displayType", "displayName"})
public class NewServiceAllianceFragment extends BaseFragment {

    public View rootView;
    public Toolbar toolbar ;

    public boolean showToolbar;
    public long parentId;
    public long type;
    public String displayType;
    public String displayName18;

    // Sets "key_index" to false, so a page built here hides its toolbar. The JSON string under
    // "param" supplies the parent id, type and display type later read in onCreateView.
    public static Fragment newInstance(String param) {
        Fragment fragment = new NewServiceAllianceFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_index", false);
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_service_alliance,null);

        Bundle bundle = getArguments();
        displayName18 = bundle.getString("displayName");

        // Defaults to true when the key is absent, so a page started without the flag shows its
        // toolbar.
        showToolbar = bundle.getBoolean("key_index",true);
        parentId = bundle.getLong("parentId");
        type = bundle.getLong("type");
        displayType = bundle.getString("displayType");
        Fragment fragment = null;

        // Fields found in the JSON overwrite the parentId, type and displayType just read;
        // displayName18 and showToolbar keep the bundle values.
        String param = bundle.getString("param");
        if (!TextUtils.isEmpty(param)) {

            ServiceAllianceActionData actionData = GsonHelper.fromJson(param, ServiceAllianceActionData.class);
            if (!StaticUtils.isDebuggable()) {
                if (actionData != null) {
                    parentId = actionData.parentId;
                    type = actionData.type;
                    displayType = actionData.displayType;
                }
            } else {
                parentId = actionData.parentId;
                type = actionData.type;
                displayType = actionData.displayType;
            }
        }

        //初始化toolbar
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if(showToolbar){
            // The top padding equals the status bar height, which pushes the visible toolbar below
            // the status bar.
            rootView.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()),0,0);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(displayName18);
        }else{
            toolbar.setVisibility(View.GONE);
        }

        // 根据显示类型选择子页面，未匹配时默认显示分类列表
        if (!TextUtils.isEmpty(displayType)) {
            // Matching is exact and case-sensitive, so a value such as "Grid" matches no case and
            // falls through to the default below.
            switch (displayType) {
                case "grid":
                    fragment = ServiceAllianceGridFragment.newInstance(type, parentId);
                    break;
                case "list":
                    fragment = ServiceAllianceListFragment.newInstance(type, parentId);
                    break;
                case "tab":
                    fragment = ServiceAllianceTabFragment.newInstance(type, parentId);
                    break;
                case "icontab":
                    fragment = ServiceAllianceIconTabFragment.newInstance(type,parentId);
                    break;
                case "typelist":
                    fragment = ServiceAllianceCategoryListFragment.newInstance(type, parentId);
                    break;
            }
        }
        // Covers an empty or null displayType and any unknown value. "typelist" and this fallback
        // build the same category list page.
        if (fragment == null) {
            fragment = ServiceAllianceCategoryListFragment.newInstance(type, parentId);

        }
        // The child goes into this fragment's child manager, so it is removed and restored together
        // with this entry page. Allowing state loss keeps
        // the commit from throwing if it runs after the state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_service_alliance_container, fragment).commitAllowingStateLoss();

        return rootView;
    }



}
