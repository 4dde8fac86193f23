/*
 * Shares one content observer per URI among all notifiers in the process. register looks up each
 * URI in the static broker map; if no broker exists it creates one, registers it with the content
 * resolver and stores it, then adds this notifier to that broker. unregister removes this notifier
 * from each broker, and a broker left with no notifiers is dropped from the map and unregistered
 * from the resolver. Changes reach listeners through the broker's onChange.
 */
package com.taltevo.android.cache.observer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.HashMap;

public class ChangeNotifier {

    public final ContentListener listener;

    public final Context context;
    public Uri[] uris;
    /**
     * Every read and write of this map here happens under its own lock, so finding, creating and
     * removing a broker for a URI is atomic across threads.
     */
    public static HashMap<Uri, NotifyBroker> brokers = new HashMap<>();
    /**
     * One handler shared by every broker, so all change callbacks run on its thread.
     */
    public static Handler handler = new Handler();

    public ChangeNotifier(Context context, Uri uri, ContentListener listener) {
        this.context = context;
        this.listener = listener;
        this.uris = new Uri[] { uri };
    }

    public ChangeNotifier(Context context, Uri[] uris, ContentListener listener) {
        this.context = context;
        this.listener = listener;
        this.uris = uris;
    }

    public ChangeNotifier register() {
        for (Uri uri : this.uris) {
            NotifyBroker broker = null;
            synchronized (brokers) {
                broker = brokers.get(uri);
                if (null == broker) {
                    broker = new NotifyBroker(handler);
                    broker.setHint(uri);
                    // Passing true means changes to descendant URIs also fire this broker.
                    context.getContentResolver().registerContentObserver(uri, true, broker);
                    brokers.put(uri, broker);
                }
            }
            // Called outside the map lock; registering the same notifier twice still leaves it
            // listed once.
            broker.registerNotifier(this);
        }
        return this;
    }

    public void unregister() {
        for (Uri uri : this.uris) {
            synchronized (brokers) {
                NotifyBroker broker = brokers.get(uri);
                if (null != broker) {
                    broker.unregisterNotifier(this);

                    if (broker.isEmpty()) {
                        // The entry is removed first, so a later register builds a new broker.
                        brokers.remove(uri);
                        context.getContentResolver().unregisterContentObserver(broker);
                    }
                }
            }
        }
    }

    public interface ContentListener {
        void onContentDirty(Uri uri);
    }
}
