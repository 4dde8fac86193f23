// Stand-in for the Baidu location SDK (com.baidu.location): no location service runs here, so no fix is ever delivered.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
