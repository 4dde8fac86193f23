/*
 * Handles push responses of message type 4105 by posting to the main thread and routing each
 * response code to the client's StatusListener. The client singleton is read when the posted task
 * runs, not when dispatch is called. A null response, client or listener drops the message
 * silently.
 */
package push.callback;

import android.content.Context;
import android.text.TextUtils;

import app.util.misc.ThreadPools;
import client.PushClient;
import response.PushResponse;
import listener.PushCallback;
import listener.StatusListener;
import message.PushMessage;

public class PushMessageDispatcher implements PushHandler {

    @Override 
    public void dispatch(final Context context, final PushMessage message, final PushCallback callback) {
        // Every type other than 4105 is ignored, and the cast assumes a 4105 message is a
        // PushResponse.
        switch (message.getType()) {
            case 4105: {
                final PushResponse response = (PushResponse) message;

                response.toString();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        dispatchPushResponse(response, PushClient.Instance.instance);
                    }
                };
                ThreadPools.mainHandler.post(runnable);
                break;
            }
            default:
                break;
        }

    }

    private void dispatchPushResponse(PushResponse response, PushClient client) {
        if (response == null || client == null) {
            return;
        }
        StatusListener handler = client.statusListener;
        if (handler == null) {
            return;
        }
        switch (response.type) {
            case 12289: {
                // The registration id is stored only on status 0, and it is stored before
                // onRegister runs, so the listener can already read it.
                if (response.status == 0) {
                    client.registrationId = response.value;
                }
                handler.onRegister(response.status, response.value);
                break;
            }
            case 12306: {
                // These two codes get the value as an int, 12298 gets it as text and 12290 gets
                // status alone. Codes not listed reach no callback.
                handler.onGetPushStatus(response.status, convertColumn(response.value));
                break;
            }
            case 12309: {
                handler.onGetNotificationStatus(response.status, convertColumn(response.value));
                break;
            }
            case 12298: {
                handler.onSetPushTime(response.status, response.value);
                break;
            }
            case 12290: {
                handler.onUnRegister(response.status);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns -1 for null, empty or non-numeric text, so "3" gives 3 and "on" gives -1. A literal
     * "-1" also yields -1.
     */
    private int convertColumn(String value) {
        int intValue = -1;
        if (!TextUtils.isEmpty(value)) {
            try {
                intValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.getMessage();
            }
        }
        return intValue;
    }
}
