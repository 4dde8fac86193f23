/*
 * Builds a navigation bar from layout_base_navigationbar and installs it as the custom view of the
 * activity's support ActionBar, turning off the bar's own title, home, logo and up arrow. The
 * constructor inflates the layout, finds the child views, installs them, binds clicks and loads
 * colors, so every setter can be used right after construction. A shared Parameter keeps the last
 * title, subtitle, drop-down flag, type, background color and back arrow type. setType and
 * setBackArrowType read it to choose the regular drawables and colors for type 0 or the white
 * drawables and inverse color for type 1, and back clicks go to the registered listener or finish
 * the activity.
 */
package com.taltevo.android.common.navigationbar;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.taltevo.android.common.R;
import com.taltevo.android.common.navigationbar.model.Parameter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;

import javax.validation.constraints.NotNull;

public class BaseActionBar {
    private AppCompatActivity activity;
    private ImageView backArrowView, dropDownArrowView;
    private LinearLayout titleContainer;
    private TextView titleView, subtitleView;
    private View rootView;
    private FrameLayout customViewContainer;

    private OnToolbarClickListener toolbarClickListener;
    /**
     * Holds the last values passed to the setters; setParameter copies a caller's Parameter into
     * this one through those setters rather than replacing it.
     */
    private Parameter parameter = new Parameter();

    /**
     * Filled by initColorsAndDivider during construction; setType applies titleColor and
     * subtitleColor for type 0, and inverseTextColor to both texts for type 1.
     */
    private @ColorInt int titleColor, subtitleColor, inverseTextColor;
    private Drawable dividerDrawable;


    public BaseActionBar(AppCompatActivity activity) {
        this.activity = activity;
        // Inflating here makes every view field non-null before any public setter can run.
        getView();
    }

