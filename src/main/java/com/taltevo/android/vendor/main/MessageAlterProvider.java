package com.taltevo.android.vendor.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ActionProvider;

/**
 * Action provider of the menu_alert item (menu_main, menu_main_information): the message-center button with
 * its unread badge.
 */
public class MessageAlterProvider extends ActionProvider {

    private final MessageMenuView menuView;

    public MessageAlterProvider(Context context) {
        super(context);
        menuView = new MessageMenuView(context);
    }

    @Override
    public View onCreateActionView() {
        menuView.update();
        return menuView;
    }

    public void setIcon(int resId) {
        menuView.setIcon(resId);
    }

    public void setIcon(Drawable drawable) {
        menuView.setIcon(drawable);
    }

    public void update() {
        menuView.update();
    }
}
