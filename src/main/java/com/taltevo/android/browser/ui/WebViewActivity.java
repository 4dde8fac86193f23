/*
 * Hosts one web page in an activity. It reads the target URL and a disclaimer flag from the
 * launching intent, picks a navigation-bar layout from the URL's query parameters, and adds a
 * WebViewFragment into the content layout. The bar's close, back and "more" icons are built in
 * onNavigationBarAttached from shared fields (tintColor, toolbarTransparent, toolbarAlpha,
 * menuVisible), which the config, show, hide and updateNavigatorByAlpha methods change, mostly
 * followed by invalidateOptionsMenu. EventBus subscribers keep only events for this activity or
 * its own web view, then refresh the close button and the debug timing labels. Permission and
 * activity results are passed to the fragment or PermissionUtils, or reposted as events.
 */
package com.taltevo.android.browser.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.browser.event.StartLoadUrlEvent;
import com.taltevo.android.browser.navigator.MenuConfig;
import com.taltevo.android.browser.navigator.MenuController;
import com.taltevo.android.browser.utils.WebUtils;
import com.taltevo.android.events.webview.JsCallbackEvent;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;
import com.taltevo.android.events.webview.WebViewChooseFileResultEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.ActivityUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.WhiteListUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener {

    /**
     * Matches the default branch of applyNavigatorStyle, which is also the value navigatorStyle
     * starts with.
     */
    public static final int DEFAULT_NAVIGATOR_STYLE = 0;
    public String url;
    public ImageView closeButton;
    public MenuController menuController;
    public boolean menuVisible = true;
    public int tintColor;
    /**
     * Read from the intent extra "key_declare_flag". Only when it equals the TRUE code can
     * showDisclaimerDialog prompt.
     */
    public byte declareFlag = TrueOrFalseFlag.FALSE.getCode();
    public ZlNavigationBar navigationBar2;
    public FrameLayout contentLayout;
    /**
     * 1 gives a transparent bar with content padded by the status bar height, 2 gives a
     * transparent bar with no padding and fading via updateNavigatorByAlpha, and any other value
     * gives an opaque bar.
     */
    public int navigatorStyle = 0;
    public WebViewFragment webViewFragment;

    /**
     * Reused by every updateNavigatorByAlpha call, which cancels any running run and swaps in a
     * fresh update listener.
     */
    public ValueAnimator alphaAnimator = new ValueAnimator();
    public boolean toolbarTransparent = false;
    /**
     * Bar background alpha from 0 to 255. It is the start value of the next fade and also picks
     * the "more" icon variant.
     */
    public int toolbarAlpha = 0;
    public int toolbarBackgroundColor;
    public int transparentColor;
    /**
     * Top padding of the content while the bar is shown. hideNavigationBar subtracts the bar
     * height from it, and showNavigationBar restores it.
     */
    public int contentPaddingTop = 0;

    public View statusView;

    public View debugLayout;
    public View debugInfoLayout;
    public TextView step1Text;
    public TextView step2Text;
    /**
     * Millisecond timestamps used by updateDebugInfo. startTime is set in onCreate, the two load
     * times come from StartLoadUrlEvent, and finishTime comes from PageFinishedEvent. All start at
     * 0.
     */
    public long startTime;
    public long loadUrlTime;
    public long startLoadTime;
    public long finishTime;

    /**
     * Icons use white variants while the bar is transparent and are tinted when tintColor is
     * non-zero. With menus hidden it stops after the back and close icons. Otherwise
     * MenuController may add its own menu; if it does not, a fallback "more" icon is added.
     */
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // The close button is built only once and then reused on each attach. It is a square at
        // the bar icon size and stays hidden until the page history can go back.
        if (closeButton == null) {
            closeButton = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.zl_navigation_bar_icon_size), getResources().getDimensionPixelSize(R.dimen.zl_navigation_bar_icon_size));
            closeButton.setLayoutParams(layoutParams);
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // The isFinishing check keeps repeated taps from calling finish again while
                    // the activity is already closing.
                    if (!isFinishing()) {
                        finish();
                    }
                }
            });
        }

        navigationBar2.addLeftView(closeButton);

        Drawable close = ContextCompat.getDrawable(this,
                toolbarTransparent ? R.drawable.uikit_navigator_close_white_btn_selector : R.drawable.uikit_navigator_close_btn_selector);
        Drawable back = ContextCompat.getDrawable(this,
                toolbarTransparent ? R.drawable.uikit_navigator_back_white_btn_selector : R.drawable.uikit_navigator_back_btn_selector);
        // A tintColor of 0 means configToolbarStyle never set a recognised style, so the selectors
        // keep their own colors.
        if (tintColor != 0) {
            close = TintUtils.tintDrawable(close, tintColor);
            back = TintUtils.tintDrawable(back, tintColor);
        }
        closeButton.setImageDrawable(close);
        navigationBar.setHomeBackIcon(back);

        if (!menuVisible) {
            return;
        }

        if (menuController == null) {
            menuController = new MenuController(this);
        }

        menuController.setToolbarTransparent(toolbarTransparent);
        menuController.setToolbarTextIconTintColor(tintColor);

        // A true result means the controller built the menu itself, so the fallback icon is
        // skipped.
        if (menuController.createOptionsMenu(navigationBar)) {
            return;
        }

        // At toolbarAlpha 0 (fully transparent bar) the black icon is used; at any other alpha the
        // normal one is used.
        Drawable drawable = ContextCompat.getDrawable(this,
                toolbarAlpha == 0 ? R.drawable.uikit_navigator_more_black_btn_normal : R.drawable.uikit_navigator_more_btn_normal);
        if (drawable != null && tintColor != 0) {
            drawable = TintUtils.tintDrawable(drawable, tintColor);
        }
        // The activity's hashCode serves as the menu id, so onMenuClick can recognise this icon
        // and open the copy and reload sheet.
        navigationBar2.addIconMenuView(this.hashCode(), drawable);
    }

    /**
     * Needs menuController to be non-null. It is set in onCreate and cleared in onDestroy.
     */
    public void configMenus(List<MenuConfig> menuConfigs) {
        this.menuVisible = true;
        this.menuController.configMenus(menuConfigs);
    }

    public void configToolbar(String color) {
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". A bad string
            // throws, which is caught here and leaves the bar color unchanged.
            int c = Color.parseColor(color);
            navigationBar2.setBackgroundColor(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configToolbarBottomLine(boolean hidden) {
        navigationBar2.setShowDivider(hidden);
    }

    public void configToolbarStyle(String style) {
        // The tint is reset to dark first. So an unrecognised style keeps a dark tint for later
        // icon builds, without changing the title color or refreshing the menu. For example,
        // "light" gives a white title and icons.
        tintColor = ContextCompat.getColor(getApplicationContext(), R.color.sdk_color_black_light);

        if ("light".equals(style)) {
            tintColor = ContextCompat.getColor(getApplicationContext(), R.color.bg_white);
        } else if ("dark".equals(style)) {
            tintColor = ContextCompat.getColor(getApplicationContext(), R.color.sdk_color_black_light);
        } else {
            return;
        }
        navigationBar2.setTitleColor(tintColor);
        invalidateOptionsMenu();
    }

    /**
     * Worked example: style 1 sets alpha 0 and padding equal to the status bar height. Style 2
     * sets alpha 0, padding 0 and a transparent status view, so the page starts at the screen top.
     * The default sets alpha 255 and padding equal to the bar height plus the status bar height.
     */
    public final void applyNavigatorStyle() {
        switch (navigatorStyle) {
            case 1:
                toolbarAlpha = 0;
                toolbarTransparent = true;
                navigationBar2.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
                contentPaddingTop = DensityUtils.getStatusBarHeight(this);
                statusView.setBackgroundColor(getDarkColorPrimary());
                break;
            case 2:
                toolbarAlpha = 0;
                toolbarTransparent = true;
                navigationBar2.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
                contentPaddingTop = 0;
                statusView.setBackgroundColor(transparentColor);
                break;
            default:
                toolbarAlpha = 255;
                toolbarTransparent = false;
                navigationBar2.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.NORMAL);
                contentPaddingTop = navigationBar2.getBarDefaultHeight() + DensityUtils.getStatusBarHeight(this);
                statusView.setBackgroundColor(getDarkColorPrimary());
                break;
        }
        // Padding and alpha are applied after the switch, so every branch ends with a consistent
        // layout.
        contentLayout.setPadding(0, contentPaddingTop, 0, 0);
        navigationBar2.setBackgroundAlpha(toolbarAlpha);
        invalidateOptionsMenu();
    }

    public int getDarkColorPrimary() {
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references down to the final value, so data holds the
        // resolved color int.
        getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        return typedValue.data;
    }

    public String getUrl() {
        return url;
    }

    public void hideMenu() {
        menuVisible = false;
        invalidateOptionsMenu();
    }

    public void hideNavigationBar() {
        this.navigationBar2.setVisibility(View.GONE);
        // With default padding (bar plus status bar height), hiding leaves only the status bar
        // height. Style 1 padding minus the bar height would be negative, so it is clamped to 0.
        this.contentLayout.setPadding(0, Math.max(0, this.contentPaddingTop - this.navigationBar2.getBarDefaultHeight()), 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 999 and 888 are reposted on EventBus as JsCallbackEvent and
        // WebViewChooseFileResultEvent for their subscribers. Other codes go to the superclass.
        switch (requestCode) {
            case 999:
                EventBus.getDefault().post(new JsCallbackEvent(requestCode, resultCode, data));
                break;
            case 888:
                EventBus.getDefault().post(new WebViewChooseFileResultEvent(requestCode, resultCode, data));
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets two chances to consume back: its own intercept, then canGoBack. The
        // activity's default back runs only when neither returns true, or when the fragment is
        // absent or hidden.
        if (webViewFragment != null && webViewFragment.isVisible()) {
            if (webViewFragment.onBackPressedInterceptSupport()) {
                return;
            }
            if (webViewFragment.canGoBack()) {
                return;
            }
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Baseline for the "loadUrl" duration shown in updateDebugInfo.
        startTime = System.currentTimeMillis();

        url = getIntent().getStringExtra("key_url");
        declareFlag = getIntent().getByteExtra("key_declare_flag", TrueOrFalseFlag.FALSE.getCode());

        toolbarBackgroundColor = ContextCompat.getColor(this, R.color.sdk_color_001);
        transparentColor = ContextCompat.getColor(this, android.R.color.transparent);

        navigationBar2 = findViewById(R.id.zl_navigation_bar);
        setNavigationBar(navigationBar2);

        statusView = findViewById(R.id.status_view);
        // Starts in the theme's dark primary color; applyNavigatorStyle may replace it.
        statusView.setBackgroundColor(getDarkColorPrimary());

        contentLayout = findViewById(R.id.layout_content);
        menuController = new MenuController(this);

        debugLayout = findViewById(R.id.layout_debug);
        debugInfoLayout = findViewById(R.id.layout_debug_info);

        setTitle(R.string.loading);
        // The debug label toggles the timing panel between visible and gone.
        findViewById(R.id.tv_debug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (debugInfoLayout.getVisibility() == View.VISIBLE) {
                    debugInfoLayout.setVisibility(View.GONE);
                } else {
                    debugInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Default padding for an opaque bar. It stays in force when the URL has no host, or when
        // hideNavigationBar is used instead of a style.
        contentPaddingTop = navigationBar2.getBarDefaultHeight() + DensityUtils.getStatusBarHeight(this);

        // ImmersionBar uses dark status bar text, treats statusView as the status bar's backing
        // view, and adjusts the layout for the soft keyboard.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusView).keyboardEnable(true).init();

        // An empty or missing URL shows a toast and finishes without adding the fragment.
        if (Utils.isNullString(url)) {
            ToastManager.showToastShort(this, R.string.invalid_url);
            finish();
        } else {
            Uri uri = Uri.parse(url);
            // Style parsing needs a host, so a URL with none keeps the bar as laid out.
            // "ehnavigatorstyle" wins over "hideNavigationBar". For example, "?ehnavigatorstyle=2"
            // gives style 2, and a non-numeric value leaves style 0 but still applies it.
            if (uri.getHost() != null) {
                String hideNavigationBarQuery = uri.getQueryParameter("hideNavigationBar");
                String navigatorStyleQuery = uri.getQueryParameter("ehnavigatorstyle");
                if (navigatorStyleQuery != null) {
                    try {
                        navigatorStyle = Integer.parseInt(navigatorStyleQuery);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    applyNavigatorStyle();
                } else if (hideNavigationBarQuery != null && "1".equals(hideNavigationBarQuery)) {
                    hideNavigationBar();
                } else {
                    navigatorStyle = 0;
                    applyNavigatorStyle();
                }
            }
            // The page is loaded whether or not the disclaimer dialog appears or is accepted.
            showDisclaimerDialog(this, url);
            webViewFragment = WebViewFragment.newInstance(url, null, false, displayName);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.layout_content);
        }
    }

    @Override
    public void onDestroy() {
        // The controller is released and cleared before the superclass teardown. Later menu calls
        // then fall through to super.onMenuClick.
        if (menuController != null) {
            menuController.onDestroy();
            menuController = null;
        }

        super.onDestroy();
    }


    @Override
    public boolean onHomeBackClick() {
        // The bar's back arrow takes the same path as the hardware back key.
        onBackPressed();
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the fragment reports it can go back; otherwise default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewFragment != null && webViewFragment.isVisible()) {
                if (webViewFragment.canGoBack()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onMenuClick(int menuId) {

        // Only the fallback "more" icon carries this id. It opens a one-column bottom sheet whose
        // item ids 1 and 2 map to copy URL and reload.
        if (menuId == this.hashCode()) {
            Item item1 = new Item(1, R.drawable.selector_logo_copy_url, R.string.copy_url);
            Item item2 = new Item(2, R.drawable.selector_logo_refresh, R.string.menu_copy_reload);

            ArrayList<Column> columns = new ArrayList<>();
            Column column = new Column();
            ArrayList<Item> items = new ArrayList<>();
            items.add(item1);
            items.add(item2);
            column.setItems(items);
            columns.add(column);

            BottomGridDialog dialog = new BottomGridDialog(this, columns, item -> {
                switch (item) {
                    case 1:
                        webViewFragment.onCopyUrl();
                        break;
                    case 2:
                        webViewFragment.onReload();
                        break;
                }
            });

            dialog.show();
            return true;
        }

        // Other ids go to the controller; the superclass sees them only after the controller has
        // been released.
        if (menuController != null) {
            return menuController.onMenuClick(menuId);
        }
        return super.onMenuClick(menuId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageFinished(PageFinishedEvent event) {
        if (null == event) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Events from any other web view are ignored, matched by reference.
        if (event.webView != webViewFragment.getWebView()) {
            return;
        }

        // Records the finish time for the "finish" duration, then shows the close button only when
        // the web view's history can go back.
        finishTime = event.time;
        updateDebugInfo();

        if (closeButton != null) {
            closeButton.setVisibility(webViewFragment != null && webViewFragment.isVisible() && webViewFragment.getWebView() != null
                    && webViewFragment.getWebView().canGoBack() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStarted(PageStartedEvent event) {
        if (null == event) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Same web-view filter as onPageFinished. Here only the close button is refreshed when a
        // page begins loading.
        if (event.webView != webViewFragment.getWebView()) {
            return;
        }

        if (closeButton != null) {
            closeButton.setVisibility(webViewFragment != null && webViewFragment.isVisible() && webViewFragment.getWebView() != null
                    && webViewFragment.getWebView().canGoBack() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // On denial, a dialog about the permission is shown using the app name and the same
        // request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        if (null == event) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Codes 1 to 6 each map to one permission group and are reused as the request code.
        // Results therefore come back to onRequestPermissionsResult and onPermissionGranted with
        // the same number. Other codes are ignored.
        switch (event.requestCode) {
            case 1:
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_LOCATION, 1);
                break;
            case 2:
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2);
                break;
            case 3:
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_PHONE_STATE, 3);
                break;
            case 4:
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
                break;
            case 5:
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CONTACTS, 5);
                break;
            case 6:
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_AUDIO, 6);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Reposted with the same code so the subscriber that asked can continue.
        EventBus.getDefault().post(new PermissionGrantedEvent(requestCode));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Let the web view fragment handle the result first.
        if (webViewFragment.onActivityPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }

        // Runs only if the fragment did not claim the result; a true return means PermissionUtils
        // handled it.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartLoadUrlEvent(StartLoadUrlEvent event) {
        if (null == event) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Only load events raised for this activity instance are used.
        if (event.activity != this) {
            return;
        }
        // Both fields get the same time, so the "finish" duration is measured from the load start.
        startLoadTime = loadUrlTime = event.time;
        updateDebugInfo();
    }

    public void replaceMenus(List<MenuConfig> menuConfigs, Integer menuIndex) {
        menuVisible = true;
        // Sets menuVisible like configMenus does, and likewise needs a non-null controller.
        menuController.replaceMenus(menuConfigs, menuIndex);
    }

    public boolean showDisclaimerDialog(Context context, final String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        // Prompts only when all hold: the declare flag is TRUE, the URL is not on the official
        // list, and it was not accepted before. The return value is true only when the dialog is
        // shown.
        if (declareFlag == TrueOrFalseFlag.TRUE.getCode() && !WhiteListUtils.isOfficial(url) && !WebUtils.isDisclaimerAccepted(url)) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.browser_disclaimer_title)
                    .setMessage(R.string.browser_disclaimer_dialog_hint)
                    .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Records acceptance for this URL in WebUtils, which is the record the
                            // isDisclaimerAccepted check reads.
                            WebUtils.setDisclaimerAccepted(url);
                        }
                    })
                    .create();
            // A touch outside cannot dismiss the dialog; the user must press the button to record
            // acceptance.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }

        return false;
    }


    public void showMenu() {
        menuVisible = true;
        invalidateOptionsMenu();
    }

    public void showNavigationBar() {
        this.navigationBar2.setVisibility(View.VISIBLE);
        this.contentLayout.setPadding(0, this.contentPaddingTop, 0, 0);
    }

    public void updateDebugInfo() {
        long loadAt = loadUrlTime;
        // The TextViews are looked up once and cached. Negative durations are shown as 0. For
        // example, startTime 1000 and loadUrlTime 1350 show "→loadUrl: 350ms". Before any page
        // finishes, finishTime is 0, so "finish" shows 0ms.
        if (loadAt >= 0 && startTime >= 0) {
            long loadDuration = loadAt - startTime;
            if (step1Text == null) {
                step1Text = findViewById(R.id.tv_step1);
            }
            step1Text.setText(new StringBuilder().append("\u2192loadUrl: ").append(loadDuration < 0 ? 0 : loadDuration).append("ms"));
        }

        long finishAt = finishTime;
        if (finishAt >= 0 && startLoadTime >= 0) {
            long finishDuration = finishAt - startLoadTime;
            if (step2Text == null) {
                step2Text = findViewById(R.id.tv_step2);
            }
            step2Text.setText(new StringBuilder().append("\u2192finish: ").append(finishDuration < 0 ? 0 : finishDuration).append("ms"));
        }
    }

    public void updateNavigatorByAlpha(int alpha) {
        // Only style 2 fades the bar with scroll alpha.
        if (navigatorStyle != 2) {
            return;
        }

        // The tag holds the last target alpha, so repeated calls with the same target do not
        // restart the animation.
        if (navigationBar2.getTag() != null && alpha == (int) navigationBar2.getTag()) {
            return;
        }

        if (alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }

        // Animates from the current toolbarAlpha to the target over 200 ms. For example, 0 to 255
        // ramps the bar in, and a cancelled run restarts from the alpha already reached.
        alphaAnimator.setIntValues(toolbarAlpha, alpha);
        alphaAnimator.setDuration(200);
        navigationBar2.setTag(alpha);
        // Clearing old listeners leaves exactly one per run, so frames are not handled twice.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                navigationBar2.setBackgroundColor(toolbarBackgroundColor);
                navigationBar2.setBackgroundAlpha(alpha);
                statusView.setBackgroundColor(getDarkColorPrimary());
                // The status view fades in step with the bar; for example, alpha 128 gives about
                // 0.5 opacity.
                statusView.setAlpha(alpha / 255F);

                // Updated each frame so the icons rebuilt after invalidateOptionsMenu follow the
                // fade.
                toolbarTransparent = alpha == 0;
                toolbarAlpha = alpha;
                invalidateOptionsMenu();

                // Only the end values switch the bar style and the status view color; frames in
                // between change alpha only.
                if (alpha == 0) {
                    navigationBar2.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
                    statusView.setBackgroundColor(transparentColor);
                } else if (alpha == 255) {
                    navigationBar2.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.NORMAL);
                    statusView.setBackgroundColor(getDarkColorPrimary());
                }
            }
        });
        alphaAnimator.start();
    }

}
