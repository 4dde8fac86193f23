package com.taltevo.android.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.developer.uidebug.IconDebugFragment;
import com.taltevo.android.developer.uidebug.ImagePickerCameraDemoFragment;
import com.taltevo.android.developer.uidebug.ImagePickerDemoFragment;
import com.taltevo.android.developer.uidebug.SearchBarDebugFragment;
import com.taltevo.android.developer.uidebug.TabDebugFragment;
import com.taltevo.android.developer.uidebug.ToptipDebugFragment;
import com.taltevo.android.developer.uidebug.UiTestActivity;
import com.taltevo.android.developer.uidebug.smartrefresh.SmartRefreshLightChatDemoFragment;
import com.taltevo.android.developer.uidebug.smartrefresh.SmartRefreshLightDemoFragment;
import com.taltevo.android.developer.uidebug.zlimageloader.ZlImageLoaderFragment;
import com.taltevo.android.developer.uidebug.zlimageview.ZlImageViewDemoFragment;

/**
 * Developer menu of the UI debug screens: one button per screen.
 */
public class UiDebugFragment extends BaseFragment {

    private static final Class<?>[] SCREENS = {
            IconDebugFragment.class,
            TabDebugFragment.class,
            ToptipDebugFragment.class,
            SearchBarDebugFragment.class,
            ImagePickerDemoFragment.class,
            ImagePickerCameraDemoFragment.class,
            SmartRefreshLightDemoFragment.class,
            SmartRefreshLightChatDemoFragment.class,
            ZlImageLoaderFragment.class,
            ZlImageViewDemoFragment.class,
            UiTestActivity.class,
    };

    /**
     * Opens this menu as a fragment screen through FragmentLaunch.
     */
    public static void actionActivity(Context context) {
        FragmentLaunch.launch(context, UiDebugFragment.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return buildMenu(this, SCREENS);
    }

    /** A scrolling column of buttons, each opening one screen: a fragment through FragmentLaunch, an activity directly. */
    static View buildMenu(BaseFragment fragment, Class<?>[] screens) {
        // requireContext throws if the fragment is not attached, so this must be called from
        // onCreateView or later.
        Context context = fragment.requireContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (Class<?> screen : screens) {
            Button button = new Button(context);
            // Shows class names in their own case instead of the button's default all-caps.
            button.setAllCaps(false);
            // The label is the class's simple name, so renaming a screen class renames its button.
            button.setText(screen.getSimpleName());
            button.setOnClickListener(v -> {
                // Any Activity subclass gets an explicit Intent. Every other class is passed by
                // name to FragmentLaunch.
                if (android.app.Activity.class.isAssignableFrom(screen)) {
                    fragment.startActivity(new Intent(context, screen));
                } else {
                    FragmentLaunch.launch(context, screen.getName());
                }
            });
            // Buttons span the full width and take their natural height.
            column.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(column);
        return scrollView;
    }
}
