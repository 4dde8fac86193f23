/*
 * Static helpers that build the smart card's scannable payload strings and read its display name.
 * getQrCode assembles a byte packet from a fixed two-byte header, an optional pay segment and the
 * business segments of enabled display entries that match the supplied handlers, then
 * Base64-encodes it. getBarCode and getQrCode share the time-based pay segment from getPaySegment.
 * The three public static flags are process-wide state: IS_CUSTOM_SMART_CARD picks which stored
 * segment list is used here and on the settings screen.
 */
package com.taltevo.android.vendor.modual.card;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.capture.Base64;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.card.module.SmartCardModuleController;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.SmartCardHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public class SmartCardUtils {

    public static boolean CUSTOM_SMART_CARD_SUPPORT_PAY = false;
    public static boolean CUSTOM_SMART_CARD_SUPPORT_ACCESS = false;
    public static boolean IS_CUSTOM_SMART_CARD = false;


    /**
     * 获取扫码数据
     */
    public static String getQrCode(final String key, List<SmartCardHandler> stringArray) {
        // 包头
        byte[] header = new byte[]{'5', '1'};
        byte[] payBytes = null;
        boolean supportPay = CardPreferences.isSupportPay();
        // Added only when the stored preference reports pay support; otherwise payBytes stays null
        // and the packet may hold business segments alone.
        if (supportPay) {
            // Pay segment: two marker bytes followed by the pay code
            byte[] unionPayBytes = getPaySegment(key).getBytes();
            payBytes = new byte[2 + unionPayBytes.length];
            payBytes[0] = 0x01;
            payBytes[1] = 0x11;
            System.arraycopy(unionPayBytes, 0, payBytes, 2, unionPayBytes.length);
        }
        byte[] supportBytes = null;
        if (stringArray != null) {
            ArrayList<byte[]> resultBytes = new ArrayList<>();
            int resultLength = 0;
            List<SmartCardDisplayConfigModel> segmentDisplay = IS_CUSTOM_SMART_CARD ? CardPreferences.getCustomSmartCardSegmentDisplay() : CardPreferences.getSegmentDisplay();
            if (CollectionUtils.isNotEmpty(segmentDisplay)) {
                // Order follows the display list, not the handler list. For each enabled entry,
                // every handler with the same type and tag contributes its segment, so two
                // matching handlers add two segments and a handler with no enabled entry adds
                // none.
                for (SmartCardDisplayConfigModel displayConfig : segmentDisplay) {
                    if (displayConfig == null || displayConfig.getSmartCardNewDisplayConfig() == null || !displayConfig.isOpen()) {
                        continue;
                    }
                    for (SmartCardHandler smartCardHandler : stringArray) {
                        if (smartCardHandler == null) {
                            continue;
                        }
                        if (Objects.equals(displayConfig.getSmartCardNewDisplayConfig().getSmartCardType(), smartCardHandler.getSmartCardType()) &&
                                Objects.equals(displayConfig.getSmartCardNewDisplayConfig().getSmartCardTag(), smartCardHandler.getSmartCardTag())) {
                            // A null business segment is skipped and never counts toward
                            // resultLength.
                            byte[] businessBytes = SmartCardModuleController.getBusinessSegment(SmartCardModuleController.getBusinessHandler(smartCardHandler, true), true);
                            if (businessBytes == null) {
                                continue;
                            }
                            resultLength += businessBytes.length;
                            resultBytes.add(businessBytes);
                        }
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(resultBytes)) {
                supportBytes = new byte[resultLength];
                int postion = 0;
                for (byte[] bs : resultBytes) {
                    System.arraycopy(bs, 0, supportBytes, postion, bs.length);
                    postion += bs.length;
                }
            }
        }
        byte[] bytes = null;
        // The packet is header, then pay bytes, then business bytes; for example, 2 + 19 + 12 = 33
        // bytes before Base64. NO_WRAP keeps the encoded text on one line.
        if (payBytes != null && supportBytes != null) {
            bytes = new byte[2 + payBytes.length + supportBytes.length];
            System.arraycopy(header, 0, bytes, 0, header.length);
            System.arraycopy(payBytes, 0, bytes, header.length, payBytes.length);
            System.arraycopy(supportBytes, 0, bytes, header.length + payBytes.length, supportBytes.length);
        } else if (payBytes != null) {
            bytes = new byte[2 + payBytes.length];
            System.arraycopy(header, 0, bytes, 0, header.length);
            System.arraycopy(payBytes, 0, bytes, header.length, payBytes.length);
        } else if (supportBytes != null) {
            bytes = new byte[2 + supportBytes.length];
            System.arraycopy(header, 0, bytes, 0, header.length);
            System.arraycopy(supportBytes, 0, bytes, header.length, supportBytes.length);
        }
        if (bytes != null) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        // When neither segment exists, the result is the literal text "null" rather than a null
        // reference.
        return "null";
    }

    public static String getBarCode(final String key) {
        return "511" + getPaySegment(key);
    }


    public static String getPaySegment(final String key) {
        // Uses a 30-second step and an 8-digit HmacSHA1 code, so the segment changes every 30
        // seconds. The UID is the code XOR the user id, left-padded with zeros to 9 digits, and is
        // placed before the code. A null key yields an empty string, because the empty code fails
        // to parse and createRandomUID also returns empty.
        String payDynamicCode = TOTP.createKeyTOTP(30, key);
        return TOTP.createRandomUID(payDynamicCode, UserInfoCache.getUid()) + payDynamicCode;
    }

    public static String getSmartCardName() {
        GetUserConfigAfterStartupResponse userConfig = CardPreferences.getUserConfig();
        String smartCardName = "";
        if (userConfig != null && userConfig.getSmartCardInfo() != null && userConfig.getSmartCardInfo().getSmartCardSettingsDTO() != null) {
            smartCardName = userConfig.getSmartCardInfo().getSmartCardSettingsDTO().getSmartCardName();
        }
        // Falls back to the bundled resource name when the config chain is missing or
        // Utils.isNullString rejects the stored name.
        if (Utils.isNullString(smartCardName)) {
            smartCardName = ModuleApplication.getString(R.string.smart_card_mine);
        }
        return smartCardName;
    }

    public static void resetCustomSmartCardParams() {
        IS_CUSTOM_SMART_CARD = false;
        CUSTOM_SMART_CARD_SUPPORT_PAY = false;
        CUSTOM_SMART_CARD_SUPPORT_ACCESS = false;
    }

    public static String getExtendQrCode(SmartCardHandler smartCardHandler) {
        // Uses the same literal "null" fallback as getQrCode when Utils.isNullString rejects the
        // custom segment.
        String extendSegment = SmartCardModuleController.getCustomBusinessSegment(smartCardHandler, false);
        if (!Utils.isNullString(extendSegment)) {
            return extendSegment;
        }
        return "null";
    }
}
