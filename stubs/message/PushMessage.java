// Stand-in for the HeyTap (OPPO) push SDK's base message (renamed package message): no HeyTap push service is present here.
package message;

public abstract class PushMessage {

    /** The kind of message: 4103 for a notification, 4105 for a command response. */
    public abstract int getType();
}
