/*
 * Base for account-page sections: the constructor stores the activity and container and then calls
 * initView, which must set rootView. Callers later pass data through update, which stores it and
 * calls refresh.
 */
package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class AccountBaseView<T> {

    public boolean visible = true;
    public Activity activity;
    public View rootView;
    public ViewGroup container;

    public T data;

    public AccountBaseView(Activity activity, ViewGroup container, boolean attachToRoot, int index){
        this.activity = activity;
        this.container = container;
        initView();
    }

    public View getView() {
        return rootView;
    }

    public abstract void initView();

    public boolean isShow() {
        return visible;
    }

    public final void update(T data) {
        this.data = data;
        refresh();
    }

    public abstract void refresh();


}
