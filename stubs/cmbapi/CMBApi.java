// Stand-in for the China Merchants Bank pay SDK (cmbapi): the bank app is not reachable here; no payment is ever made.
package cmbapi;

import android.content.Intent;

public interface CMBApi {

    void sendReq(CMBRequest request);

    boolean handleIntent(Intent intent, CMBEventHandler handler);
}
