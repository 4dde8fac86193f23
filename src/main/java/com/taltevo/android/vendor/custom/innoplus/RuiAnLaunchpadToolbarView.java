/*
 * Builds a launchpad toolbar from an inflated layout holding an avatar image and an address label,
 * and forwards taps on them to a listener supplied by the caller. The constructor inflates the
 * layout, wires both views to one shared click handler and calls update. update fills the avatar
 * from the cached user info and the address from the current scene after a short delay. setStyle
 * switches the address text colour, and hide and show toggle the root view's visibility.
 */
package com.taltevo.android.vendor.custom.innoplus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.rest.user.user.UserInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RuiAnLaunchpadToolbarView {
    public static final String VIEW_TAG = RuiAnLaunchpadToolbarView.class.getName();
    public final View view;

    public View getView() {
        return view;
    }

    public final AppCompatImageView avatarView;
    public final TextView addressView;
    public final OnClickListener clickListener;

    public interface OnClickListener {
        void onAvatarClick();
        void onCommunityClick();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
        int WHITE = 0;
        int GREY = 1;
    }

    /**
     * Constructor for the RuiAnLaunchpadToolbarView.
     *
     * @param context  The context to use.
     * @param clickListener The listener for click events.
     */
    public RuiAnLaunchpadToolbarView(final Context context, final OnClickListener clickListener) {
        this.clickListener = clickListener;

        // Inflated with no parent, so the caller has to add view to a container itself; the tag
        // lets the toolbar be found again by VIEW_TAG.
        view = LayoutInflater.from(context)
                .inflate(R.layout.layout_launchpad_toolbar_for_ruian, null);
        view.setTag(VIEW_TAG);

        avatarView = view.findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(mildClickListener);

        addressView = view.findViewById(R.id.tv_address);
        addressView.setOnClickListener(mildClickListener);

        update();
    }

    /**
     * Field initializers run before the constructor body, so this handler already exists when the
     * constructor attaches it to both views.
     */
    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // With a null listener, taps do nothing; otherwise the tapped view's id decides which
            // callback fires.
            if(clickListener == null)
                return;
            if(v.getId() == R.id.tv_address){
                clickListener.onCommunityClick();
            }else if(v.getId() == R.id.iv_avatar){
                clickListener.onAvatarClick();
            }
        }
    };

    /** WHITE shows the address in white (over a picture), GREY in the dark text colour (over a light bar). */
    public void setStyle(@Style int style) {
        // Any value other than WHITE, not only GREY, selects the dark colour.
        addressView.setTextColor(style == Style.WHITE ? Color.WHITE
                : ContextCompat.getColor(view.getContext(), Constant.TEXT_COLOR_DARK));
    }

    /**
     * Helper method to hide the view.
     */
    public void hide() {
        if(view != null){
            view.setVisibility(android.view.View.GONE);
        }
    }

    public void show() {
        if(view != null){
            view.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Updates the user's avatar and the address name in the toolbar.
     */
    public void update() {
        // The work is posted through the address view with a 50 ms delay, so it runs later on that
        // view's UI thread rather than inside the caller, including the constructor.
        addressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = UserInfoCache.getUserInfo();
                // A missing user or avatar URL falls back to an empty URL, with the default user
                // icon as placeholder.
                ZLImageLoader.get()
                        .load((userInfo == null || userInfo.getAvatarUrl() == null) ? "" : userInfo.getAvatarUrl())
                        .placeholder(R.drawable.user_avatar_icon)
                        .into(avatarView);
                addressView.setText(SwitchAddressUtils.INSTANCE.displayInnoPlusSceneAddressName());
                // Layout is requested on the whole toolbar root after both child views have
                // changed.
                view.requestLayout();
            }
        }, 50);

    }

}
