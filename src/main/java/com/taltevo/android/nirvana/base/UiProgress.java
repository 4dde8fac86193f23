package com.taltevo.android.nirvana.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * The loading / empty / error / no-network state of a screen: a view laid over the content in its container,
 * with an icon, texts and a button that calls back to retry.
 */
public class UiProgress {

    public interface Callback {
        void todoAfterEmpty();

        void todoAfterError();

        void todoAfterNetworkBlocked();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_EMPTY = 4;
    private static final int STATE_NETWORK = 5;

    private final Context context;
    private final Callback callback;
    private final LinearLayout view;
    private final ProgressBar progressBar;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final Button button;
    private View content;
    private int contentHiddenVisibility = View.INVISIBLE;
    private int state = STATE_IDLE;
    private boolean lastLoad;

    public UiProgress(Context context, Callback callback) {
        this(context, 0, callback);
    }

    /** theme 0 draws dark texts, any other value light texts (for dark backgrounds). */
    public UiProgress(Context context, int theme, Callback callback) {
        this.context = context;
        this.callback = callback;
        int textColor = theme == 0 ? Color.DKGRAY : Color.WHITE;
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setClickable(true);

        progressBar = new ProgressBar(context);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextColor(textColor);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextColor(textColor);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, pad / 2);
        button = new Button(context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.addView(progressBar, wrap);
        view.addView(icon, wrap);
        view.addView(title, wrap);
        view.addView(message, wrap);
        view.addView(button, wrap);
        view.setVisibility(View.GONE);
    }

    public UiProgress attach(ViewGroup container, View content) {
        return attach(container, content, View.INVISIBLE);
    }

    /** Lays the state view over the container; content gets contentHiddenVisibility while a state shows. */
    public UiProgress attach(ViewGroup container, View content, int contentHiddenVisibility) {
        this.content = content;
        this.contentHiddenVisibility = contentHiddenVisibility;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** The background of the state view while loading and in the other states. */
    public void setLoadingBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    /** Marks that the last page has been loaded (the paging caller's flag). */
    public void setLastLoad(Boolean lastLoad) {
        this.lastLoad = Boolean.TRUE.equals(lastLoad);
    }

    /** Swaps the content view that the states hide and a success shows. */
    public void setContentView(View content) {
        this.content = content;
    }

    /** The views are built in code from the context, so the inflater is not needed; kept for chaining. */
    public UiProgress setLayoutInflater(android.view.LayoutInflater inflater) {
        return this;
    }

    public View getView() {
        return view;
    }

    public void setThemeColor(int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** Sets the bottom margin of the description line. */
    public void setDescMarginBottom(int bottomMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (LinearLayout.LayoutParams) message.getLayoutParams());
        lp.bottomMargin = bottomMargin;
        message.setLayoutParams(lp);
    }

    public void setTopMargin(View toolbar) {
        setTopMargin(toolbar.getHeight() > 0 ? toolbar.getHeight() : toolbar.getMinimumHeight());
    }

    public void setTopMargin(int topMargin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = topMargin;
            view.setLayoutParams(lp);
        } else {
            view.setPadding(view.getPaddingLeft(), topMargin, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** The state shown: 1 loading, 2 loaded, 3 error, 4 empty, 5 no network, 0 none yet. */
    public int getProgress() {
        return state;
    }

    public void loading() {
        state = STATE_LOADING;
        show(true, 0, null, null, null);
    }

    public void loadingSuccess() {
        state = STATE_SUCCESS;
        view.setVisibility(View.GONE);
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }

    public void loadingSuccessButEmpty() {
        loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, null, null, null);
    }

    /** The content needs a newer app version: shown as an empty state with that hint. */
    public void updateVersion() {
        loadingSuccessButEmpty(context.getString(R.string.workflow_unsupport_button_type_message));
    }

    public void loadingSuccessButEmpty(String msg) {
        loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, null, msg, null);
    }

    public void loadingSuccessButEmpty(int iconRes, String msg, String buttonText) {
        loadingSuccessButEmpty(iconRes, null, msg, buttonText);
    }

    public void loadingSuccessButEmpty(int iconRes, String titleText, String msg, String buttonText) {
        state = STATE_EMPTY;
        show(false, iconRes, titleText, msg, buttonText);
    }

    public void error() {
        error(R.drawable.uikit_blankpage_error_interface_icon, context.getString(R.string.load_data_error_2),
                context.getString(R.string.retry));
    }

    public void error(String msg) {
        error(R.drawable.uikit_blankpage_error_interface_icon, msg, context.getString(R.string.retry));
    }

    public void error(String msg, String buttonText) {
        error(R.drawable.uikit_blankpage_error_interface_icon, msg, buttonText);
    }

    public void error(int iconRes, String msg, String buttonText) {
        state = STATE_ERROR;
        show(false, iconRes, null, msg, buttonText);
    }

    public void error(int iconRes, String msg, String buttonText, boolean canGoBack) {
        error(iconRes, msg, buttonText);
    }

    public void apiError() {
        error();
    }

    public void apiErrorWithoutBtn() {
        error(R.drawable.uikit_blankpage_error_interface_icon, context.getString(R.string.load_data_error_2), null);
    }

    /** A page whose content is not there yet ("coming soon"). */
    public void toBeContinued() {
        state = STATE_EMPTY;
        show(false, R.drawable.uikit_blankpage_coming_soon_icon, null, null, null);
    }

    public void noPermission(String msg) {
        state = STATE_ERROR;
        show(false, R.drawable.uikit_blankpage_only_inside_icon, null, msg, null);
    }

    public void networkblocked() {
        networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, context.getString(R.string.no_network_dialog),
                context.getString(R.string.retry));
    }

    public void networkblocked(int errorCode) {
        networkblocked();
    }

    public void networkblocked(int iconRes, String msg, String buttonText) {
        state = STATE_NETWORK;
        show(false, iconRes, null, msg, buttonText);
    }

    public void networkNo() {
        networkblocked();
    }

    public void networkNoWithoutBtn() {
        networkblockedWithoutBtn();
    }

    public void networkblockedWithoutBtn() {
        networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, context.getString(R.string.no_network_dialog), null);
    }

    private void show(boolean loading, int iconRes, String titleText, String msg, String buttonText) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (iconRes > 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        setText(title, titleText);
        setText(message, msg);
        setText(button, buttonText);
        view.setVisibility(View.VISIBLE);
        if (content != null) {
            content.setVisibility(contentHiddenVisibility);
        }
    }

    private static void setText(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void onRetry() {
        if (callback == null) {
            return;
        }
        switch (state) {
            case STATE_EMPTY:
                callback.todoAfterEmpty();
                break;
            case STATE_ERROR:
                callback.todoAfterError();
                break;
            case STATE_NETWORK:
                callback.todoAfterNetworkBlocked();
                break;
            default:
                break;
        }
    }
}
