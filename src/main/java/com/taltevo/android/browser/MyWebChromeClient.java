/*
 * Connects a WebView to its host Activity. JavaScript alert, confirm and prompt calls become
 * AlertDialogs, and console output goes to ELog. Load progress and page titles are posted on
 * EventBus, and fullscreen video runs in a black holder added to the decor view in landscape.
 * Geolocation and file-chooser requests go through runtime permissions and leave pending callbacks
 * in fields. The host must call setCurrentActivity first and forward onActivityResult and
 * onRequestPermissionsResult, so that those pending callbacks get answered.
 */
package com.taltevo.android.browser;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.taltevo.android.R;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.ProgressChangedEvent;
import com.taltevo.android.events.webview.ReceivedTitleEvent;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.EventBus;

public class MyWebChromeClient extends WebChromeClient {

    public static final int REQUEST_CODE_FOR_LOCATION = 777;
    public static final int CHOOSE_FILE_REQUEST_CODE = 888;

    public View customView;
    public FullscreenHolder fullscreenHolder;
    public CustomViewCallback customViewCallback;
    public Activity activity;
    public String geoOrigin;
    public GeolocationPermissions.Callback geoCallback;

    /**
     * Built once when the class loads and shared by every instance. The width argument is the
     * display height and the height argument is the display width, which matches the landscape
     * orientation that onShowCustomView requests.
     */
    public static FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(StaticUtils.getDisplayHeight(), StaticUtils.getDisplayWidth());

    public ValueCallback uploadMessage;
    public String cameraImagePath;

