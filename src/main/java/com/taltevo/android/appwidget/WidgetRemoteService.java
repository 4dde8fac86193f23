/*
 * Supplies the widget's remote grid with a WidgetFactory built from the application context and
 * the requesting intent.
 */
package com.taltevo.android.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetRemoteService extends RemoteViewsService {


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetFactory(this.getApplicationContext(), intent);
    }

}
