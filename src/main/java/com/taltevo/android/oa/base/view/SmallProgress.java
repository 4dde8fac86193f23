/*
 * Drives an overlay inside a FrameLayout that swaps the caller's content view for a loading
 * spinner or a blank page for the empty, error or no-network state. attach() must come first: it
 * inflates the layout, finds the child views, adds the overlay to the parent and enters IDLE, and
 * any state method called before it dereferences null views. Public methods store the blank-page
 * icon, text and button label, then setState() records the state and toggles visibility. The one
 * navigator button calls the Callback method that matches the current state.
 */
package com.taltevo.android.oa.base.view;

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

    /**
     * State codes held in state; setState shows the idle view for any other value.
     */
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int LOADING_SUCCESS = 2;
    public static final int LOADING_SUCCESS_BUT_EMPTY = 3;
    public static final int ERROR = 4;
    public static final int NETWORK_BLOCKED = 5;


    private Context context;

    private View rootView;
    private FrameLayout loadLayout;
    /**
     * Read by the button listener to pick a callback and returned by getProgress().
     */
    private int state;

    // blank page
    private LinearLayout descLayout;
    private ImageView imageView;
    private TextView descTextView;
    private Button navigatorButton;

    /**
     * Hidden whenever the overlay shows; when null, only the overlay changes visibility.
     */
    private View contentView;
    private Callback callback;

    /**
     * Blank-page settings kept until the next set call: IMG_DEFAULT uses the state's stock icon,
     * IMG_NULL hides the icon, and any other value is a drawable id; a null desc or buttonText
     * hides that view.
     */
    private int iconResId;
    private String desc;
    private String buttonText;

    public static final int IMG_DEFAULT = -1;
    public static final int IMG_NULL = 0;

    public interface Callback {
        void todoAfterEmpty();
        void todoAfterError();
        void todoAfterNetworkBlocked();
    }

    public SmallProgress(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        state = IDLE;
    }

    public SmallProgress attach(FrameLayout parent, View contentView) {
        // Inflated without a parent, so the XML root's layout params are dropped and addView below
        // gives the FrameLayout's defaults.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_progress_small, null);

        loadLayout = (FrameLayout) rootView.findViewById(R.id.fl_progress_load);
        descLayout = (LinearLayout) rootView.findViewById(R.id.layout_desc);
        imageView = (ImageView) rootView.findViewById(R.id.img);
        descTextView = (TextView) rootView.findViewById(R.id.tv_desc);
        navigatorButton = (Button) rootView.findViewById(R.id.btn_navigator);

        setState(IDLE);

        navigatorButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clicks in IDLE, LOADING or LOADING_SUCCESS do nothing, and a null callback turns
                // every click into a no-op.
                switch (state) {
                    case LOADING_SUCCESS_BUT_EMPTY:
                        if (callback != null) {
                            callback.todoAfterEmpty();
                        }
                        break;
                    case ERROR:
                        if (callback != null) {
                            callback.todoAfterError();
                        }
                        break;
                    case NETWORK_BLOCKED:
                        if (callback != null) {
                            callback.todoAfterNetworkBlocked();
                        }
                        break;
                }
            }
        });

        // Set after setState(IDLE) above, so that first call leaves the content's visibility
        // untouched.
        this.contentView = contentView;

        parent.addView(getView());

        return this;
    }

    public View getView() {
        return rootView;
    }

    public void loading() {
        setState(LOADING);
    }

    public void loadingSuccess() {
        setState(LOADING_SUCCESS);
    }

    public void loadingSuccessButEmpty() {
        // A null button label hides the button, so of the default pages only networkblocked()
        // offers one.
        setBlankInfo(IMG_DEFAULT, "暂无内容", null);
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void error() {
        setBlankInfo(IMG_DEFAULT, "出错了", null);
        setState(ERROR);
    }

    public void networkblocked() {
        setBlankInfo(IMG_DEFAULT, context.getString(R.string.no_network_dialog), "再试一次");
        setState(NETWORK_BLOCKED);
    }

    /**
     * These overloads take a caller-chosen icon, text and label; pass IMG_NULL or null to hide a
     * part.
     */
    public void loadingSuccessButEmpty(int iconResId, String desc, String buttonText) {
        setBlankInfo(iconResId, desc, buttonText);
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void error(int iconResId, String desc, String buttonText) {
        setBlankInfo(iconResId, desc, buttonText);
        setState(ERROR);
    }

    public void networkblocked(int iconResId, String desc, String buttonText) {
        setBlankInfo(iconResId, desc, buttonText);
        setState(NETWORK_BLOCKED);
    }

    /**
     * Only stores values; they reach the views when setState shows a blank page, so it has to run
     * before setState.
     */
    private SmallProgress setBlankInfo(int iconResId, String desc, String buttonText) {
        this.iconResId = iconResId;
        this.desc = desc;
        this.buttonText = buttonText;
        return this;
    }

    private void setState(int status) {
        this.state = status;
        switch (this.state) {
            case IDLE:
                showIdle();
                break;
            case LOADING:
                showLoading();
                break;
            case LOADING_SUCCESS:
                showSuccess();
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                // The drawable given here is used only when iconResId is IMG_DEFAULT.
                showBlankPage(R.drawable.uikit_blankpage_empty_icon);
                break;
            case ERROR:
                showBlankPage(R.drawable.uikit_blankpage_error_interface_icon);
                break;
            case NETWORK_BLOCKED:
                showBlankPage(R.drawable.uikit_blankpage_no_wifi_icon);
                break;
            default:
                showIdle();
                break;
        }
    }

    /**
     * Returns the state code, not a percentage.
     */
    public int getProgress() {
        return this.state;
    }

    private void showIdle() {
        rootView.setVisibility(View.GONE);
        if(contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same result as showIdle: overlay gone, content visible.
     */
    private void showSuccess() {
        rootView.setVisibility(View.GONE);
        if(contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading() {
        // Hides the blank page and shows the spinner within the overlay.
        descLayout.setVisibility(View.GONE);
        loadLayout.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        if(contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    private void showBlankPage(int defaultIconId) {
        descLayout.setVisibility(View.VISIBLE);
        loadLayout.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        if(contentView != null) {
            contentView.setVisibility(View.GONE);
        }

        // E.g. error() sets IMG_DEFAULT, so ERROR shows the error icon, while error(IMG_NULL, ...)
        // hides the image.
        if (this.iconResId == IMG_DEFAULT) {
            imageView.setBackgroundResource(defaultIconId);
            imageView.setVisibility(View.VISIBLE);
        } else if (this.iconResId != IMG_NULL){
            imageView.setBackgroundResource(iconResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        if (this.desc == null) {
            descTextView.setVisibility(View.GONE);
        } else {
            descTextView.setText(this.desc);
            descTextView.setVisibility(View.VISIBLE);
        }

        if (this.buttonText == null) {
            navigatorButton.setVisibility(View.GONE);
        } else {
            navigatorButton.setText(this.buttonText);
            navigatorButton.setVisibility(View.VISIBLE);
        }
    }

}
