// Stand-in for the HeyTap (OPPO) push SDK's notification message (renamed package message).
package message;

public class NotificationMessage extends PushMessage {

    @Override
    public int getType() {
        return 4103;
    }
}
