/*
 * Builds a navigation bar around a Toolbar inflated from layout_base_toolbar and installs that
 * Toolbar as the activity's support ActionBar. Nothing is inflated by the constructor: getView or
 * initToolbar must run before any setter that touches a view. Setup finds the child views, calls
 * setSupportActionBar, binds clicks and loads colors. After that the setters update both the views
 * and a shared Parameter, and setType and setBackArrowType read it to pick the regular drawables
 * and colors for type 0 or the white drawables and inverse color for type 1. Back clicks go to the
 * registered listener or finish the activity.
 */
package com.taltevo.android.common.navigationbar;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.taltevo.android.common.R;
import com.taltevo.android.common.navigationbar.model.Parameter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import javax.validation.constraints.NotNull;

public class BaseToolbar {
    private AppCompatActivity activity;
    private Toolbar toolbar;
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
     * Filled by initColorsAndDivider; setType applies titleColor and subtitleColor for type 0, and
     * inverseTextColor to both texts for type 1.
     */
    private @ColorInt int titleColor, subtitleColor, inverseTextColor;
    private Drawable dividerDrawable;


    /**
     * Only stores the activity, so every view field stays null until getView or initToolbar;
     * before then getTitle returns an empty string and setContainerTitleVisiable does nothing.
     */
    public BaseToolbar(AppCompatActivity activity) {
        this.activity = activity;
    }

    private void initViews() {
        toolbar = (Toolbar) rootView.findViewById(R.id.tool_bar);
        backArrowView = (ImageView) rootView.findViewById(R.id.iv_back);
        titleContainer = (LinearLayout) rootView.findViewById(R.id.ll_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        subtitleView = (TextView) rootView.findViewById(R.id.tv_sub_title);
        dropDownArrowView = (ImageView) rootView.findViewById(R.id.iv_down_arrow);
        customViewContainer = rootView.findViewById(R.id.layout_custom_view);

        // Runs after the lookups because it hands the found toolbar to the activity.
        setupActionBar();
    }

    /**
     * Views come first because the listeners and colors use them; initColorsAndDivider ends with
     * setShowDivide(true), so the newly installed ActionBar starts with the divider background.
     */
    @SuppressLint("RestrictedApi")
    private void initialize() {
        initViews();
        bindClickListeners();
        initColorsAndDivider();
    }

    public String getTitle() {
        return (titleView != null && titleView.getText() != null) ? titleView.getText().toString() : "";
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Inflating against the parent with attachToRoot false gives rootView the parent's layout
     * params before it is added. Inside a CollapsingToolbarLayout the bar is appended after the
     * existing children; any other parent gets it at index 0, ahead of them.
     */
    public View getView(@NotNull ViewGroup viewGroup) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_base_toolbar, viewGroup, false);
        initialize();

        if (viewGroup instanceof CollapsingToolbarLayout) { // collapsing
            viewGroup.addView(rootView);
        } else {
            viewGroup.addView(rootView, 0);
        }

        return rootView;
    }

    /**
     * Same setup as getView but without attaching: the caller must add the returned view to a
     * parent.
     */
    public View initToolbar(@NotNull ViewGroup viewGroup) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_base_toolbar, viewGroup, false);
        initialize();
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
     * A later setType, or setBackArrowType with 0 or 1 under type 0 or 1, replaces this drawable
     * with a selector.
     */
    public void setBackArrow(Drawable drawable) {
        backArrowView.setImageDrawable(drawable);
    }

    /**
     * The arrow type is stored before drawing so a later setType can redraw it. With type 1 and
     * arrowType 1 the white close selector is shown; an arrowType or stored type other than 0 or 1
     * is stored but leaves the image unchanged.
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
     * A null color is still stored but leaves the background as it is; a non-null one replaces any
     * divider background set by setShowDivide.
     */
    public void setBackgroundColor(@ColorInt Integer color) {
        parameter.setBackgroundColor(color);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null && color != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * Null-checked, so it can be called before inflation; unlike setCustomView it leaves the
     * custom container untouched.
     */
    public void setContainerTitleVisiable(boolean visiable){
        if(titleContainer != null){
            titleContainer.setVisibility(visiable?View.VISIBLE:View.GONE);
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
     * Uses the stored type: up=true under type 1 picks uikit_navigator_fold_btn_white_reverse, and
     * up=false under type 0 picks uikit_navigator_fold_btn. Any type other than 0 gets the white
     * variant.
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
     * Routes each value through its setter so the views and this object's Parameter change
     * together; a null title becomes an empty string. setType redraws the arrow with the old
     * stored arrow type before setBackArrowType applies the new one: stored 0, new 1, type 1 ends
     * on the white close selector.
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

    public void setTitle(@NotNull String title) {
        parameter.setTitle(title);
        titleView.setText(title);
    }

    public void setTitleClickable(boolean clickable) {
        titleContainer.setClickable(clickable);
        titleContainer.setFocusable(clickable);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    /**
     * A null value turns ellipsizing off in TextView.
     */
    public void setTitleEllipsize(TextUtils.TruncateAt ellipsize){
        titleView.setEllipsize(ellipsize);
    }

    /**
     * 设置导航栏样式：0 为常规配色，1 为反色
     * @param type
     */
    public void setType(int type) {
        // Stored before the arrow is redrawn so setBackArrowType picks the palette of the new
        // type; values other than 0 and 1 are stored but change no drawable or color.
        parameter.setType(type);
        // 设置返回按钮类型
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
     * After setSupportActionBar, getSupportActionBar returns a bar backed by this toolbar, which
     * the later background calls act on; the built-in title, home icon and up arrow are turned off
     * because the layout supplies its own back arrow and title.
     */
    @SuppressLint("RestrictedApi")
    private void setupActionBar() {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * The divider drawable is kept in a field so setShowDivide(true) can reapply it after a
     * background color has replaced it.
     */
    private void initColorsAndDivider() {
        titleColor = ContextCompat.getColor(activity, R.color.sdk_color_104);
        subtitleColor = ContextCompat.getColor(activity, R.color.sdk_color_008);
        inverseTextColor = ContextCompat.getColor(activity, R.color.sdk_color_001);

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
