// Stand-in for the BLE service of the itlong jiarbleaar door SDK: a service that does nothing.
package com.itlong.jiarbleaar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BleService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
