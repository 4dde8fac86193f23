package com.taltevo.android.developer;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.BaseConfig;
import com.taltevo.android.tools.StaticUtils;

/**
 * Developer screen listing the build's configuration and the device's system version.
 */
public class SdkInfoFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseConfig config = TaltevoApp.getBaseConfig();
        // One "key: value" line per entry, read once when the view is created.
        String info = "applicationId: " + config.getApplicationId()
                + "\nbuildType: " + config.getBuildType()
                + "\nversionName: " + StaticUtils.getVersionName()
                + "\nversionCode: " + StaticUtils.getVersionCode()
                + "\nnamespace: " + config.getNamespace()
                + "\nrealm: " + config.getRealm()
                + "\nserverBase: " + StaticUtils.getServerBase()
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL;
        TextView textView = new TextView(requireContext());
        // Selectable so the values can be copied off the screen.
        textView.setTextIsSelectable(true);
        // 16dp converted to pixels, truncated by the cast: density 2.0 gives 32px and 1.5 gives
        // 24px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(info);
        // The scroll view keeps every line reachable on small screens.
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(textView);
        return scrollView;
    }
}
