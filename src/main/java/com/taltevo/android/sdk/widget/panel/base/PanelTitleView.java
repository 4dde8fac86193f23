/*
 * Builds the title bar of a panel, with a navigator button, a title or custom view, up to three
 * menu items and a divider. The constructor only inflates layout_panel_title. The first updateView
 * call finds the child views, applies the Builder's settings and renders the menus; later calls
 * only refresh the navigator from the topLevelPanel, fullPanel and draggable flags, so those
 * setters take effect on the next updateView. Setters that touch child views do nothing before
 * that first call, while the menu methods need menuLayout and so must run after it. After each
 * menu render, the title container's side margins are set again from the measured navigator and
 * menu widths.
 */
package com.taltevo.android.sdk.widget.panel.base;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 需要自由设置更多标题栏，通过 PanelTitleView#setTitleViewOnClickListener 设置标题点击监听；
 */
public class PanelTitleView {
    /**
     * Values for navigatorType: NAVIGATOR_ICON shows the image button, NAVIGATOR_TEXT shows the
     * text button.
     */
    public static final int NAVIGATOR_ICON = 0;
    public static final int NAVIGATOR_TEXT = 1;

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface NavigatorType {

    }

    /**
     * Holds the settings that updateView applies; defaults are the icon navigator, a visible
     * divider and an empty menu list.
     */
    public static class Builder {
        public String title;
        public String subTitle;
        public View customView;
        public Activity activity;
        public List<Menu> menus;
        @NavigatorType public int navigatorType = NAVIGATOR_ICON;
        public boolean showDivider;

        public Builder(Activity activity) {
            this.activity = activity;
            this.menus = new ArrayList<>();
            this.showDivider = true;
        }

        /**
         * Items past the third are dropped without notice, here and in the View overload.
         */
        public Builder addMenuItem(@DrawableRes int iconRes, MildClickListener listener) {
            Menu menu = new Menu(iconRes, listener);
            if (this.menus.size() < 3) {
                this.menus.add(menu);
            }
            return this;
        }

        public Builder addMenuItem(View menuView, MildClickListener listener) {
            Menu menu = new Menu(menuView, listener, null);
            if (this.menus.size() < 3) {
                this.menus.add(menu);
            }
            return this;
        }

        /**
         * The marker is passed as null; it only selects the constructor overload.
         */
        public PanelTitleView createTitleView() {
            return new PanelTitleView(this, null);
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setNavigatorType(@NavigatorType int navigatorType) {
            this.navigatorType = navigatorType;
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * A menu entry is either a drawable icon or a ready-made View; when iconRes is non-zero,
     * renderMenus uses the icon and ignores menuView.
     */
    public static class Menu {
        //common
        public MildClickListener clickListener;
        //icon
        @DrawableRes public int iconRes;
        //menu view
        public View menuView;

        /**
         * The marker parameter is unused and only tells this overload apart from the icon one.
         */
        public Menu(View menuView, MildClickListener clickListener, MenuOverloadMarker marker) {
            this.menuView = menuView;
            this.clickListener = clickListener;
        }

        public Menu(@DrawableRes int iconRes, MildClickListener clickListener) {
            this.iconRes = iconRes;
            this.clickListener = clickListener;
        }

        public MildClickListener getClickListener() {
            return clickListener;
        }

        public @DrawableRes int getMenuIconRes() {
            return iconRes;
        }

        public View getMenuView() {
            return menuView;
        }
    }

    /**
     * Starts true and is cleared by the first updateView, so the view lookup and setup in that
     * method run only once.
     */
    public boolean viewsInitialized = true;
    public View titleView;
    public TextView titleText;

    public FrameLayout customViewContainer;
    public LinearLayout menuLayout;
    public Builder builder;
    public FrameLayout titleContainer;
    public LinearLayout defaultTitleLayout;
    public TextView subTitleText;
    public Activity activity;
    public boolean topLevelPanel;
    public OnClickNavigatorListener navigatorListener;
    public ImageView navigatorIcon;
    public TextView navigatorText;

    @NavigatorType public int navigatorType;
    public View navigatorLayout;
    public View titleDivider;
    public ImageView dropDownArrow;
    public View customView;
    public boolean draggable;
    public boolean fullPanel;

    /**
     * One listener is shared by the navigator icon and text, and it forwards the click only when
     * an OnClickNavigatorListener has been set.
     */
    public MildClickListener navigatorClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (navigatorListener != null) {
                navigatorListener.onClick();
            }
        }
    };

