/*
 * Defines the client side of a binder protocol for a remote wallet pass service. Each Proxy method
 * writes the interface token and its string arguments into a request parcel, then sends it with a
 * fixed transaction code through the wrapped binder. Each method then rethrows any exception the
 * service reported, and reads an optional WalletPassApiResponse from the reply. requestPassAsync
 * differs: it also sends a PassResultCallback binder and returns nothing, so its result comes back
 * through that callback. The only state a Proxy holds is the remote binder, and every call reads
 * it at the time of the call.
 */
package com.huawei.wallet.hmspass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the remote wallet pass service; every method blocks on a transaction and may
 * throw RemoteException when the remote process fails or dies.
 */
public interface HwWalletPassAidl extends IInterface {
    /**
     * Sends the five strings in parameter order under transaction code 8 and returns null when the
     * service sends no response object.
     */
    WalletPassApiResponse addPassWithDetails(String str, String str2, String str3, String str4, String str5) throws RemoteException;

    /**
     * Sends one string under transaction code 3; the service still answers with an optional
     * response object.
     */
    WalletPassApiResponse deletePass(String str) throws RemoteException;

    /**
     * Sends one string under transaction code 2.
     */
    WalletPassApiResponse getPass(String str) throws RemoteException;

    /**
     * Sends two strings under transaction code 1.
     */
    WalletPassApiResponse getPassByCard(String str, String str2) throws RemoteException;

    /**
     * Sends one string under transaction code 9.
     */
    WalletPassApiResponse getPassState(String str) throws RemoteException;

    /**
     * Sends three strings under transaction code 4.
     */
    WalletPassApiResponse getPassWithExtras(String str, String str2, String str3) throws RemoteException;

    /**
     * Sends five strings plus the callback binder under transaction code 5; the result is
     * delivered later through the callback's onResponse, not as a return value.
     */
    void requestPassAsync(String str, String str2, String str3, String str4, String str5, PassResultCallback passResultCallback) throws RemoteException;

    /**
     * Sends two strings under transaction code 7.
     */
    WalletPassApiResponse updatePass(String str, String str2) throws RemoteException;

    /**
     * Sends three strings under transaction code 6.
     */
    WalletPassApiResponse verifyPass(String str, String str2, String str3) throws RemoteException;

    /**
     * Abstract binder base for the service; it holds the descriptor and the default code, and
     * nests the Proxy used to call a remote instance.
     */
    public static abstract class Stub extends Binder implements HwWalletPassAidl {
        /**
         * Interface token written first in every request; the remote side checks it, so it must
         * match the service's descriptor exactly.
         */
        private static final String DESCRIPTOR = "com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface";
        /**
         * Because the value is assigned in a static initializer, this is not a compile-time
         * constant, so other classes read it at run time instead of inlining 0.
         */
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        // Client-side proxy that marshals each call over the remote binder.
        public static class Proxy implements HwWalletPassAidl {
            /**
             * Public and not final, so it can be swapped; a replacement redirects every later
             * call. If the remote process has died, transact on it throws a RemoteException.
             */
            public IBinder remote;

            /**
             * The binder is stored without a check; with null, construction succeeds but the first
             * call fails with a NullPointerException at transact.
             */
            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returning the wrapped binder lets the proxy be handed on wherever a binder is
                // expected.
                return this.remote;
            }

            @Override
            public WalletPassApiResponse getPassByCard(String str, String str2) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, so they are
                // recycled even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Stays null unless the reply's presence flag is non-zero, which gives the method
                // its null result.
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    // The token must come first and the strings must follow in the order the
                    // service reads them; here str goes before str2. A null string is written as a
                    // null marker rather than rejected.
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // Transaction codes are fixed by the remote service and are not in declaration
                    // order: getPassState uses 9 and addPassWithDetails uses 8. Renumbering any of
                    // them breaks the protocol.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Runs before any reply data is read, so the presence flag and response are
                    // only parsed when the service reported no exception.
                    obtain2.readException();
                    // A zero flag means the service returned no response object, and the method
                    // returns null.
                    if (obtain2.readInt() != 0) {
                        // The response's own CREATOR reads the rest of the reply, so the reply
                        // layout after the flag is defined by WalletPassApiResponse.
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    // The response object is fully built before the parcels are recycled; neither
                    // parcel may be touched after this point.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse getPass(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    // Code 2 is fixed for getPass; changing it would route the request to a
                    // different remote method.
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse deletePass(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    // Even a delete returns a response object, read the same way as for the
                    // lookups.
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse getPassWithExtras(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Code 4 carries exactly three strings; the service reads them in the order
                    // written above.
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void requestPassAsync(String str, String str2, String str3, String str4, String str5, PassResultCallback passResultCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    obtain.writeString(str4);
                    obtain.writeString(str5);
                    // A null callback is sent as a null binder; the service then has no way to
                    // report the result.
                    obtain.writeStrongBinder(passResultCallback != null ? passResultCallback.asBinder() : null);
                    // Flags 0 make this a two-way call, so it still waits for the reply; only the
                    // result arrives later through the callback.
                    this.remote.transact(5, obtain, obtain2, 0);
                    // No response body is read here; the reply carries only a possible exception.
                    obtain2.readException();
                } finally {
                    // Recycling happens even when the call throws, so an exception here does not
                    // leak pooled parcels.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse verifyPass(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Code 6 with three strings; same reply handling as the other lookups.
                    this.remote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse updatePass(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // Code 7 with two strings, written in parameter order.
                    this.remote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse getPassState(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    // Code 9 sits after addPassWithDetails' 8 even though getPassState is declared
                    // earlier; keep the numbers, not the method order.
                    this.remote.transact(9, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public WalletPassApiResponse addPassWithDetails(String str, String str2, String str3, String str4, String str5) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                WalletPassApiResponse walletPassApiResponse = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    obtain.writeString(str4);
                    obtain.writeString(str5);
                    // Code 8 carries five strings; adding or reordering arguments would shift what
                    // the service reads.
                    this.remote.transact(8, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(obtain2);
                    }
                    return walletPassApiResponse;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
