/*
 * A launchpad screen with an opaque toolbar that embeds a LucencyNavigatorLaunchpadFragment as a
 * child to render a named layout, passing toolbarEnable false so that the toolbar and its menu
 * stay here. onCreateView reads the layout name and index flag from the arguments, where an
 * optional JSON param can override both. onViewCreated builds the toolbar, inflates the menu,
 * commits the child and registers a ChangeNotifier on the conversation and snapshot URIs. Those
 * content changes reach updateAlertMenu through messageHandler, while address, community and
 * user-info changes end in updateAddress. Theme colours are reapplied on attach and resume.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpaqueNavigatorLaunchpadFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener {

    public static final int FIRST_INDEX = 0;

    public Toolbar toolbar;
    public LucencyNavigatorLaunchpadFragment contentFragment;
    public ChangeNotifier contentNotifier;
    /**
     * When true, the view is padded below the status bar and toolbar clicks are logged.
     * onCreateView overwrites this whenever arguments exist, with a default of false.
     */
    public boolean loadingIndex = true;
    /**
     * onCreateView replaces this whenever arguments exist, and it becomes null if the "layoutName"
     * key is absent.
     */
    public String layoutName = "ServiceMarketLayout";
    public View titleView;
    public TextView titleText;
    /**
     * Built without an explicit Looper, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    public Handler mainHandler = new Handler();

    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            // Only changes to these two cache URIs refresh the alert badge; every other URI is
            // ignored.
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                // Any pending message 2 is removed before a new one is sent, so a burst of changes
                // that arrives before the handler runs causes a single updateAlertMenu call.
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessage(2);
            }
        }
    };

    /**
     * Opens FragmentLaunch hosting this fragment. Because key_index is false, the screen gets no
     * status-bar padding and no click statistics.
     */
    public static void actionActivity(Context context, String title, String layoutName) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", OpaqueNavigatorLaunchpadFragment.class.getName());
        intent.putExtra("key_index", false);
        intent.putExtra("key_actionbar_title", title);
        intent.putExtra("layoutName", layoutName);
        context.startActivity(intent);
    }

    /**
     * Returns null until onViewCreated has created the child fragment, so callers must check the
     * result.
     */
    public StandardLaunchPadLayoutViewHelper getLaunchPadLayoutViewHelper(){
        StandardLaunchPadLayoutViewHelper layoutViewHelper = null;
        if (contentFragment != null){
            layoutViewHelper = contentFragment.getLaunchPadLayoutViewHelper();
        }
        return layoutViewHelper;
    }

    public MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Only the tv_title view is handled; clicks from any other id do nothing.
            switch (v.getId()){
                case R.id.tv_title:
                    StatisticsUtils.logNavigationClick( "地址认证");
                    SceneSwitchAddressActivity.actionActivity(requireActivity());
                    break;
            }
        }
    };

    @Override
    public void refreshTheme(){
        super.refreshTheme();

        // onAttach calls this before any view exists, so there it stops right after super; the
        // colours are applied later from onResume.
        if (getActivity() == null || getActivity().isFinishing() || getView() == null){
            return;
        }
        int textColor;
        // An appearanceStyle of 2 selects the dark text colour, and any other value selects the
        // light one.
        if (appearanceStyle == 2){
            textColor = ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_DARK);
        }else {
            textColor = ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_LIGHT);
        }
        if (toolbar != null) {
            toolbar.setTitleTextColor(textColor);
        }
        if (titleText != null) {
            titleText.setTextColor(textColor);
            //调整drawable颜色
            Drawable drawableEnd = ContextCompat.getDrawable(getActivity(), R.drawable.uikit_navigator_company_switch_black_icon);
            // The trailing switch icon is tinted with the same colour so that it matches the title
            // text.
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.tintDrawable(drawableEnd, textColor), null);
        }
    }

    /**
     * Callers must have inflated menu_main first, because the menu_alert item and its
     * MessageAlterProvider are looked up without a null check.
     */
    public final void updateAlertMenu() {
        if (toolbar == null)
            return;
        Menu menu = toolbar.getMenu();
        MenuItem alertItem = menu.findItem(R.id.menu_alert);
        MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(alertItem);
        actionProvider.update();
    }

    @Override
    public void onAddressChanged() {
        super.onAddressChanged();
        // With no current address there is nothing to show, so the title is left unchanged.
        if (null == AddressHelper.getCurrent()) {
            return;
        }
        // The refresh is posted to mainHandler rather than run inline.
        mainHandler.post(new Runnable(){

            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        refreshTheme();

        updateToolbarStyle(toolbar, true);
    }

    @Override
    public void onCommunityChanged() {
        // Unlike onAddressChanged, no current-address check is made, so every community change
        // refreshes the title.
        super.onCommunityChanged();
        mainHandler.post(new Runnable(){

            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opaque_navigator_launchpad, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            displayName = bundle.getString("displayName");
            // Once arguments exist, a missing key_index yields false and the field default of true
            // no longer applies.
            loadingIndex = bundle.getBoolean("key_index", false);
            layoutName = bundle.getString("layoutName");

            // The JSON param overrides both the layout name and the index flag, but only when it
            // parses and carries a non-null layout name.
            String param = getArguments().getString("param");
            if(!TextUtils.isEmpty(param)){
                LauncherActionData actionData = GsonHelper.fromJson(param, LauncherActionData.class);
                if(actionData != null && actionData.getLayoutName() != null){
                    layoutName = actionData.getLayoutName();
                    loadingIndex = actionData.isLoadingIndex();
                }
            }

        }

        if (loadingIndex) {
            // As the top-level index screen, the content starts below the status bar.
            int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
            view.setPadding(0, statusBarHeight, 0, 0);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Stops listening for cache changes so that the listener and messageHandler no longer
        // receive updates after the fragment is gone.
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item first requires AUTH access. Without it, false is returned and the item
        // is not consumed.
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return false;
        }
        if (item.getItemId() == R.id.menu_action_search) {

            // Search opens only once the child's layout helper exists, and it receives that
            // layout's id plus the current community id.
            if(getLaunchPadLayoutViewHelper() != null){
                SearchV2Activity.actionActivity(getActivity(), getLaunchPadLayoutViewHelper().getLayoutId(), CommunityHelper.getCommunityId());
            }

            // 统计
            if (loadingIndex) {
                StatisticsUtils.logNavigationClick("搜索");
            }

            return true;

        } else if (item.getItemId() == R.id.menu_action_qrcode) {

            if (loadingIndex) {
                StatisticsUtils.logNavigationClick("扫一扫");
            }

            if (AccessController.verify(getContext(), Access.AUTH)) {
                if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                    // Request code 4 is the code that onRequestPermissionsResult checks before
                    // opening the scanner.
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                } else {
                    // The scan source is marked as INDEX before the capture screen starts.
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                }
            }

            return true;

        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, which can come from a cancelled request, returns without showing
        // the permission dialog.
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }

        // Only the first grant result is checked. Any other request code, or a denial, falls
        // through to the permission dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // Marks launchpad type 2 as current every time this screen returns to the foreground.
        ContextHelper.setCurrentLaunchpadType(2);

        refreshTheme();
        updateToolbarStyle(toolbar, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // Delivered on the main thread, but skipped while no activity is attached or the activity
        // is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        updateAddress();
        updateToolbarMenu(toolbar);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflated with no parent, and attached to the toolbar only when scene addresses are
        // enabled. titleText still exists in both cases, so updateAddress works either way.
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleText = titleView.findViewById(R.id.tv_title);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        if(sceneAddressEnabled){
            toolbar.setTitle("");
            toolbar.addView(titleView);

            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));
        }else {
            toolbar.setTitle(displayName);
            toolbar.setBackgroundResource(R.drawable.uikit_navigator_divider_icon);
        }

        // The menu must be inflated before updateAlertMenu and updateToolbarMenu, because both
        // read its items.
        toolbar.inflateMenu(R.menu.menu_main);
        updateAlertMenu();
        updateAddress();
        updateToolbarMenu(toolbar);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        Bundle bundle = new Bundle();
        bundle.putString("layoutName", layoutName);
        // Disables the child's own toolbar so that it does not duplicate the one owned by this
        // fragment.
        bundle.putBoolean("toolbarEnable", false);

        contentFragment = (LucencyNavigatorLaunchpadFragment) Fragment.instantiate(getContext(), LucencyNavigatorLaunchpadFragment.class.getName(), bundle);
        // A ListenerDispatcher wrapping this fragment is set as the child's callback.
        contentFragment.setCallback(new ListenerDispatcher(this));
        fragmentTransaction.replace(R.id.layout_content, contentFragment, LucencyNavigatorLaunchpadFragment.class.getName());
        // Allowing state loss keeps the commit from throwing if the host state has already been
        // saved, at the cost of possibly losing this transaction.
        fragmentTransaction.commitAllowingStateLoss();

        titleView.findViewById(R.id.tv_title) .setOnClickListener(titleClickListener);
        toolbar.setOnMenuItemClickListener(this);

        // If the view is recreated, the previous notifier is unregistered first so that only one
        // registration stays active.
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        contentNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, contentListener).register();

    }

    /**
     * Only message 2, which is sent by contentListener, is handled; it refreshes the alert badge.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 2)
                updateAlertMenu();
        }
    };

    public void updateAddress() {
        // titleText must be set, which means onViewCreated must already have run. The text is
        // posted with a 50 ms delay and runs on the UI thread through the view's post queue.
        titleText.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleText.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
            }
        }, 50 /*ms*/);
    }
}
