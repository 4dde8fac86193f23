// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): Alipay is not reachable here, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers as Alipay does for a payment that did not go through: resultStatus 4000. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // This returns at once, while Alipay's payV2 blocks.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
