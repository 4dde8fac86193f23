// Stand-in for the Huawei Wallet pass SDK's helper: the environment check and local error responses.
package walletutil;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletPassHelper {

    /** Package of the Huawei Wallet app that hosts the pass service. */
    private static final String WALLET_PACKAGE = "com.huawei.wallet";

    /** Return code "0" when the wallet app is installed, an error response otherwise. */
    public static WalletPassApiResponse checkEnvironment(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WALLET_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return errorResponse("wallet not installed");
        }
        WalletPassApiResponse response = new WalletPassApiResponse();
        response.returnCode = "0";
        return response;
    }

    /** A failed call: return code "-1" with the reason. */
    public static WalletPassApiResponse errorResponse(String reason) {
        WalletPassApiResponse response = new WalletPassApiResponse();
        response.returnCode = "-1";
        response.returnRes = reason;
        return response;
    }
}
