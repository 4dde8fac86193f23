/*
 * Client for the wallet app's AIDL pass service. Each public operation first runs
 * WalletPassHelper.checkEnvironment and returns that response unless its code is "0". Otherwise it
 * binds on demand and forwards the call. The service field, guarded by the static LOCK, holds the
 * binding. The connection callback fills it and wakes waiters, while disconnect, binder death and
 * any failed call clear it, so the next call rebinds. Remote failures become error responses
 * instead of exceptions, except in modifyNFCCard, which reports through a PassResultCallback;
 * every call blocks until a connection exists.
 */
package com.hw.passsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Base64;

import androidx.annotation.Keep;

import com.huawei.wallet.hmspass.service.HwWalletPassAidl;
import com.huawei.wallet.hmspass.service.PassResultCallback;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

import walletutil.WalletPassHelper;

public class WalletPassApi {

    /**
     * Static, so one monitor is shared by every instance; it guards service and is the object
     * waited on and notified.
     */
    public static Object LOCK = new Object();

    @Keep
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (LOCK) {
                HwWalletPassAidl hwWalletPassAidl;
                if (binder == null) {
                    hwWalletPassAidl = null;
                } else {
                    // For a same-process binder this returns the stub itself; otherwise the Proxy
                    // marshals each call across processes.
                    IInterface iface = binder.queryLocalInterface(
                            "com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface");
                    hwWalletPassAidl = (iface == null || !(iface instanceof HwWalletPassAidl)) ? new HwWalletPassAidl.Stub.Proxy(
                            binder) : (HwWalletPassAidl) iface;
                }
                // Set before notifyAll so threads woken in ensureServiceBound find it non-null and
                // leave their wait loop.
                service = hwWalletPassAidl;
                LOCK.notifyAll();
                try {
                    // Registers deathRecipient so a crash of the wallet process clears service and
                    // wakes waiters.
                    binder.linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (LOCK) {
                // The null check keeps this from dereferencing a service already cleared by
                // binderDied.
                if (service != null) {
                    service.asBinder().unlinkToDeath(deathRecipient, 0);
                    service = null;
                }
                LOCK.notifyAll();
            }
        }
    };

    /**
     * Null means unbound or invalidated, and each operation calls ensureServiceBound before using
     * it.
     */
    public HwWalletPassAidl service;
    public Context context;

