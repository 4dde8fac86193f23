// Stand-in for the HeyTap (OPPO) push SDK's client (renamed package client): no HeyTap push service is present here.
package client;

import listener.StatusListener;

public class PushClient {
    public StatusListener statusListener;
    public String registrationId;

    public static final class Instance {
        public static final PushClient instance = new PushClient();
    }
}
