/*
 * Shows a launchpad layout under a toolbar by embedding a LucencyNavigatorLaunchpadFragment
 * configured with a layout name. In index mode it also adds the main menu with search and a
 * message alert badge. The arguments choose index mode (key_index, default true) and the layout
 * name. A ChangeNotifier on the layout, message snapshot and conversation URIs drives two
 * refreshes. A layout change reloads the toolbar title from the layout cache on a background task,
 * and message changes refresh the menu after a 200 ms debounce through refreshHandler.
 */
package com.taltevo.android.vendor.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.StandardLaunchPadLayoutCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;

public class AssetManagementFragment extends BaseFragment implements ChangeNotifier.ContentListener, StandardMainFragment.OnMainPageListener{
    public static final int DEFAULT_VALUE = 0;
    public Toolbar toolbar;
    /**
     * Both defaults apply only when the arguments lack the key or are absent; onViewCreated
     * overwrites them from the arguments.
     */
    public boolean indexMode = true;
    /**
     * Passed to the child launchpad fragment and used in onContentDirty to look up the cached
     * display name for the title.
     */
    public String layoutName = "SecondServiceMarketLayout";
    public ChangeNotifier contentNotifier;
    public View rootView;
    public static AssetManagementFragment newInstance(Bundle bundle) {
        AssetManagementFragment fragment = new AssetManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_asset_management, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // ApplicationTabFragment puts key_index true on the fragments it hosts, so hosted
            // instances run in index mode.
            indexMode = bundle.getBoolean("key_index", true);
            layoutName = bundle.getString("layoutName", "SecondServiceMarketLayout");
            String itemLocation = bundle.getString("key_item_location", "/secondhome");
        }
        if (indexMode) {
            // In index mode the root is padded by the status bar height so its content starts
            // below the status bar.
            rootView.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }

        if (indexMode  && getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity)getActivity()).getMainFragment();
            if(mainFragment != null) {
                mainFragment.getFragmentIndex(this);
            }
        }
        toolbar = (Toolbar) getViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.sdk_color_002));
        toolbar.setTitle(R.string.combo_asset_management);
        if (indexMode) {
            // The menu is inflated only in index mode, and updateToolbarMenu does nothing outside
            // it, since the menu items would not exist.
            toolbar.inflateMenu(R.menu.menu_main);
            updateToolbarMenu();
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // The child receives the layout name and toolbarEnable false, while this fragment's own
        // toolbar carries the title.
        Bundle bundle = new Bundle();
        bundle.putString("layoutName", layoutName);
        bundle.putBoolean("toolbarEnable", false);
        LucencyNavigatorLaunchpadFragment fragment = (LucencyNavigatorLaunchpadFragment) Fragment.instantiate(getContext(),
                LucencyNavigatorLaunchpadFragment.class.getName(), bundle);
        transaction.replace(R.id.container, fragment, LucencyNavigatorLaunchpadFragment.class.getName());
        transaction.commitAllowingStateLoss();

        toolbar.setOnMenuItemClickListener(menuItemListener);

        // 监听首页tab点击
        if (indexMode  && getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity)getActivity()).getMainFragment();
            if(mainFragment != null) {
                mainFragment.registerOnMainPageListener(this,this);
            }
        }
        // This fragment is the listener itself, so changes arrive in onContentDirty; the
        // registration is undone in onDestroyView.
        contentNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONTENT_LAUNCHPAD_LAYOUT, CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.CONVERSATION_MESSAGE}, this).register();
    }

    public Toolbar.OnMenuItemClickListener menuItemListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // A failed auth check consumes the click. Search only logs a statistic in index mode,
            // and every item returns true, handled or not.
            if (!AccessController.verify(getActivity(), Access.AUTH)) {
                return true;
            }
            if (item.getItemId() == R.id.menu_action_search) {
                if (indexMode) {
                    StatisticsUtils.logNavigationClick("搜索");
                }
            }
            return true;
        }
    };

    /**
     * The menu must be inflated first, which happens only in index mode. The search icon is reset,
     * the alert badge is refreshed and the QR code item is hidden.
     */
    public final void updateToolbarMenu() {
        if (indexMode) {
            final MenuItem menuSearch = toolbar.getMenu().findItem(R.id.menu_action_search);
            menuSearch.setIcon(R.drawable.uikit_navigator_search_btn_normal);
            MessageAlterProvider alterProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
            alterProvider.update();
            toolbar.getMenu().findItem(R.id.menu_action_qrcode).setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Both steps run before super, so no notifier callback or pending menu refresh reaches a
        // destroyed view.
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Message 1 is the debounced menu refresh posted from onContentDirty.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateToolbarMenu();
                    break;
            }
        }
    };

    @Override
    public void onContentDirty(Uri uri) {
        // The layout URI is compared with ==, while the two message URIs below use equals. The
        // title reload is skipped when the fragment is not attached.
        if (uri == CacheProvider.CacheUri.CONTENT_LAUNCHPAD_LAYOUT) {
            if (!isAdded()) {
                return;
            }
            // In the background it builds a request for the latest layout named layoutName in the
            // current scene (null version code) and reads that layout's cached display name by the
            // request's API key. onPostExecute sets the result as the toolbar title.
            ThreadUtil.executeAsyncTask(new WeakAsyncTask(getActivity()) {
                @Override
                public Object doInBackground(Object params, Object[] extras) {
                    GetLaunchPadLayoutBySceneCommand launchPadCommand = new GetLaunchPadLayoutBySceneCommand();
                    launchPadCommand.setVersionCode(null);
                    launchPadCommand.setName(layoutName);
                    launchPadCommand.setSceneToken(SceneHelper.getToken());
                    GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(AssetManagementFragment.this.getContext(), launchPadCommand);
                    return StandardLaunchPadLayoutCache.getLaunchPadLayoutDisplayName(AssetManagementFragment.this.getActivity(), request.getApiKey());
                }

                @Override
                public void onPostExecute(Object params, Object result) {
                    String layoutTitle = (String)result;
                    toolbar.setTitle(layoutTitle);
                }
            });
        } else if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri) || CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)) {
            // Each change resets the 200 ms timer, so changes at 0, 50 and 100 ms produce one menu
            // refresh at about 300 ms.
            refreshHandler.removeMessages(1);
            refreshHandler.sendEmptyMessageDelayed(1, 200);
        }
    }

    @Override
    public void onCurrentPageClick() {

    }

    @Override
    public void onCurrentPageSelected() {

    }
}
