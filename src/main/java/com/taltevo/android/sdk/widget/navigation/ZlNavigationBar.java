package com.taltevo.android.sdk.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.ArrayList;
import java.util.List;

/** The app's navigation bar: */
public class ZlNavigationBar extends LinearLayout {

    public enum NavigationBarStyle { NORMAL, TRANSPARENT }

    public enum HomeBackStyle { NORMAL, CLOSE }

    public enum ArrowOrientation { NONE, UP, DOWN }

    public interface OnHomeBackClickListener {
        boolean onHomeBackClick();
    }

    public interface OnMenuClickListener {
        boolean onMenuClick(int menuId);
    }

    public interface OnTitleClickListener {
        void onTitleClick(String title, String subtitle);
    }

    private final ImageView ivHomeBack;
    private final LinearLayout leftContainer;
    private final LinearLayout titleContainer;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView arrowView;
    private final LinearLayout menuContainer;
    private final FrameLayout customContainer;
    private View customView;
    private final Paint dividerPaint = new Paint();
    private final List<OnHomeBackClickListener> homeBackListeners = new ArrayList<>();
    private final List<OnMenuClickListener> menuListeners = new ArrayList<>();
    private OnTitleClickListener titleClickListener;
    private Toolbar toolbar;
    private boolean showDivider = true;

