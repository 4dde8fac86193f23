// Stand-in for the HeyTap (OPPO) push SDK's message callback (renamed package listener).
package listener;

import android.content.Context;

import message.NotificationMessage;

public interface PushCallback {

    void onNotification(Context context, NotificationMessage message);
}
