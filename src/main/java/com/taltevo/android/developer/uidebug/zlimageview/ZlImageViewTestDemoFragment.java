/*
 * A debug screen for ZlImageView. onCreateView inflates the demo layout, and onViewCreated then
 * calls bindViews, which reads the cached user's avatar URL and passes it to several image views.
 * bindViews also sets a local drawable on one view and wires buttons that reload an image or push
 * it into the IDLE or FAILED progress state. The options menu switches the root view's background
 * between two colors. The menu and click handlers use rootView and avatarUrl, which are set in
 * bindViews, so those handlers rely on bindViews having run first. When no user is cached,
 * avatarUrl stays null and every setImageUrl call receives null.
 */
package com.taltevo.android.developer.uidebug.zlimageview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.zlimageview.ZlImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.user.user.UserInfo;

/**
 * 自定义ImageView DemoFragment
 */
public class ZlImageViewTestDemoFragment extends BaseFragment {

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the entries inflated from
        // menu_switch_bg are shown.
        menu.clear();
        inflater.inflate(R.menu.menu_switch_bg, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zl_image_view_test_demo, container, false);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // The two items choose the dark or the light background color, and returning true marks
        // the item as handled; any other item is passed to the base class.
        if (item.getItemId() == R.id.menu_deep) {
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_155));
            return true;
        } else if (item.getItemId() == R.id.menu_light) {
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_003));
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    /**
     * Assigned in bindViews and dereferenced by the menu handler, so a menu selection before the
     * view exists would find it null.
     */
    private View rootView;
    /**
     * Stays null when UserInfoCache returns no user, and the click listeners below read it again
     * at click time.
     */
    private String avatarUrl = null;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    private void bindViews(View view) {
        rootView = findViewById(R.id.root);
        // The initial color matches the one the light menu item sets, so the screen starts in the
        // light state.
        rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_003));
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            avatarUrl = userInfo.getAvatarUrl();
        }
        //测试加载本地图片
        ZlImageView click_image0 = view.findViewById(R.id.click_image0);
        click_image0.setImageResource(R.drawable.uikit_blankpage_empty_icon);
        ZlImageView click_image1 = view.findViewById(R.id.click_image1);
        //测试加载远程图片
        click_image1.setImageUrl(avatarUrl);
        //测试点击事件
        click_image1.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Opens the album preview only when a URL is present, so a missing avatar makes
                // the click do nothing.
                if (!Utils.isNullString(avatarUrl)) {
                    AlbumPreviewActivity.activeActivity(getActivity(), avatarUrl);
                }
            }
        });
        //测试业务定义点击事件
        ZlImageView click_image2 = view.findViewById(R.id.click_image2);
        click_image2.setImageUrl(avatarUrl);
        click_image2.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                ToastManager.show(getContext(), "业务定义");
            }
        });

        //测试中、上、下通配
        ZlImageView scale_image0 = view.findViewById(R.id.scale_image0);
        scale_image0.setImageUrl(avatarUrl);
        ZlImageView scale_image1 = view.findViewById(R.id.scale_image1);
        scale_image1.setImageUrl(avatarUrl);
        ZlImageView scale_image2 = view.findViewById(R.id.scale_image2);
        scale_image2.setImageUrl(avatarUrl);

        //测试加载网络图片
        //左右
        ZlImageView test_image0 = view.findViewById(R.id.test_image0);
        test_image0.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                ToastManager.show(getContext(), "点击图片");
            }
        });
        Button test_start0 = view.findViewById(R.id.test_start0);
        test_start0.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Loads the avatar into test_image0 with the extra flag set; the reset button
                // below puts the view back to IDLE so the load can be repeated.
                test_image0.setImageUrl(avatarUrl, true);
            }
        });
        Button test_rest0 = view.findViewById(R.id.test_rest0);
        test_rest0.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                test_image0.testUpdateProgress(ZlImageView.Progress.IDLE);
            }
        });
        //中
        ZlImageView test_image1 = view.findViewById(R.id.test_image1);
        test_image1.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                ToastManager.show(getContext(), "点击图片");
            }
        });
        Button test_success1 = view.findViewById(R.id.test_success1);
        test_success1.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                test_image1.setImageUrl(avatarUrl, true);
            }
        });

        Button test_error1 = view.findViewById(R.id.test_error1);
        test_error1.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Sets the FAILED state directly, so the failure state can be checked without a
                // load that actually fails.
                test_image1.testUpdateProgress(ZlImageView.Progress.FAILED);
            }
        });
        Button test_rest1 = view.findViewById(R.id.test_rest1);
        test_rest1.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                test_image1.testUpdateProgress(ZlImageView.Progress.IDLE);
            }
        });
    }
}
