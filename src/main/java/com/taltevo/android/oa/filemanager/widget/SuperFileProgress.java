/*
 * Lays a panel over a content view and switches it between hidden, spinner and hint-page modes
 * (empty, error, no network). attach() inflates the panel, caches its child views and adds it to a
 * FrameLayout. It must run first, because every show method uses those views. The hint-page
 * methods store icon, text and button settings with setBlankParams and then call applyState, which
 * records the state and draws it. Panel and content alternate: while the panel shows, the target
 * view is gone, and otherwise it is visible. The panel's one button reports clicks to Callback
 * according to the state at click time.
 */
package com.taltevo.android.oa.filemanager.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;

public class SuperFileProgress {

    /** spinnerIdle */
    public static final int IDLE = 0;
    /** spinner */
    public static final int LOADING = 1;
    /** spinner gone */
    public static final int LOADING_SUCCESS = 2;
    /** pic with hint word */
    public static final int LOADING_SUCCESS_BUT_EMPTY = 3;
    /** pic with hint word */
    public static final int ERROR = 4;
    /** pic with hint word */
    public static final int NETWORK_BLOCKED = 5;

    /** 不显示图片 */
    public static final int IMG_NULL = 0;
    /** 使用当前状态的默认图片 */
    public static final int IMG_DEFAULT = -1;

    private Context context;
    /**
     * Called without a null check when the button is clicked in the empty, error or network
     * states.
     */
    private Callback callback;
    /**
     * Inflated panel; null until attach() runs.
     */
    private View rootView;
    /**
     * Content that is hidden while the panel shows; if null, only the panel's visibility changes.
     */
    private View targetView;

    private LinearLayout descLayout;
    private LinearLayout progressLayout;
    private TextView progressDesc;
    private ImageView iconImage;
    private TextView descTextView;
    private Button navigatorButton;

    /**
     * Hint-page settings that persist between calls and are read by showBlankPage. Each hint-page
     * method overwrites all three; loading and success calls leave them as they were.
     */
    private int iconResId;
    private String descText;
    private String buttonText;

    /** Current progress of spinner in show. */
    private int state = IDLE;

