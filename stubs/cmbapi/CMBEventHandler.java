// Stand-in for the China Merchants Bank pay SDK (cmbapi): the bank app is not reachable here; no payment is ever made.
package cmbapi;

public interface CMBEventHandler {

    void onResp(CMBResponse resp);
}
