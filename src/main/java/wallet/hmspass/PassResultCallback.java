package wallet.hmspass;

import android.os.IInterface;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

/**
 * Binder callback through which the remote wallet service delivers the result of an asynchronous
 * pass request.
 */
public interface PassResultCallback extends IInterface {
    void onResponse(WalletPassApiResponse walletPassApiResponse);
}
