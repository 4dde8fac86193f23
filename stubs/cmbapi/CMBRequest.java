// Stand-in for the China Merchants Bank pay SDK (cmbapi): the bank app is not reachable here; no payment is ever made.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
}