    public SuperFileProgress(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Same visibility result as the idle state: panel gone, content shown.
     */
    private void showSuccessState() {
        rootView.setVisibility(View.GONE);
        if (null != targetView) {
            targetView.setVisibility(View.VISIBLE);
        }
    }

    public SuperFileProgress attach(FrameLayout parentLayout, View targetView) {
        // Inflated without a parent, so it gets its layout params from the FrameLayout's defaults
        // when addView runs below.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_super_file_progress, null);

        descLayout = rootView.findViewById(R.id.layout_desc);

        progressLayout = rootView.findViewById(R.id.ll_progress);
        progressDesc = rootView.findViewById(R.id.tv_progress_desc);
        iconImage = rootView.findViewById(R.id.img);
        descTextView = rootView.findViewById(R.id.tv_desc);
        navigatorButton = rootView.findViewById(R.id.btn_navigator);

        // Hides the panel before it is added; targetView is not yet assigned at this point, so the
        // content's visibility is not touched here.
        applyState(IDLE);

        navigatorButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Only the three hint-page states call back; in IDLE, LOADING and LOADING_SUCCESS
                // a click does nothing.
                switch (state) {
                    case LOADING_SUCCESS_BUT_EMPTY:
                        callback.todoAfterEmpty();
                        break;
                    case ERROR:
                        callback.todoAfterError();
                        break;
                    case NETWORK_BLOCKED:
                        callback.todoAfterNetworkBlocked();
                        break;
                }
            }
        });

        this.targetView = targetView;
        // Added last, so as the newest FrameLayout child it is drawn above the earlier children.
        parentLayout.addView(getView());
        return this;
    }

    public void error(){
        setBlankParams(IMG_DEFAULT, context.getString(R.string.webview_error), null);
        applyState(ERROR);
    }

    /**
     * Returns the state constant (IDLE to NETWORK_BLOCKED), not a percentage.
     */
    public int getProgress() {
        return state;
    }

    public View getView() {
        return rootView;
    }

    public void loading(){
        applyState(LOADING);
    }

    public void loadingSuccess() {
        applyState(LOADING_SUCCESS);
    }
    public void loadingSuccessButEmpty(){
        setBlankParams(IMG_DEFAULT, context.getString(R.string.webview_content_empty), null);
        applyState(LOADING_SUCCESS_BUT_EMPTY);
    }
    public void networkblocked(){
        setBlankParams(IMG_DEFAULT, context.getString(R.string.no_network_dialog), context.getString(R.string.retry));
        applyState(NETWORK_BLOCKED);
    }

    private SuperFileProgress setBlankParams(int iconResId, String descText, String buttonText) {
        this.iconResId = iconResId;
        this.descText = descText;
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Stores the state before drawing so that the click listener and getProgress see it. Each hint
     * state passes its own default drawable, which is used only when iconResId is IMG_DEFAULT.
     */
    private void applyState(int state) {
        this.state = state;
        switch (state) {
            case IDLE:
                showIdleState();
                break;
            case LOADING:
                showLoadingDefault();
                break;
            case LOADING_SUCCESS:
                showSuccessState();
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                showBlankPage(R.drawable.uikit_blankpage_empty_icon);
                break;
            case ERROR:
                showBlankPage(R.drawable.uikit_blankpage_error_interface_icon);
                break;
            case NETWORK_BLOCKED:
                showBlankPage(R.drawable.uikit_blankpage_no_wifi_icon);
                break;
            default:
                showIdleState();
                break;
        }
    }

    /**
     * resImg may be IMG_DEFAULT, IMG_NULL or a drawable id; a null desc or button hides that part.
     */
    public void error(int resImg, String desc, String button){
        setBlankParams(resImg,desc,button);
        applyState(ERROR);
    }

    /**
     * Sets the state directly instead of calling applyState; the screen ends up as in
     * applyState(LOADING), but with a caption.
     */
    public void loading(String desc){
        state = LOADING;
        showLoading(desc);
    }

    public void loadingSuccessButEmpty(int resImg, String desc, String button){
        setBlankParams(resImg,desc,button);
        applyState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void networkblocked(int resImg,String desc,String button){
        setBlankParams(resImg,desc,button);
        applyState(NETWORK_BLOCKED);
    }
    private void showIdleState() {
        rootView.setVisibility(View.GONE);
        if (null != targetView) {
            targetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty or null desc clears and hides the caption, so text from an earlier call does not
     * stay on screen.
     */
    private void showLoading(String desc){
        descLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(desc)) {
            progressDesc.setText("");
            progressDesc.setVisibility(View.GONE);
        }else{
            progressDesc.setText(desc);
            progressDesc.setVisibility(View.VISIBLE);
        }
        if (null != targetView) {
            targetView.setVisibility(View.GONE);
        }
    }

    private void showLoadingDefault() {
        showLoading(null);
    }

    private void showBlankPage(int resImg){
        descLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        if (null != targetView) {
            targetView.setVisibility(View.GONE);
        }
        // Example: networkblocked(IMG_DEFAULT, ...) shows the no-wifi drawable handed over by
        // applyState, networkblocked(IMG_NULL, ...) hides the icon, and any other value is used as
        // the drawable id. The icon is set as a background, not as the image source.
        switch (iconResId){
            case IMG_DEFAULT:
                iconImage.setBackgroundResource(resImg);
                iconImage.setVisibility(View.VISIBLE);
                break;
            case IMG_NULL:
                iconImage.setVisibility(View.GONE);
                break;
            default:
                iconImage.setBackgroundResource(iconResId);
                iconImage.setVisibility(View.VISIBLE);
                break;
        }
        // Only null hides the text; an empty string still leaves an empty, visible TextView.
        if (null == descText) {
            descTextView.setVisibility(View.GONE);
        } else {
            descTextView.setText(descText);
            descTextView.setVisibility(View.VISIBLE);
        }
        if (null == buttonText) {
            navigatorButton.setVisibility(View.GONE);
        } else {
            navigatorButton.setText(buttonText);
            navigatorButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Button handlers, one per hint state; which one runs depends on the state when the button is
     * clicked.
     */
    public interface Callback {
        void todoAfterEmpty();
        void todoAfterError();
        void todoAfterNetworkBlocked();
    }
}
