/*
 * Hosts one tab of the main screen by choosing a child content fragment and placing it in its own
 * layout, while keeping a hidden toolbar's title and message alert badge current. The content
 * comes either from a fragment class name in the arguments (local config) or from the router
 * string of an Application parsed from JSON. That router is first tried against three client
 * handler types, then against Router, and finally falls back to RouterErrorFragment. onViewCreated
 * registers the community, address, cache-change and main-page listeners, and onDestroyView
 * removes the community, address and cache ones. Community or address changes refresh the title
 * and rebuild the content after 50 ms through the shared Handler, and main-page tab events are
 * passed on to the content fragment.
 */
package com.taltevo.android.vendor.main.fragment;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.router.RouterErrorFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.LaunchpadSwitchAddressActivity;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.associationindex.handler.BaseAssociationHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.InsideUrlHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OfflinePackageHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OutsideUrlHandler;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.indexconfigjson.Application;
import com.taltevo.rest.portal.ClientHandlerType;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplicationTabFragment extends BaseFragment implements AddressHelper.OnAddressChangedListener,
        CommunityHelper.OnCommunityChangedListener, StandardMainFragment.OnMainPageListener {

    /**
     * KEY_APPLICATION_CONFIG carries the Application JSON, and KEY_LOCAL_CONFIG tells
     * loadContentFragment which of its two branches to take.
     */
    public static final String KEY_APPLICATION_CONFIG = "applicationConfig";
    public static final String KEY_LOCAL_CONFIG = "isLocalConfig";

    public View titleView;
    public TextView titleTextView;

    public Application application;

    public Toolbar toolbar;

    /**
     * True means the content class name is read from the "fragmentName" argument; false means it
     * is resolved from the application's router. Both factories set it explicitly, and onCreate
     * reads it with a default of false.
     */
    public boolean isLocalConfig = true;

    /**
     * The child currently shown in R.id.layout_content; it is replaced on every
     * loadContentFragment call and is the target of the page-click, page-select and toolbar-click
     * forwarding.
     */
    public Fragment contentFragment;

    /**
     * Remote-config variant: the JSON string and display name go into the arguments and
     * KEY_LOCAL_CONFIG is false, so the content is resolved from the Application's router.
     */
    public static Fragment newInstance(String applicationConfig, String displayName) {
        Fragment fragment = new ApplicationTabFragment();
        Bundle bundle = ArgsBuilder.build(KEY_APPLICATION_CONFIG, applicationConfig,
                KEY_ACTIONBAR_TITLE, displayName);
        bundle.putBoolean(KEY_LOCAL_CONFIG, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Local-config variant: the caller's bundle, or a new empty one when null, is marked with
     * KEY_LOCAL_CONFIG true in place and should carry "fragmentName".
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ApplicationTabFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(KEY_LOCAL_CONFIG, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launchpad type is set to 2 here and again in onResume, so it is restored whenever
        // this tab comes back to the foreground.
        ContextHelper.setCurrentLaunchpadType(2);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isLocalConfig = bundle.getBoolean(KEY_LOCAL_CONFIG, false);
            displayName = bundle.getString(KEY_ACTIONBAR_TITLE);
            try {
                String originString = bundle.getString(KEY_APPLICATION_CONFIG);
                if (!Utils.isNullString(originString)) {
                    application = GsonHelper.fromJson(originString, Application.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ContextHelper.setCurrentLaunchpadType(2);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_application_tab_fragment, container, false);
        // The transaction is only scheduled by commitAllowingStateLoss, so the replace into
        // R.id.layout_content runs after the returned view is attached.
        loadContentFragment();
        return view;
    }

    /**
     * Picks the content fragment, stamps it with key_index true and the display name, and swaps it
     * into R.id.layout_content with a fade. It runs on view creation and again after each
     * community or address change.
     */
    public final void loadContentFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        if (isLocalConfig) {
            String fragmentName = null;
            if (getArguments() != null) {
                fragmentName = getArguments().getString("fragmentName");
            }
            // The host's own arguments are handed to the child, so the child can read fragmentName
            // and any other keys the caller supplied.
            contentFragment = Fragment.instantiate(ModuleApplication.getContext(), fragmentName, getArguments());
        } else {
            String router = application == null || Utils.isNullString(application.getRouter()) ? "zl://404" : application.getRouter();
            Uri uri = Uri.parse(router);
            // For "...?clientHandlerType=3" the string "3" becomes Byte 3. A missing parameter
            // (null) or a value outside the byte range such as "300" throws NumberFormatException,
            // which is printed, and clientHandlerType stays null.
            String clientHandlerTypeString = uri.getQueryParameter("clientHandlerType");
            Byte clientHandlerType = null;
            try {
                clientHandlerType = Byte.valueOf(clientHandlerTypeString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            Fragment handlerFragment = null;
            // When fromCode yields null or a type other than the three below, no handler is built
            // and handlerFragment stays null, so control falls through to Router.
            ClientHandlerType clientHandlerTypeEnum = ClientHandlerType.fromCode(clientHandlerType);
            if (clientHandlerTypeEnum != null) {
                BaseAssociationHandler associationHandler = null;
                switch (clientHandlerTypeEnum) {
                    case INSIDE_URL:
                        associationHandler = new InsideUrlHandler(getContext(), uri, ModuleDispatchingController.getExtraQuery(router));
                        break;
                    case OUTSIDE_URL:
                        associationHandler = new OutsideUrlHandler(getContext(), uri, ModuleDispatchingController.getExtraQuery(router));
                        break;
                    case OFFLINE_PACKAGE:
                        associationHandler = new OfflinePackageHandler(getContext(), uri, ModuleDispatchingController.getExtraQuery(router));
                        break;
                    default:
                        break;
                }
                if (associationHandler != null) {
                    // A handler may still return a null fragment, which also falls back to Router
                    // resolution.
                    handlerFragment = associationHandler.getFragment();
                }
            }

            if (handlerFragment != null) {
                contentFragment = handlerFragment;
            } else {
                if (router.contains("?")) {
                    router += "&key_index=true";
                } else {
                    router += "?key_index=true";
                }

                Fragment fragment = null;
                try {
                    fragment = Router.resolveFragment(Uri.parse(router));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Resolution errors are printed and treated like no match, so the tab still gets a
                // fragment in the form of RouterErrorFragment.
                if (fragment == null) {
                    contentFragment = new RouterErrorFragment();
                } else {
                    contentFragment = fragment;
                }
            }
        }

        // Existing arguments are reused so that values supplied by the handler or router survive;
        // key_index and the title are added on top. AssetManagementFragment reads key_index to
        // choose its index mode.
        Bundle bundle = contentFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("key_index", true);
        bundle.putString(KEY_ACTIONBAR_TITLE, displayName);
        contentFragment.setArguments(bundle);
        transaction.replace(R.id.layout_content, contentFragment, contentFragment.getClass().getName());
        // Allowing state loss lets the delayed reloads from address or community changes commit
        // even after the state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is configured fully but set to GONE, so its menu and alert action provider
        // still exist for updateAlertBadge.
        toolbar = view.findViewById(R.id.tool_bar);
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleTextView = titleView.findViewById(R.id.tv_title);
        // This title is overwritten by setText(displayName) a few lines below; later address,
        // community and user-info events call updateAddress again.
        updateAddress();
        toolbar.setVisibility(View.GONE);
        toolbar.setTitle("");
        toolbar.addView(titleView);
        titleTextView.setText(displayName);
        titleTextView.setEnabled(false);
        titleTextView.setEnabled(false);
        titleTextView.setCompoundDrawables(null, null, null, null);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.getMenu().findItem(R.id.menu_action_search).setVisible(true);
        toolbar.getMenu().findItem(R.id.menu_action_qrcode).setVisible(false);
        toolbar.getMenu().findItem(R.id.menu_alert).setVisible(true);
        // This must follow inflateMenu, because updateAlertBadge looks up the action provider of
        // R.id.menu_alert.
        updateAlertBadge();

        if(titleTextView != null) {
            titleTextView.setOnClickListener(titleClickListener);
        }

        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(menuItemListener);
        }

        // Changes to the session store or conversation messages post message 2 to the handler.
        // Removing any pending 2 first merges bursts of changes into a single badge refresh.
        contentNotifier = new ChangeNotifier(getContext(), new Uri[]{CacheProvider.CacheUri.SESSION_STORE,
                CacheProvider.CacheUri.CONVERSATION_MESSAGE}, new ChangeNotifier.ContentListener() {
            @Override
            public void onContentDirty(Uri uri) {
                if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.SESSION_STORE.equals(uri)) {
                    if (toolbar != null) {
                        handler.removeMessages(2);
                        handler.sendEmptyMessageDelayed(2, 0);
                    }
                }
            }
        }).register();

        // 监听首页tab点击
        if (getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if(mainFragment != null) {
                // Registers for main-page tab click and selection callbacks, which
                // onCurrentPageClick and onCurrentPageSelected pass on to contentFragment.
                mainFragment.registerOnMainPageListener(this, this);
            } else {
                ELog.e("ApplicationTabFragment", "getActivity.getMainFragment null");
            }
        }
    }

    /**
     * Created in onViewCreated and unregistered and cleared in onDestroyView, so each view
     * lifetime holds one registration.
     */
    public ChangeNotifier contentNotifier;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentNotifier != null) {
            contentNotifier.unregister();
            contentNotifier = null;
        }

        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
    }

    public static final String KEY_ACTIONBAR_TITLE = "displayName";
    public String displayName;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    updateAlertBadge();
                    break;
            }
        }
    };

    /**
     * Returns early before the view exists; otherwise it asks the MessageAlterProvider behind the
     * alert menu item to refresh itself.
     */
    public final void updateAlertBadge() {
        if (null == toolbar) {
            return;
        }
        final MenuItem item = toolbar.getMenu().findItem(R.id.menu_alert);
        MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(item);
        provider.update();
    }

    /**
     * The title shows the community name in the standard app and the scene address name otherwise;
     * this is a no-op before the view is created.
     */
    public void updateAddress(){
        if (titleTextView == null) {
            return;
        }
        if(ContextHelper.isStandardApp()){
            titleTextView.setText(CommunityHelper.getCommunityName());
        } else {
            titleTextView.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
        }
    }

    /**
     * Tapping the title opens the address-switching screen that matches the app type;
     * requireActivity throws if the fragment is detached.
     */
    public MildClickListener titleClickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_title:
                    if (ContextHelper.isStandardApp()) {
                        LaunchpadSwitchAddressActivity.actionActivity(requireActivity());
                    } else {
                        SceneSwitchAddressActivity.actionActivity(requireActivity());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Every item is gated by AccessController.verify with Access.AUTH, and a failed check still
     * returns true, consuming the click. The QR code item either requests camera permission with
     * request code 4 or starts capture tagged with the INDEX source.
     */
    public Toolbar.OnMenuItemClickListener menuItemListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (!AccessController.verify(getContext(), Access.AUTH)) {
                return true;
            }
            if (item.getItemId() == R.id.menu_action_search) {
                SearchV2Activity.actionActivity(getContext());
                return true;
            } else if (item.getItemId() == R.id.menu_action_qrcode) {

                if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                    PermissionUtils.requestPermissions(ApplicationTabFragment.this,
                            PermissionUtils.PERMISSION_CAMERA, new int[]{4},
                            4, null);
                } else {
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                }

                return true;
            }

            return false;
        }
    };

    @Override
    public void onCommunityChanged() {
        // Waits 50 ms on the handler, then refreshes the title and rebuilds the content fragment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateAddress();
                loadContentFragment();// 加载客户端（原生或Native）配置Fragment
            }
        }, 50);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 4 matches the camera request in menuItemListener. A denial, or any other
        // request code, shows a permission dialog while the activity is still alive.
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else if (getActivity() != null && !getActivity().isFinishing()){
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onAddressChanged() {
        // Change events that leave no current address are ignored, and the content is kept as it
        // is.
        if(AddressHelper.getCurrent() == null){
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateAddress();
                loadContentFragment();// 加载客户端（原生或Native）配置Fragment
            }
        }, 50);
    }

    /**
     * Delivered on the main thread; only the title is refreshed and the content fragment is left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if(getActivity() != null && !getActivity().isFinishing()) {
            updateAddress();
        }
    }

    @Override
    public void onCurrentPageClick() {
        // Forwarded only while the activity is alive and the content is attached and implements
        // OnMainPageListener; otherwise the click is dropped.
        if(getActivity() != null && !getActivity().isFinishing()&& contentFragment != null && contentFragment.isAdded()){
            if (contentFragment instanceof StandardMainFragment.OnMainPageListener) {
                ((StandardMainFragment.OnMainPageListener) contentFragment).onCurrentPageClick();
            }
        }
    }

    @Override
    public void onCurrentPageSelected() {
        // Same guards as onCurrentPageClick, applied to page selection.
        if(getActivity() != null && !getActivity().isFinishing()&& contentFragment != null && contentFragment.isAdded()){
            if (contentFragment instanceof StandardMainFragment.OnMainPageListener) {
                ((StandardMainFragment.OnMainPageListener) contentFragment).onCurrentPageSelected();
            }
        }
    }

    /**
     * 头部点击事件回调
     */
    public interface OnClickToolbarListener {
        /**
         * Content fragments implement this to receive toolbar taps through ToolbarClickListener.
         */
        void onClickToolbar();
    }

    /**
     * fragment must be assigned before any click, because onMildClick dereferences it without a
     * null check; the tap reaches the content only when it implements OnClickToolbarListener.
     */
    static class ToolbarClickListener extends MildClickListener {
        public ApplicationTabFragment fragment;

        @Override
        public void onMildClick(View v) {
            if(fragment.getActivity() != null && !fragment.getActivity().isFinishing()&& fragment.contentFragment != null && fragment.contentFragment.isAdded()){
                if (fragment.contentFragment instanceof ApplicationTabFragment.OnClickToolbarListener) {
                    ((ApplicationTabFragment.OnClickToolbarListener) fragment.contentFragment).onClickToolbar();
                }
            }
        }
    }
}