    /**
     * Child view fields stay null here; updateView fills them in.
     */
    public PanelTitleView(Builder builder, PanelTitleMarker marker) {
        this.viewsInitialized = true;
        this.activity = builder.activity;
        this.builder = builder;
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        titleView = inflater.inflate(R.layout.layout_panel_title, null, false);
        this.customView = builder.customView;
    }

    /**
     * Makes menus the Builder's list and adds a view for each of its first three entries to
     * menuLayout; it does not remove views already there, so addMenuItem and removeAllMenu clear
     * menuLayout before calling it.
     */
    public final void renderMenus(List<Menu> menus) {
        this.builder.menus = menus;
        if (CollectionUtils.isNotEmpty(menus)) {
            this.menuLayout.setVisibility(View.VISIBLE);
            int cnt = 0;
            for (Menu menu : menus) {
                // Null entries still count toward the limit of three, so with [null, a, b, c] only
                // a and b are shown.
                if (cnt >= 3) {
                    break;
                }
                cnt ++;
                if (menu == null) {
                    continue;
                }
                // An icon is shown as a 35dp square ImageView, while a custom menu view keeps its
                // own wrap-content size.
                if (menu.iconRes != 0) {
                    ImageView menuIcon = new ImageView(activity);
                    menuIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    menuIcon.setImageResource(menu.iconRes);
                    menuIcon.setOnClickListener(menu.clickListener);
                    menuLayout.addView(menuIcon, new LinearLayout.LayoutParams(StaticUtils.dpToPixel(35), StaticUtils.dpToPixel(35)));
                } else if (menu.menuView != null) {
                    menuLayout.addView(menu.menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    menu.menuView.setOnClickListener(menu.clickListener);
                }
            }
        } else {
            // An empty or null list hides the menu area, but the margin pass below still runs.
            this.menuLayout.setVisibility(View.GONE);
        }

        // The margins depend on measured widths, so they are set just before the next draw, once
        // layout has run.
        this.titleView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so that each renderMenus call sets the margins only
                // once.
                titleView.getViewTreeObserver().removeOnPreDrawListener(this);
                //手动设置 margin
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleContainer.getLayoutParams();
                if (customView != null) {
                    // With a custom view, each side gets its own gap of neighbour width plus 8dp,
                    // so the custom view takes all the room between the navigator and the menus.
                    layoutParams.leftMargin = navigatorLayout.getWidth() + DensityUtils.dp2px(activity, 8);
                    layoutParams.rightMargin = menuLayout.getWidth() + DensityUtils.dp2px(activity, 8);
                } else {
                    // Otherwise both margins use the wider side; for example, with a 40px
                    // navigator, 70px of menus and 8dp equal to 16px, both margins become 86px.
                    layoutParams.rightMargin = layoutParams.leftMargin = Math.max(menuLayout.getWidth(), navigatorLayout.getWidth()) + DensityUtils.dp2px(activity, 8);
                }
                titleContainer.setLayoutParams(layoutParams);
                // Returning true lets the current draw go ahead with the new layout params.
                return true;
            }
        });
    }

    /**
     * Re-renders the whole list even when the item was dropped because three are already held.
     */
    public void addMenuItem(View menuView, MildClickListener listener) {
        PanelTitleView.Menu menu = new PanelTitleView.Menu(menuView, listener, null);
        if (this.builder.menus.size() < 3) {
            this.builder.menus.add(menu);
        }
        // the whole list is rendered again, so drop the views already shown
        this.menuLayout.removeAllViews();
        renderMenus(this.builder.menus);
    }

    public void destroy() {
        this.activity = null;
    }

    public View getView() {
        return this.titleView;
    }

    /**
     * Clears the Builder's list, which is also the last list passed to renderMenus, then
     * re-renders it so the menu area is hidden.
     */
    public void removeAllMenu() {
        this.builder.menus.clear();
        this.menuLayout.removeAllViews();
        renderMenus(this.builder.menus);
    }

    /**
     * Stored only; the navigator icon changes on the next updateView.
     */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * Does nothing until updateView has found the arrow view, as do the other setters below that
     * check for null.
     */
    public void setDropDownBox(boolean shouldShow) {
        if (this.dropDownArrow == null) {
            return;
        }
        dropDownArrow.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    public void setDropDownBoxArrow(boolean isReverse) {
        if (this.dropDownArrow == null) {
            return;
        }
        dropDownArrow.setImageResource(isReverse ? R.drawable.uikit_navigator_fold_btn_reverse : R.drawable.uikit_navigator_fold_btn);
    }

    public void setFullPanel(boolean isFullPanel) {
        this.fullPanel = isFullPanel;
    }

    /**
     * The listener is read at click time, so it can be set or replaced after updateView.
     */
    public void setOnClickNavigatorListener(OnClickNavigatorListener listener) {
        this.navigatorListener = listener;
    }

    public void setTitle(String title) {
        if (this.titleText == null) {
            return;
        }
        titleText.setText(title);
    }

    public void setTitleViewOnClickListener(View.OnClickListener listener) {
        if (this.titleText == null) {
            return;
        }
        this.titleText.setOnClickListener(listener);
    }

    public void setTopLevelPanel(boolean isTopLevelPanel) {
        this.topLevelPanel = isTopLevelPanel;
    }

    public void setTypeface(@Nullable Typeface typeface) {
        if (this.titleText == null) {
            return;
        }
        titleText.setTypeface(typeface);
    }

    /**
     * Runs setup once, then always runs the navigator refresh below; it must be called before
     * renderMenus, addMenuItem or removeAllMenu, which use menuLayout.
     */
    public void updateView() {
        if (this.viewsInitialized) {
            this.viewsInitialized = false;
            this.titleDivider = titleView.findViewById(R.id.title_divider);
            this.titleDivider.setVisibility(this.builder.showDivider ? View.VISIBLE : View.GONE);
            this.navigatorLayout = titleView.findViewById(R.id.layout_navigator);
            this.dropDownArrow = titleView.findViewById(R.id.iv_down_arrow);
            this.navigatorIcon = titleView.findViewById(R.id.ic_navigator);
            this.navigatorText = titleView.findViewById(R.id.tv_navigator);
            this.navigatorIcon.setOnClickListener(this.navigatorClickListener);
            this.navigatorText.setOnClickListener(this.navigatorClickListener);
            this.navigatorType = this.builder.navigatorType;
            if (this.navigatorType == NAVIGATOR_TEXT){
                navigatorIcon.setVisibility(View.GONE);
                navigatorText.setVisibility(View.VISIBLE);
            } else {
                navigatorIcon.setVisibility(View.VISIBLE);
                navigatorText.setVisibility(View.GONE);
            }

            this.titleContainer = titleView.findViewById(R.id.layout_title_container);
            this.defaultTitleLayout = titleView.findViewById(R.id.layout_default_title);
            this.titleText = titleView.findViewById(R.id.tv_title);
            this.subTitleText = titleView.findViewById(R.id.tv_sub_title);
            this.customViewContainer = titleView.findViewById(R.id.layout_custom_view);

            // A custom view replaces the whole default title and subtitle layout.
            if (this.customView != null) {
                this.defaultTitleLayout.setVisibility(View.GONE);
                this.customViewContainer.setVisibility(View.VISIBLE);
                // The custom view is stretched to fill the container.
                this.customViewContainer.addView(this.customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                this.defaultTitleLayout.setVisibility(View.VISIBLE);
                this.customViewContainer.setVisibility(View.GONE);
                this.titleText.setText(this.builder.title);
                // The subtitle row is hidden when Utils.isNullString reports no subtitle, so a
                // title alone takes the row.
                if (Utils.isNullString(this.builder.subTitle)) {
                    this.subTitleText.setVisibility(View.GONE);
                } else {
                    this.subTitleText.setVisibility(View.VISIBLE);
                    this.subTitleText.setText(this.builder.subTitle);
                }
            }

            // menuLayout must be found before renderMenus, which writes to it and measures it.
            this.menuLayout = titleView.findViewById(R.id.layout_menu);
            renderMenus(this.builder.menus);
        }

        // For a top-level panel with the icon type, a full, draggable panel shows the down arrow
        // and every other case shows the close button; the text type is left as it is.
        if (this.topLevelPanel) {
            if (this.navigatorType == NAVIGATOR_ICON) {
                if (fullPanel) {
                    if (draggable) {
                        this.navigatorIcon.setImageResource(R.drawable.sheet_arrow_down);
                    } else {
                        this.navigatorIcon.setImageResource(R.drawable.uikit_navigator_close_btn_selector);
                    }
                } else {
                    this.navigatorIcon.setImageResource(R.drawable.uikit_navigator_close_btn_selector);
                }
            }
        } else {
            // A nested panel always shows the back icon, overriding navigatorType and hiding the
            // text button.
            this.navigatorText.setVisibility(View.GONE);
            this.navigatorIcon.setVisibility(View.VISIBLE);
            this.navigatorIcon.setImageResource(R.drawable.uikit_navigator_back_btn_selector);
        }
    }

    /**
     * Receives navigator clicks through navigatorClickListener.
     */
    public interface OnClickNavigatorListener {
        void onClick();
    }
}
