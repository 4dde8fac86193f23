// Stand-in for the China Merchants Bank pay SDK (cmbapi): the bank app is not reachable here; no payment is ever made.
package cmbapi;

import android.content.Context;
import android.content.Intent;

public class CMBApiFactory {

    public static CMBApi createCMBAPI(Context context, String appId) {
        return new CMBApi() {
            @Override
            public void sendReq(CMBRequest request) {
            }

            @Override
            public boolean handleIntent(Intent intent, CMBEventHandler handler) {
                return false;
            }
        };
    }

    public static void destroyCMBAPI() {
    }
}
