// Stand-in for the Wanglong door/elevator BLE SDK (doorservice): the result callback of a scan or an open.
package doorservice;

public interface ScanResultListener {
    void onSuccess(String data);

    void onFailed(String message);
}
