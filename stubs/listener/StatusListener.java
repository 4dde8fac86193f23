// Stand-in for the HeyTap (OPPO) push SDK's status callback (renamed package listener).
package listener;

public interface StatusListener {

    void onRegister(int status, String registrationId);

    void onUnRegister(int status);

    void onGetPushStatus(int status, int pushStatus);

    void onGetNotificationStatus(int status, int notificationStatus);

    void onSetPushTime(int status, String pushTime);
}
