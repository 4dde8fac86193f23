/*
 * Base capture screen that adds a navigation bar, optional gallery scanning and a blocking
 * progress dialog on top of BaseCaptureActivity. onCreate reads the scan_from_album extra and
 * attaches a ZlNavigationBar once. onCreateOptionsMenu then rebinds the bar's listeners and adds
 * menu item 0 when both canScanFromGallery and scanFromAlbum allow it. Tapping that item opens
 * ImageChooserActivity for a single image if storage permission is held, and requests the
 * permission otherwise. The chosen image path returns through onActivityResult, which shows the
 * progress dialog and submits an ActionRouter job to the app thread pool.
 */
package com.taltevo.android.support.qrcode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;

import app.router.ActionRouter;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.scan.logon.LogonCaptureActivity;
import com.taltevo.android.sdk.capture.BaseCaptureActivity;
import com.taltevo.android.sdk.i18n.LanguageUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.OSUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public abstract class ZlBaseCaptureActivity extends BaseCaptureActivity implements ZlNavigationBar.OnMenuClickListener, ZlNavigationBar.OnHomeBackClickListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * Created lazily by showProgressDialog and reused on later calls, so each call only updates
     * the message.
     */
    public ProgressDialog progressDialog;
    public ZlNavigationBar navigationBar;
    /**
     * Guards setNavigationBar so the bar is bound to the action bar only once per activity.
     */
    public boolean navigationBarAttached = false;
    /**
     * Read from the intent in onCreate; defaults to true, so the gallery item shows unless the
     * caller passes false.
     */
    public boolean scanFromAlbum = true;


    /**
     * Wraps the base context with the app's chosen locale when one is set, so resources resolve in
     * that language from the start.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Locale locale = LanguageUtils.getCurrentAppLocale();
        if (locale != null){
            super.attachBaseContext(LanguageUtils.wrap(newBase,locale));
        }else{
            super.attachBaseContext(newBase);
        }

    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Does not check requestCode; any OK result with a non-empty "files" list of Image objects
        // is treated as a gallery pick.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<? extends Parcelable> parcelableArrayListExtra = data.getParcelableArrayListExtra("files");
            if (CollectionUtils.isNotEmpty(parcelableArrayListExtra)) {
                if (parcelableArrayListExtra.get(0) != null) {
                    // Only the first file is used, matching the img_request_num of 1 sent in
                    // onMenuClick.
                    String path = ((Image) parcelableArrayListExtra.get(0)).urlPath;
                    if (path != null) {
                        showProgressDialog(9);
                        // The progress dialog stays up until something calls hideProgressDialog.
                        TaltevoApp.getThreadPool().submit(new ActionRouter(this, path), new ListenerDispatcher(this), true);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the orientation workaround is in place before the activity
        // is set up on API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && OSUtils.isTranslucentOrFloating(ModuleApplication.getContext())) {
            OSUtils.fixOrientation(this);
        }


        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent!=null){
            scanFromAlbum = intent.getBooleanExtra("scan_from_album",true);
        }

        // The navigation bar is only created when a support action bar exists, so navigationBar
        // stays null otherwise and onCreateOptionsMenu skips its setup.
        ActionBar actionBar = getSupportActionBar();
        // do not display shadow line.
        if (actionBar != null) {
            actionBar.setElevation(0);
            setNavigationBar(new ZlNavigationBar(this, null));
            navigationBar.setTitle(getTitle().toString());
        }

        //fix appLocal
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT <=Build.VERSION_CODES.N_MR1){
            // On API 24–25 the locale is applied a second time after super.onCreate, in addition
            // to attachBaseContext.
            Locale locale = LanguageUtils.getCurrentAppLocale();
            if (locale!=null){
                LanguageUtils.setAppLocale(this,locale);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Listeners are removed before being added so repeated menu rebuilds do not register this
        // activity twice.
        if (navigationBar != null) {
            navigationBar.clearMenu();
            navigationBar.removeAllOnHomeBackClickListener();
            navigationBar.addOnHomeBackClickListener(this);

            navigationBar.removeAllOnMenuClickListener();
            navigationBar.addOnMenuClickListener(this);

            navigationBar.removeAllLeftView();

            ZlNavigationBar navigationBar = this.navigationBar;
            // Both checks must pass: LogonCaptureActivity never gets the gallery item, and other
            // screens show it unless the intent disabled it.
            if (canScanFromGallery()){

                if(scanFromAlbum){
                    navigationBar.addTextMenuView(0, R.string.qrcode_from_gallery);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Subclasses can override this; by default only LogonCaptureActivity is excluded.
     */
    public boolean canScanFromGallery(){
        boolean result = true;
        if (this instanceof LogonCaptureActivity){
            result = false;
        }
        return result;
    }

    @Override
    public boolean onHomeBackClick() {
        finish();
        return true;
    }

    @Override
    public boolean onMenuClick(int menuId) {
        switch (menuId) {
            // Id 0 is the gallery text item added in onCreateOptionsMenu.
            case 0:
                if (PermissionUtils.hasPermissionForStorage(this)) {
                    Intent intent = new Intent(ZlBaseCaptureActivity.this, ImageChooserActivity.class);
                    intent.putExtra("img_request_num", 1);
                    startActivityForResult(intent, 1);
                } else {
                    // Returns false when permission is missing; the user must tap again after
                    // granting it, because nothing here reopens the chooser.
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2);
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    public void setNavigationBar(ZlNavigationBar navigationBar) {
        // Ignores a second bar, a null bar or a finishing activity, so the first bar attached
        // stays in place.
        if (navigationBarAttached || navigationBar == null || isFinishing()) {
            return;
        }

        this.navigationBar = navigationBar;
        this.navigationBar.setSupportActionBarWithActivity(this);
        navigationBarAttached = true;
    }

    public void showProgressDialog(int msgId) {

        // Skips showing while finishing, because showing a dialog on a closing activity can fail.
        if (isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        String msg = Utils.getProgressDialogMsg(this, msgId);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key so the user cannot dismiss the dialog while work is
                // running.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        progressDialog.show();
    }

    /**
     * Shows a short toast when camera permission is missing, so callers only need to stop on
     * false.
     */
    public static boolean checkCameraPermission(Context context) {
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            ToastManager.showToastShort(context, R.string.toast_no_camera_permission);
            return false;
        }
        return true;
    }
}