    private final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view == ivHomeBack) {
                for (int i = homeBackListeners.size() - 1; i >= 0; i--) {
                    if (homeBackListeners.get(i).onHomeBackClick()) {
                        return;
                    }
                }
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            } else if (view == titleContainer) {
                if (titleClickListener != null) {
                    titleClickListener.onTitleClick(getTitle(), subtitleView.getText().toString());
                }
            } else if (view.getTag() instanceof Integer) {
                dispatchMenuClick((Integer) view.getTag());
            }
        }
    };

    public ZlNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        setBackgroundColor(Color.WHITE);
        dividerPaint.setColor(0xFFE5E5E5);
        int barHeight = getBarDefaultHeight();
        setMinimumHeight(barHeight);

        ivHomeBack = new ImageView(context);
        ivHomeBack.setScaleType(ImageView.ScaleType.CENTER);
        setHomeBackStyle(HomeBackStyle.NORMAL);
        ivHomeBack.setOnClickListener(clickListener);
        addView(ivHomeBack, new LayoutParams(barHeight, barHeight));

        leftContainer = new LinearLayout(context);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        titleContainer = new LinearLayout(context);
        titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView = new TextView(context);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subtitleView.setTextColor(Color.GRAY);
        subtitleView.setSingleLine();
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        titleContainer.addView(texts);
        arrowView = new TextView(context);
        arrowView.setVisibility(GONE);
        titleContainer.addView(arrowView);
        titleContainer.setOnClickListener(clickListener);
        titleContainer.setClickable(false);
        addView(titleContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        customContainer = new FrameLayout(context);
        customContainer.setVisibility(GONE);
        addView(customContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        menuContainer = new LinearLayout(context);
        menuContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(menuContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the bar into the activity's support action bar as its custom view. */
    public void setSupportActionBarWithActivity(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            // a bar laid out inside a Toolbar of the screen's layout uses that one
            if (getParent() instanceof Toolbar) {
                toolbar = (Toolbar) getParent();
            }
            return;
        }
        actionBar.setCustomView(this, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        ViewParent parent = getParent();
        if (parent instanceof Toolbar) {
            toolbar = (Toolbar) parent;
            toolbar.setContentInsetsAbsolute(0, 0);
        }
        setTitle(activity.getTitle());
    }

    /** Puts the bar into a toolbar of its own at the top of the given view group. */
    public void setSupportActionBarWithActivity(AppCompatActivity activity, ViewGroup viewGroup) {
        toolbar = new Toolbar(activity);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(this, new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, getBarDefaultHeight()));
        viewGroup.addView(toolbar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setTitle(activity.getTitle());
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public int getBarDefaultHeight() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.actionBarSize});
        int height = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return height > 0 ? height : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
    }

    public ImageView getIvHomeBack() {
        return ivHomeBack;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public String getTitle() {
        return titleView.getText() == null ? "" : titleView.getText().toString();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setSubtitleColor(int color) {
        subtitleView.setTextColor(color);
    }

    public void setTitleEllipsize(TextUtils.TruncateAt where) {
        titleView.setEllipsize(where);
    }

    public void setShowHomeBack(boolean show) {
        ivHomeBack.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the view in place of the title block; null brings the title back. */
    public void setCustomView(View view) {
        customContainer.removeAllViews();
        customView = view;
        if (view == null) {
            customContainer.setVisibility(GONE);
            titleContainer.setVisibility(VISIBLE);
        } else {
            customContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
            customContainer.setVisibility(VISIBLE);
            titleContainer.setVisibility(GONE);
        }
    }

    public View getCustomView() {
        return customView;
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
        arrowView.setTextColor(color);
    }

    public void setTitleClickable(boolean clickable) {
        titleContainer.setClickable(clickable);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        titleClickListener = listener;
        titleContainer.setClickable(listener != null);
    }

    public void setArrowOrientation(ArrowOrientation orientation) {
        arrowView.setVisibility(orientation == ArrowOrientation.NONE ? GONE : VISIBLE);
        arrowView.setText(orientation == ArrowOrientation.UP ? " \u25B4" : " \u25BE");
    }

    public void setHomeBackStyle(HomeBackStyle style) {
        setHomeBackIconResId(style == HomeBackStyle.CLOSE ? androidx.appcompat.R.drawable.abc_ic_clear_material
                : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    public void setHomeBackIcon(Drawable drawable) {
        ivHomeBack.setImageDrawable(drawable);
    }

    public void setHomeBackIconResId(int resId) {
        setHomeBackIcon(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setNavigationBarStyle(NavigationBarStyle style) {
        int color = style == NavigationBarStyle.TRANSPARENT ? Color.TRANSPARENT : Color.WHITE;
        setBackgroundColor(color);
        if (toolbar != null) {
            toolbar.setBackground(new ColorDrawable(color));
        }
        setShowDivider(style != NavigationBarStyle.TRANSPARENT);
    }

    /** Sets the background alpha, 0 to 255. */
    public void setBackgroundAlpha(int alpha) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(alpha);
        }
        if (toolbar != null && toolbar.getBackground() != null) {
            toolbar.getBackground().mutate().setAlpha(alpha);
        }
        invalidate();
    }

    /** Sets the background alpha, 0 to 1. */
    public void setBackgroundAlpha(float alpha) {
        setBackgroundAlpha((int) (alpha * 255));
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDivider) {
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
    }

    public void addOnHomeBackClickListener(OnHomeBackClickListener listener) {
        if (listener != null && !homeBackListeners.contains(listener)) {
            homeBackListeners.add(listener);
        }
    }

    public void removeOnHomeBackClickListener(OnHomeBackClickListener listener) {
        homeBackListeners.remove(listener);
    }

    public void removeAllOnHomeBackClickListener() {
        homeBackListeners.clear();
    }

    public void addOnMenuClickListener(OnMenuClickListener listener) {
        if (listener != null && !menuListeners.contains(listener)) {
            menuListeners.add(listener);
        }
    }

    public void removeOnMenuClickListener(OnMenuClickListener listener) {
        menuListeners.remove(listener);
    }

    public void removeAllOnMenuClickListener() {
        menuListeners.clear();
    }

    private void dispatchMenuClick(int menuId) {
        for (int i = menuListeners.size() - 1; i >= 0; i--) {
            if (menuListeners.get(i).onMenuClick(menuId)) {
                return;
            }
        }
    }

    public void addLeftView(View view) {
        leftContainer.addView(view);
    }

    public void removeAllLeftView() {
        leftContainer.removeAllViews();
    }

    public void clearMenu() {
        menuContainer.removeAllViews();
    }

    public TextView addTextMenuView(int id, int resId) {
        return addTextMenuView(id, getContext().getString(resId));
    }

    public TextView addTextMenuView(int id, CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(titleView.getCurrentTextColor());
        view.setGravity(Gravity.CENTER);
        int padding = dp(12);
        view.setPadding(padding, 0, padding, 0);
        return addMenu(id, view);
    }

    public ImageView addIconMenuView(int id, int resId) {
        return addIconMenuView(id, ContextCompat.getDrawable(getContext(), resId));
    }

    public ImageView addIconMenuView(int id, Drawable drawable) {
        ImageView view = newIconView();
        view.setImageDrawable(drawable);
        return addMenu(id, view);
    }

    /** Adds a menu item as an icon when it has one, else as text. */
    public View addMenuView(ZlMenuItem item) {
        ZlMenuItem.Icon icon = item.getIcon();
        if (icon == null) {
            return addTextMenuView(item.getId(), item.getTitle());
        }
        if (icon.getDrawable() != null) {
            return addIconMenuView(item.getId(), icon.getDrawable());
        }
        if (icon.getResId() != 0) {
            return addIconMenuView(item.getId(), icon.getResId());
        }
        if (!TextUtils.isEmpty(icon.getIconUrl())) {
            ImageView view = newIconView();
            Glide.with(getContext()).load(icon.getIconUrl()).into(view);
            return addMenu(item.getId(), view);
        }
        return addTextMenuView(item.getId(), item.getTitle());
    }

    public <T extends View> T addCustomMenuView(T view) {
        menuContainer.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public ImageView addIconMenuGroupView(int resId, List<ZlMenuItem> items) {
        return addIconMenuGroupView(ContextCompat.getDrawable(getContext(), resId), items);
    }

    /** Adds an icon that opens a popup menu with the given items. */
    public ImageView addIconMenuGroupView(Drawable drawable, List<ZlMenuItem> items) {
        ImageView view = newIconView();
        view.setImageDrawable(drawable);
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                PopupMenu popup = new PopupMenu(getContext(), v);
                for (ZlMenuItem item : items) {
                    popup.getMenu().add(0, item.getId(), 0, item.getTitle());
                }
                popup.setOnMenuItemClickListener(menuItem -> {
                    dispatchMenuClick(menuItem.getItemId());
                    return true;
                });
                popup.show();
            }
        });
        menuContainer.addView(view, new LayoutParams(getBarDefaultHeight(), LayoutParams.MATCH_PARENT));
        return view;
    }

    private ImageView newIconView() {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private <T extends View> T addMenu(int id, T view) {
        view.setTag(id);
        view.setOnClickListener(clickListener);
        int width = view instanceof ImageView ? getBarDefaultHeight() : LayoutParams.WRAP_CONTENT;
        menuContainer.addView(view, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