    private void initViews() {
        backArrowView = (ImageView) rootView.findViewById(R.id.iv_back);
        titleContainer = (LinearLayout) rootView.findViewById(R.id.ll_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        subtitleView = (TextView) rootView.findViewById(R.id.tv_sub_title);
        dropDownArrowView = (ImageView) rootView.findViewById(R.id.iv_down_arrow);
        customViewContainer = rootView.findViewById(R.id.layout_custom_view);

        // Runs after the lookups because setupActionBar hands rootView itself to the ActionBar.
        setupActionBar();
    }

    /**
     * Order matters: the listeners and colors need the views found in initViews, and setShowDivide
     * at the end replaces the null background set in setupActionBar, so a new bar shows the
     * divider drawable.
     */
    private void initComponents() {
        initViews();
        bindClickListeners();
        initColorsAndDivider();
    }

    @Nullable
    public ActionBar getActionBar() {
        return activity.getSupportActionBar();
    }

    public String getTitle() {
        // Returns an empty string instead of null when the view or its text is missing.
        return (titleView != null && titleView.getText() != null) ? titleView.getText().toString() : "";
    }

    public View getView() {
        // Each call inflates a fresh root with no parent and reruns the whole setup, so the
        // ActionBar shows the new view and the fields point at the new children.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_base_navigationbar, null);
        initComponents();
        return rootView;
    }

    /**
     * Reverses setCustomView by showing the title block again, hiding the container and dropping
     * its child.
     */
    public void removeCustomView() {
        titleContainer.setVisibility(View.VISIBLE);
        customViewContainer.setVisibility(View.GONE);
        if(customViewContainer.getChildCount()>0){
            customViewContainer.removeAllViews();
        }
    }

    public void setBackArrow(@DrawableRes int resourceId) {
        backArrowView.setImageResource(resourceId);
    }

    /**
     * The arrow type is stored before drawing so a later setType can redraw it. With type 1 and
     * arrowType 1 the white close selector is shown; an arrowType or stored type other than 0 or 1
     * is still stored but leaves the current image unchanged.
     */
    public void setBackArrowType(int arrowType) {
        parameter.setBackArrowType(arrowType);
        switch (parameter.getType()) {
            case 0 : {
                if (arrowType == 0) {
                    backArrowView.setImageResource(R.drawable.uikit_navigator_back_btn_selector);
                } else if (arrowType == 1) {
                    backArrowView.setImageResource(R.drawable.uikit_navigator_close_btn_selector);
                }
            }
            break;
            case 1: {
                if (arrowType == 0) {
                    backArrowView.setImageResource(R.drawable.uikit_navigator_back_white_btn_selector);
                } else if (arrowType == 1) {
                    backArrowView.setImageResource(R.drawable.uikit_navigator_close_white_btn_selector);
                }
            }
            break;
        }
    }

    /**
     * A null color is still stored in the Parameter but leaves the background as it is; a non-null
     * one replaces any divider background set by setShowDivide.
     */
    public void setBackgroundColor(@ColorInt Integer color) {
        parameter.setBackgroundColor(color);
        ActionBar actionBar = activity.getSupportActionBar();
        if (color != null && actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * The title block and the custom container are shown one at a time; clearing first keeps at
     * most one custom child, so a second call replaces the first view. A null view changes
     * nothing.
     */
    public void setCustomView(@Nullable View view) {
        if(view==null)
            return;
        titleContainer.setVisibility(View.GONE);
        customViewContainer.setVisibility(View.VISIBLE);
        if(customViewContainer.getChildCount()>0){
            customViewContainer.removeAllViews();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        customViewContainer.addView(view,params);
    }

    public void setDropDownBox(boolean isShowDropDownArrow) {
        parameter.setDropDownBox(isShowDropDownArrow);
        dropDownArrowView.setVisibility(isShowDropDownArrow ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the stored type, not an argument: up=true under type 1 picks
     * uikit_navigator_fold_btn_white_reverse, and up=false under type 0 picks
     * uikit_navigator_fold_btn. Any type other than 0 gets the white variant here.
     */
    public void setDropDownBoxArrow(boolean up) {
        boolean background = parameter.getType() == 0;
        int id = up ? (background ? R.drawable.uikit_navigator_fold_btn_reverse : R.drawable.uikit_navigator_fold_btn_white_reverse) : (background ? R.drawable.uikit_navigator_fold_btn : R.drawable.uikit_navigator_fold_white_btn);
        dropDownArrowView.setImageResource(id);
    }

    public void setOnToolbarClickListener(@Nullable OnToolbarClickListener onToolbarClickListener) {
        this.toolbarClickListener = onToolbarClickListener;
    }

    /**
     * Routes each value through its setter so the views and this object's own Parameter change
     * together; a null title becomes an empty string. setType runs before setBackArrowType, so the
     * arrow is first redrawn with the old stored arrow type and then with the new one: stored 0,
     * new 1, type 1 ends on the white close selector.
     */
    public void setParameter(@NotNull Parameter parameter) {
        String title = parameter.getTitle() == null ? "" : parameter.getTitle();
        String subtitle = parameter.getSubtitle();
        boolean showDropDownBox = parameter.isDropDownBox();
        int type = parameter.getType();
        Integer bgColor = parameter.getBackgroundColor();
        int backArrowType = parameter.getBackArrowType();

        setTitle(title);
        setSubtitle(subtitle);
        setDropDownBox(showDropDownBox);
        setType(type);
        setBackgroundColor(bgColor);
        setBackArrowType(backArrowType);
    }

    /**
     * Shares the ActionBar background with setBackgroundColor, so whichever runs last wins; false
     * clears it to no drawable.
     */
    public void setShowDivide(boolean showDivide) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(showDivide ? dividerDrawable : null);
        }
    }

    /**
     * An empty or null subtitle hides the view but keeps its previous text.
     */
    public void setSubtitle(String subtitle) {
        parameter.setSubtitle(subtitle);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    public void setSubtitleTextColor(@ColorInt int color) {
        subtitleView.setTextColor(color);
    }

    /**
     * The Parameter takes the loaded text only when Utils.isNullString returns false for it;
     * otherwise it keeps its older title while the view shows the new text.
     */
    public void setTitle(@StringRes int stringResourceId) {
        titleView.setText(stringResourceId);
        if (!Utils.isNullString(titleView.getText().toString())) {
            parameter.setTitle(titleView.getText().toString());
        }
    }

    public void setTitle(@NotNull String title) {
        parameter.setTitle(title);
        titleView.setText(title);
    }

    /**
     * The listener bound in bindClickListeners stays attached; this only toggles whether the title
     * block accepts clicks and focus.
     */
    public void setTitleClickable(boolean clickable) {
        titleContainer.setClickable(clickable);
        titleContainer.setFocusable(clickable);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    /**
     * The type is stored first so the setBackArrowType call below picks the drawable for the new
     * palette. Types other than 0 and 1 are stored but change no drawable or color.
     */
    public void setType(int type) {
        parameter.setType(type);
        setBackArrowType(parameter.getBackArrowType());
        switch (type) {
            case 0: {
                dropDownArrowView.setImageResource(R.drawable.uikit_navigator_fold_btn);
                titleView.setTextColor(titleColor);
                subtitleView.setTextColor(subtitleColor);
            }
            break;
            case 1: {
                dropDownArrowView.setImageResource(R.drawable.uikit_navigator_fold_white_btn);
                titleView.setTextColor(inverseTextColor);
                subtitleView.setTextColor(inverseTextColor);
            }
            break;
        }
    }

    /**
     * Dispatches by view id: the back arrow calls onBackClick, or finishes the activity when no
     * listener is set; the title block passes its trimmed text to onTitleClick and does nothing
     * without a listener.
     */
    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.iv_back) {
                if (toolbarClickListener != null) {
                    toolbarClickListener.onBackClick();
                } else {
                    activity.finish();
                }
            } else if (v.getId() == R.id.ll_title) {
                if (toolbarClickListener != null) {
                    String title = titleView.getText().toString().trim();
                    toolbarClickListener.onTitleClick(title);
                }
            }
        }
    };


    /**
     * Needs the activity to already have a support ActionBar; without one the view is inflated and
     * set up but never shown.
     */
    private void setupActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            // 自定义视图
            actionBar.setCustomView(rootView, layoutParams);
            // 默认选项
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // 显示自定义视图
            actionBar.setDisplayShowCustomEnabled(true);
            // support 左侧不显示图片
            actionBar.setDisplayShowHomeEnabled(false);
            // 不显示默认的 title
            actionBar.setDisplayShowTitleEnabled(false);
            // 不显示回退箭头
            actionBar.setDisplayHomeAsUpEnabled(false);
            // 不显示图标
            actionBar.setDisplayUseLogoEnabled(false);
            // 禁用回退按钮
            actionBar.setHomeButtonEnabled(false);

            // 去边距
            Toolbar parent = (Toolbar)rootView.getParent();
            // The cast assumes the ActionBar placed rootView directly inside a Toolbar; zero
            // insets let the custom view start at the bar's edge.
            parent.setContentInsetsAbsolute(0, 0);

            // Cleared here, then replaced by the divider when initColorsAndDivider runs later in
            // construction.
            actionBar.setBackgroundDrawable(null);
        }
    }

    private void initColorsAndDivider() {
        titleColor = ContextCompat.getColor(activity, R.color.sdk_color_104);
        subtitleColor = ContextCompat.getColor(activity, R.color.sdk_color_008);
        inverseTextColor = ContextCompat.getColor(activity, R.color.sdk_color_001);

        // Kept in a field so setShowDivide(true) can reapply it after a background color has
        // replaced it.
        dividerDrawable = activity.getResources().getDrawable(R.drawable.uikit_navigator_divider_white_icon);

        setShowDivide(true);
    }

    /**
     * Both views share one listener, which tells them apart by id.
     */
    private void bindClickListeners() {
        backArrowView.setOnClickListener(mildClickListener);
        titleContainer.setOnClickListener(mildClickListener);
    }



    /**
     * Once a listener is set, a back click no longer finishes the activity, so the listener must
     * handle leaving the screen.
     */
    public interface OnToolbarClickListener {
        void onBackClick();

        void onTitleClick(String title);
    }
}
