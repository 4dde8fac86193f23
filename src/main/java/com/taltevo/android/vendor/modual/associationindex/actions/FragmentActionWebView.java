/*
 * Builds a web view fragment for a third-party or official URL action, reading the URL and a
 * declare flag from JSON action data, either directly or wrapped in a delayed loader.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.common.OfficialActionData;
import com.taltevo.rest.common.ThirdPartActionData;
import com.taltevo.rest.launchpad.ActionType;

/**
 * WebView:
 */

public class FragmentActionWebView extends FragmentActionBase {

    public FragmentActionWebView(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        Bundle args = null;
        String url = null;

        // Starts as the FALSE code, so any path that does not set it keeps FALSE.
        byte declareFlag = TrueOrFalseFlag.FALSE.getCode();

        // Only these two action types set a URL; any other type, or data that parses to null,
        // leaves url null and the fragment is still built.
        switch (ActionType.fromCode(actionType)){
            case THIRDPART_URL:
                ThirdPartActionData thirdActionData = GsonHelper.fromJson(actionData, ThirdPartActionData.class);
                if(thirdActionData != null){
                    url = thirdActionData.getUrl();

                    // A declare flag missing from the third-party data falls back to the FALSE
                    // code.
                    declareFlag = thirdActionData.getDeclareFlag() == null ? TrueOrFalseFlag.FALSE.getCode() : thirdActionData.getDeclareFlag();
                }
                break;
            case OFFICIAL_URL:
                OfficialActionData officialActionData = GsonHelper.fromJson(actionData, OfficialActionData.class);
                if(officialActionData != null){
                    url = officialActionData.getUrl();

                    // Official URLs always use the FALSE code, whatever their data holds.
                    declareFlag = TrueOrFalseFlag.FALSE.getCode();
                }
                break;
        }

        // The delayed bundle carries the URL, the index flag off and the declare flag under the
        // keys that WebViewFragment is given by FragmentDelayer.
        if(dealyLoad){
            args = new Bundle();
            args.putString("key_target_url", url);
            args.putBoolean("key_index", false);
            args.putByte("key_declare_flag", declareFlag);
            fragment = FragmentDelayer.newInstance(WebViewFragment.class.getName(), args);
        }else{
            // The eager branch passes the same URL and declare flag straight to the factory.
            fragment = WebViewFragment.newInstance(url, null , false, false, declareFlag);


        }
        return fragment;
    }
}