    /**
     * Runs on a binder thread when the remote process dies, so it takes LOCK like the connection
     * callbacks do.
     */
    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (LOCK) {
                if (service != null) {
                    service.asBinder().unlinkToDeath(this, 0);
                    service = null;
                }
                LOCK.notifyAll();
            }
        }
    };

    // Binds to the wallet's AIDL service if needed and blocks until it is connected.
    public final void ensureServiceBound() {
        synchronized (LOCK) {
            if (service == null) {
                try {
                    // Drops any binding left from a cleared service so bindService connects anew.
                    context.unbindService(serviceConnection);
                } catch (IllegalArgumentException e) {
                }
                // Action plus explicit package target the wallet app's service, and
                // BIND_AUTO_CREATE starts it if it is not running.
                Intent intent = new Intent();
                intent.setAction("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE");
                intent.setPackage("com.huawei.wallet");
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            // Re-checks service after every wakeup, so notifications from disconnect or death,
            // which leave it null, keep the caller waiting; an interrupt is ignored and the wait
            // resumes.
            while (service == null) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    @Keep
    public WalletPassApi(Context context) {
        // Keeps the application context so the binding is not tied to the lifetime of the
        // component passed in.
        this.context = context.getApplicationContext();
    }

    @Keep
    public WalletPassApiResponse addPass(String s) {
        // Any return code other than "0" ends the call here with the environment-check response
        // unchanged.
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            response.getReturnCode();
            return response;
        }
        WalletPassApiResponse addPass;
        ensureServiceBound();
        try {
            // Decoded pass data larger than 200 KiB is rejected.
            if (Base64.decode(s, Base64.DEFAULT).length > 204800) {
                // For example, a string decoding to 204800 bytes is forwarded and one decoding to
                // 204801 is rejected; malformed Base64 makes decode throw
                // IllegalArgumentException, which lands in the generic Exception handler.
                addPass = WalletPassHelper.errorResponse( "beyond the scope of pass");
                // Clearing service makes the next ensureServiceBound unbind and bind again.
                service = null;
                return addPass;
            }
            // TransactionTooLargeException is a subclass of RemoteException, so its handler must
            // come first or it would be unreachable.
            addPass = service.getPass(s);
        } catch (TransactionTooLargeException e) {
            addPass = WalletPassHelper.errorResponse("unknow error to transaction tooLarge exception");
            service = null;
        } catch (RemoteException e2) {
            addPass = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e3) {
            addPass = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        // The service may return null, which is passed through to the caller as is.
        if (addPass != null) {
            addPass.getReturnCode();
        }
        return addPass;
    }

    @Keep
    public WalletPassApiResponse canAddPass(String s, String s2) {
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            response.getReturnCode();
            return response;
        }
        WalletPassApiResponse verifyPass;
        ensureServiceBound();
        try {
            // canAddPass forwards both arguments to getPassByCard.
            verifyPass = service.getPassByCard(s, s2);
        } catch (RemoteException e) {
            verifyPass = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e2) {
            verifyPass = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (verifyPass != null) {
            verifyPass.getReturnCode();
        }
        return verifyPass;
    }

    @Keep
    public WalletPassApiResponse deletePass(String s, String s2, String s3) {
        WalletPassApiResponse verifyPass;
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            response.getReturnCode();
            return response;
        }
        ensureServiceBound();
        try {
            // deletePass forwards its three arguments to verifyPass.
            verifyPass = service.verifyPass(s, s2, s3);
        } catch (TransactionTooLargeException e) {
            verifyPass = WalletPassHelper.errorResponse("unknow error to transaction tooLarge exception");
            service = null;
        } catch (RemoteException e2) {
            verifyPass = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e3) {
            verifyPass = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (verifyPass != null) {
            verifyPass.getReturnCode();
        }
        return verifyPass;
    }

    @Keep
    public void modifyNFCCard(String str, String str2, String str3, String str4, String str5, PassResultCallback callback) {
        // Every outcome, including a failed environment check, reaches the caller only through
        // callback, and the method itself returns nothing.
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        try {
            if (!"0".equals(response.getReturnCode())) {
                callback.onResponse(response);
            } else {
                ensureServiceBound();
                // The result arrives later through the callback passed to the service.
                service.requestPassAsync(str, str2, str3, str4, str5, callback);
            }
        } catch (Exception e) {
            service = null;
            try {
                callback.onResponse(WalletPassHelper.errorResponse("unknow error to exception"));
            } catch (Exception e2) {
            }
        }
    }

    @Keep
    public WalletPassApiResponse queryPassStatus(String s, String s2) {
        WalletPassApiResponse updatePass;
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            response.getReturnCode();
            return response;
        }
        ensureServiceBound();
        try {
            // queryPassStatus forwards both arguments to updatePass.
            updatePass = service.updatePass(s, s2);
        } catch (TransactionTooLargeException e) {
            updatePass = WalletPassHelper.errorResponse("unknow error to transaction tooLarge exception");
            service = null;
        } catch (RemoteException e2) {
            updatePass = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e3) {
            updatePass = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (updatePass != null) {
            updatePass.getReturnCode();
        }
        return updatePass;
    }


    @Keep
    public WalletPassApiResponse readNFCCard(String cardParams, String passTypeId, String cardType, String cardDesc, String authToken) {
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            return response;
        }
        ensureServiceBound();
        WalletPassApiResponse addPassWithDetails;
        try {
            // readNFCCard forwards all five arguments, in order, to addPassWithDetails.
            addPassWithDetails = service.addPassWithDetails(cardParams, passTypeId, cardType, cardDesc, authToken);
        } catch (RemoteException e) {
            addPassWithDetails = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e2) {
            addPassWithDetails = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (addPassWithDetails != null) {
            addPassWithDetails.getReturnCode();
        }
        return addPassWithDetails;
    }

    @Keep
    public WalletPassApiResponse requireAccessCardSec(String cardName, String passTypeIdentifier, String cardType) {
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            return response;
        }
        ensureServiceBound();
        WalletPassApiResponse getPassWithExtras;
        try {
            // requireAccessCardSec forwards its three arguments to getPassWithExtras.
            getPassWithExtras = service.getPassWithExtras(cardName, passTypeIdentifier, cardType);
        } catch (RemoteException e) {
            getPassWithExtras = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e2) {
            getPassWithExtras = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (getPassWithExtras != null) {
            getPassWithExtras.getReturnCode();
        }
        return getPassWithExtras;
    }

    @Keep
    public WalletPassApiResponse requireAccessToken(String str) {
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            return response;
        }
        ensureServiceBound();
        WalletPassApiResponse deletePass;
        try {
            // requireAccessToken forwards its argument to deletePass.
            deletePass = service.deletePass(str);
        } catch (RemoteException e) {
            deletePass = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e2) {
            deletePass = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (deletePass != null) {
            deletePass.getReturnCode();
        }
        return deletePass;
    }

    @Keep
    public WalletPassApiResponse requirePassDeviceId(String str) {
        WalletPassApiResponse passState;
        WalletPassApiResponse response = WalletPassHelper.checkEnvironment(context);
        if (! "0".equals(response.getReturnCode())) {
            return response;
        }
        ensureServiceBound();
        try {
            // requirePassDeviceId forwards its argument to getPassState.
            passState = service.getPassState(str);
        } catch (RemoteException e) {
            passState = WalletPassHelper.errorResponse("unknow error to remote exception");
            service = null;
        } catch (Exception e2) {
            passState = WalletPassHelper.errorResponse("unknow error to exception");
            service = null;
        }
        if (passState != null) {
            passState.getReturnCode();
        }
        return passState;
    }

}