    /**
     * setFlags with FLAG_FULLSCREEN as the mask changes only that bit. Passing true clears it and
     * passing false sets it, so onShowCustomView passes false and onHideCustomView passes true.
     */
    public final void setFullscreen(boolean enabled) {
        int flag = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if(activity!=null && !activity.isFinishing())
            activity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Other request codes belong to the host, so they are ignored here.
        if (requestCode != CHOOSE_FILE_REQUEST_CODE) {
            return;
        }
        if (null != uploadMessage) {
            Uri uri = null;
            if (result != null && resultCode == Activity.RESULT_OK) {
                uri = result.getData();
            }

            // 如果照片来自本地相机
            if(!TextUtils.isEmpty(cameraImagePath) && new File(cameraImagePath).exists() && resultCode == Activity.RESULT_OK) {
                Uri resourceImageUri = Uri.fromFile(new File(cameraImagePath));
                uploadMessage.onReceiveValue(new Uri[]{resourceImageUri});
            }else {
                if(uri != null)
                    uploadMessage.onReceiveValue(new Uri[]{uri});
                else
                    uploadMessage.onReceiveValue(null);
            }
            // Both fields are cleared so each chooser callback is answered once and a stale camera
            // path is never reused.
            uploadMessage = null;
            cameraImagePath = null;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (consoleMessage.messageLevel()) {
            case TIP:{
                ELog.i("MyWebChromeClient", "onConsoleMessage "+consoleMessage.message());
                break;
            }
            case DEBUG:
            case LOG:
            {
                ELog.d("MyWebChromeClient", "onConsoleMessage "+consoleMessage.message());
                break;
            }
            case ERROR:
            {
                ELog.e("MyWebChromeClient", "onConsoleMessage "+consoleMessage.message());
                break;
            }
            case WARNING:
            {
                ELog.w("MyWebChromeClient", "onConsoleMessage "+consoleMessage.message());
                break;
            }
        }
        // Returning true marks every message as handled. Levels without a case are not logged.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
        // The new WebView is created with the opener's context, is not added to any layout here,
        // and gets no client of its own. Sending the message hands it back to the WebView that
        // asked for the window.
        transport.setWebView(new WebView(view.getContext()));
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Below API 23 location permission comes with installation, so the origin is allowed
        // straight away. In every invoke call, retain=false means the answer is not remembered for
        // later requests.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.hasPermissionForLocation(activity)) {
            if(activity!=null && !activity.isFinishing()) {
                // When a rationale should be shown the request is skipped and the origin is
                // denied for this call.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Memo the origin and geo-location callback so, when we got authorization from the user, we can let the web-view know that it can get the geo-location values
                    geoOrigin = origin;
                    // The pending callback is answered later in onRequestPermissionsResult, when
                    // the host forwards the result for REQUEST_CODE_FOR_LOCATION.
                    geoCallback = callback;

                    // Ask the user for Geolocation authorization
                    PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1, REQUEST_CODE_FOR_LOCATION);
                } else {
                    callback.invoke(origin, false, false);
                }
            } else {
                // With no live activity there is nothing to ask the user from, so the origin is
                // denied.
                callback.invoke(origin, false, false);
            }
        } else {
            callback.invoke(origin, true, false);
        }
    }

    /**
     * This method is called after the user's permission to share the current geolocation with
     * the web-view has been asked, and we got an answer from him/her.
     *
     *
     * @param requestCode The request ID (that should be REQUEST_CODE_FOR_LOCATION)
     * @param permissions The requested permission (that should be ACCESS_FINE_LOCATION)
     * @param grantResults allowing or not the location sharing.
     *
     * @return True if the request code equals REQUEST_CODE_FOR_LOCATION
     */
    public boolean onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        switch(requestCode)
        {
            case REQUEST_CODE_FOR_LOCATION:
            {
                // Check if the only required permission has been granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // User has allowed location sharing
                    if (geoCallback != null) {
                        // Call back to web chrome client
                        geoCallback.invoke(geoOrigin, true, false);
                    }
                } else {
                    // User has not allowed location sharing
                    if (geoCallback != null) {
                        // Call back to web chrome client
                        geoCallback.invoke(geoOrigin, false, false);
                    }
                }
                // Any location result is reported as handled, whether granted or not. Only other
                // request codes return false for the host to deal with.
                return true;
            }
        }

        return false;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // Nothing is shown, so there is nothing to undo and the callback is not called.
        if (customView == null) {
            return;
        }
        if (activity!=null && !activity.isFinishing()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullscreen(true);
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            decorView.removeView(fullscreenHolder);
        }
        fullscreenHolder = null;
        customView = null;
        // Tells the WebView to take the video view back. It runs even when the activity is gone,
        // so the WebView is not left in fullscreen state.
        customViewCallback.onCustomViewHidden();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Needs the Activity as context because the dialog requires a window token; without a
        // live activity the result is cancelled instead.
        if (activity == null || activity.isFinishing()) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.warning);
        b.setMessage(message);
        b.setPositiveButton(android.R.string.ok,
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        // The dialog cannot be dismissed without pressing OK, so the JsResult is always resolved
        // and the page's script is not left waiting.
        b.setCancelable(false);
        b.create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        if (activity == null || activity.isFinishing()) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.dialog_title_hint);
        b.setMessage(message);
        b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        b.setNegativeButton(android.R.string.cancel, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        b.setCancelable(false);
        // The buttons route to confirm and cancel, so the script's confirm() gets true or false.
        b.create();
        b.show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        if (activity == null || activity.isFinishing()) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.input_info).setMessage(message);
        // The field starts with the page's default value. OK returns its current text, and Cancel
        // makes the script's prompt() yield null.
        final EditText input = new EditText(view.getContext());
        input.setSingleLine();
        input.setText(defaultValue);
        b.setView(input);
        b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm(input.getText().toString());
            }
        })
                .setNeutralButton(android.R.string.cancel,
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
        b.setCancelable(false);
        b.create().show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Runs on every progress update, not only once per page.
        CrashReport.setJavascriptMonitor(view, true);
        EventBus.getDefault().post(new ProgressChangedEvent(view, progress));
        // Activity.setProgress takes 0 to 10000 while WebView reports 0 to 100, so 50 becomes
        // 5000.
        if(activity != null && !activity.isFinishing())
            activity.setProgress(progress * 100);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if(activity != null && !activity.isFinishing()) {
            // Null or empty titles are dropped, and no event is posted when the activity is gone.
            if (Utils.isNullString(title)) {
                return;
            }

            // When WebUrlUtils.isUrlTitle matches the current URL against the title, an empty
            // title is posted instead. The null check keeps getUrl's result from reaching that
            // call.
            if(view.getUrl() != null && WebUrlUtils.isUrlTitle(view.getUrl(), title)){
                EventBus.getDefault().post(new ReceivedTitleEvent(view, ""));
            }else{
                EventBus.getDefault().post(new ReceivedTitleEvent(view, title));
            }
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        if(activity!=null && !activity.isFinishing()) {
            // 横屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // The decor view is cast to FrameLayout so the holder can be stacked over the whole
            // window. The swapped static layout params fill the screen once it rotates.
            FrameLayout content = (FrameLayout) window.getDecorView();
            fullscreenHolder = new FullscreenHolder(activity);
            fullscreenHolder.addView(view, fullscreenLayoutParams);
            content.addView(fullscreenHolder, fullscreenLayoutParams);
        }
        // The view and callback are stored even without a live activity, so that onHideCustomView
        // can still hand the view back.
        customView = view;
        setFullscreen(false);
        customViewCallback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // uploadMessage is set to null on every false return, so a later onActivityResult never
        // answers a callback the WebView no longer waits on.
        uploadMessage = filePathCallback;
        final Context context = webView.getContext();
        if(activity == null || activity.isFinishing()) {
            uploadMessage = null;
            return false;
        }
        if(context == null){
            uploadMessage = null;
            return false;
        }

        boolean hasPermission = true;

        // 相机权限
        if (!PermissionUtils.hasPermissionForCamera(ModuleApplication.getContext())) {
            hasPermission=false;
            PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CAMERA, 4);
        }

        if(!hasPermission){
            uploadMessage = null;
            return false;
        }

        cameraImagePath = "";
        String type = "*/*";
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if(!ArrayUtils.isEmpty(acceptTypes) && acceptTypes.length <=1)
            type = acceptTypes[0];
        // Guards a lone accept type that is null or empty, which some pages send.
        if(Utils.isNullString(type)) {
            type = "*/*";
        }
        ArrayList<BottomDialogItem> bottomDialogItems = new ArrayList<>();
        bottomDialogItems.add(new BottomDialogItem(1, R.string.picture_file_explorer));
        if(type.startsWith("image/")){
            bottomDialogItems.add(new BottomDialogItem(2, R.string.picture_camera));
        } else if(type.startsWith("video/")){
            bottomDialogItems.add(new BottomDialogItem(3, R.string.picture_video));
        }
        BottomDialog bottomDialog = new BottomDialog(context, bottomDialogItems, new BottomDialogActionListener(this, type));
        // The cancel path goes through MultiCancelListener, which gets this client so it can reach
        // the pending upload callback.
        bottomDialog.setOnCancelListener(new MultiCancelListener(this));
        bottomDialog.show();

        return true;
    }

    /**
     * A black backdrop for the fullscreen video view, placed over the window content.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that its child does not handle, so taps do not fall through to
            // the page underneath.
            return true;
        }
    }

    /**
     * Most dialog, permission and fullscreen paths check this activity. While it is null or
     * finishing, they cancel, deny or do nothing.
     */
    public void setCurrentActivity(Activity activity) {
        this.activity= activity;
    }
}
