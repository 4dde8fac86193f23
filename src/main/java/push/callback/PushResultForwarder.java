/*
 * Forwards notification messages of type 4103 to the caller's PushCallback on the main thread, and
 * ignores every other type.
 */
package push.callback;

import android.content.Context;

import app.util.misc.ThreadPools;
import listener.PushCallback;
import message.NotificationMessage;
import message.PushMessage;

public class PushResultForwarder implements PushHandler {

    @Override 
    public void dispatch(final Context context, final PushMessage message, final PushCallback callback) {
        switch (message.getType()) {
            case 4103: {
                final NotificationMessage notification = (NotificationMessage) message;

                // With no callback the notification is dropped. Otherwise onNotification runs
                // later on the main looper, after dispatch has returned, with the same context and
                // message.
                if (callback != null) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            callback.onNotification(context, notification);
                        }
                    };
                    ThreadPools.mainHandler.post(runnable);
                }
                break;
            }
            default:
                break;
        }

    }
}
