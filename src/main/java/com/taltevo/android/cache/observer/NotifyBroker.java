/*
 * Content observer for one URI that forwards each change callback to the listener of every
 * registered ChangeNotifier, with the notifier list guarded by the broker's own lock.
 */
package com.taltevo.android.cache.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;

public class NotifyBroker extends ContentObserver {

    public ArrayList<ChangeNotifier> notifiers = new ArrayList<ChangeNotifier>();
    public Uri hint;

    public NotifyBroker(Handler handler) {
        super(handler);
    }

    public synchronized void registerNotifier(ChangeNotifier notifier) {
        if (!notifiers.contains(notifier)) {
            this.notifiers.add(notifier);
        }
    }

    public void setHint(Uri uri) {
        this.hint = uri;
    }

    public synchronized void unregisterNotifier(ChangeNotifier notifier) {
        this.notifiers.remove(notifier);
    }

    public synchronized boolean isEmpty() {
        return this.notifiers.isEmpty();
    }

    @Override
    public synchronized void onChange(boolean selfChange) {
        // Iterating a copy means a listener that unregisters during its callback cannot break the
        // loop, since the lock is reentrant.
        for (ChangeNotifier notifier : new ArrayList<ChangeNotifier>(notifiers)) {
            Uri hint = this.hint;
            if (null != notifier.listener) {
                // Listeners get the registered URI, not the descendant that changed.
                notifier.listener.onContentDirty(hint);
            }
        }
    }
}
