// Stand-in for the HeyTap (OPPO) push SDK's command response message (renamed package response).
package response;

import message.PushMessage;

public class PushResponse extends PushMessage {
    /** The command answered, e.g. 12289 for register. */
    public int type;
    public int status;
    public String value;

    @Override
    public int getType() {
        return 4105;
    }
}
