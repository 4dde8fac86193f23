/*
 * Shows a loading spinner or an empty, error or no-network placeholder in a small inflated view,
 * and hides an anchor view while either is visible. attach inflates the layout, adds it to the
 * parent and wires the action button. After that, the loading, success, empty, error and network
 * methods store image, text and button content and call setState. setState toggles visibility and
 * fills placeholders through showPlaceholder. setState reads views created in attach, so attach
 * must run first.
 */
package com.taltevo.android.nirvana.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;

public class SmallProgress {

    public FrameLayout frameLayout;
    public ImageView imageView;
    public TextView descView;
    public Button actionButton;
    public LinearLayout descLayout;

    public View rootView;
    public View anchorView;

    public Callback callback;
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int LOADING_SUCCESS = 2;
    public static final int LOADING_SUCCESS_BUT_EMPTY = 3;
    public static final int ERROR = 4;
    public static final int NETWORK_BLOCKED = 5;

    /**
     * Current state code, read by the button listener and returned by getProgress.
     */
    public int state = IDLE;

    public Context context;

    public int imageRes;
    public String descText;
    public String buttonText;

    /**
     * imageRes sentinels: IMG_NULL hides the image, IMG_DEFAULT uses the icon chosen by the state,
     * and any other value is a drawable resource id.
     */
    public static final int IMG_NULL = 0;
    public static final int IMG_DEFAULT = -1;

    public SmallProgress(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Stores content only; it is shown when setState next enters a placeholder state.
     */
    public final SmallProgress setContent(int image, String desc, String button) {
        imageRes = image;
        descText = desc;
        buttonText = button;
        return this;
    }

    public SmallProgress attach(FrameLayout parent, View anchor) {

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_progress_small, null);
        frameLayout = rootView.findViewById(R.id.fl_progress_load);
        descLayout = rootView.findViewById(R.id.layout_desc);

        imageView = rootView.findViewById(R.id.img);
        descView = rootView.findViewById(R.id.tv_desc);
        actionButton = rootView.findViewById(R.id.btn_navigator);

        // Runs before anchorView is assigned, so attach hides the progress view but leaves the
        // anchor's visibility unchanged.
        setState(IDLE);

        actionButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clicks in IDLE, LOADING or LOADING_SUCCESS do nothing, and a null callback is
                // skipped.
                switch (state) {
                    case ERROR:
                        if (null != callback) {
                            callback.todoAfterError();
                        }
                        break;
                    case NETWORK_BLOCKED:
                        if (null != callback) {
                            callback.todoAfterNetworkBlocked();
                        }
                        break;
                    case LOADING_SUCCESS_BUT_EMPTY:
                        if (null != callback) {
                            callback.todoAfterEmpty();
                        }
                        break;
                }
            }
        });

        anchorView = anchor;
        parent.addView(getView());
        return this;
    }

    public View getView() {
        return rootView;
    }

    public final void setState(int state) {
        this.state = state;

        switch (state) {
            case IDLE:
                rootView.setVisibility(View.GONE);
                if (null != anchorView) {
                    anchorView.setVisibility(View.VISIBLE);
                }
                break;
            case LOADING:
                descLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.VISIBLE);
                if (null != anchorView) {
                    anchorView.setVisibility(View.GONE);
                }
                break;
            case LOADING_SUCCESS:
                rootView.setVisibility(View.GONE);
                if (null != anchorView) {
                    anchorView.setVisibility(View.VISIBLE);
                }
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                showPlaceholder(R.drawable.uikit_blankpage_empty_icon);
                break;
            case ERROR:
                showPlaceholder(R.drawable.uikit_blankpage_error_interface_icon);
                break;
            case NETWORK_BLOCKED:
                showPlaceholder(R.drawable.uikit_blankpage_no_wifi_icon);
                break;
            // An unknown code is still stored in state but displayed like IDLE.
            default:
                rootView.setVisibility(View.GONE);
                if (null != anchorView) {
                    anchorView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public final void showPlaceholder(int defRes) {
        descLayout.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        if (null != anchorView) {
            anchorView.setVisibility(View.GONE);
        }

        // For example, error() sets IMG_DEFAULT, so the error-interface icon shows, while error(0,
        // text, button) hides the image.
        if (imageRes == IMG_DEFAULT) {
            imageView.setBackgroundResource(defRes);
            imageView.setVisibility(View.VISIBLE);
        } else if (imageRes == IMG_NULL) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setBackgroundResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        }

        // A null text or button label hides that view, so the no-argument empty and error variants
        // show no button.
        if (descText == null) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setText(descText);
            descView.setVisibility(View.VISIBLE);
        }

        if (buttonText == null) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setText(buttonText);
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    public int getProgress() {
        return state;
    }

    public void loading() {
        setState(LOADING);
    }

    public void loadingSuccess() {
        setState(LOADING_SUCCESS);
    }

    /**
     * All three content fields are replaced, so a null argument hides that part.
     */
    public void loadingSuccessButEmpty(int res, String text, String button) {
        imageRes = res;
        descText = text;
        buttonText = button;
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void loadingSuccessButEmpty() {
        setContent(IMG_DEFAULT, "暂无内容", null);
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void error(int res, String text, String button) {
        imageRes = res;
        descText = text;
        buttonText = button;
        setState(ERROR);
    }

    public void error() {
        setContent(IMG_DEFAULT, "出错了", null);
        setState(ERROR);
    }

    public void networkblocked(int res, String text, String button) {
        imageRes = res;
        descText = text;
        buttonText = button;
        setState(NETWORK_BLOCKED);
    }

    public void networkblocked() {
        setContent(IMG_DEFAULT, context.getString(R.string.no_network_dialog), "再试一次");
        setState(NETWORK_BLOCKED);
    }

    public interface Callback {
        void todoAfterEmpty();

        void todoAfterError();

        void todoAfterNetworkBlocked();
    }
}
