package com.taltevo.android.sdk.message.core;

import com.taltevo.rest.smartcard.dto.SmartCardScanOnlineMessageDTO;

/**
 * Smart-card messages of the message SDK.
 */
public class SmartCardMessageHandler {

    /**
     * Posted when a smart card was scanned online.
     */
    public static class ScanSmartCardEvent {
        private SmartCardScanOnlineMessageDTO messageDTO;

        /**
         * The DTO is stored as given and may be null.
         */
        public ScanSmartCardEvent(SmartCardScanOnlineMessageDTO messageDTO) {
            this.messageDTO = messageDTO;
        }

        public SmartCardScanOnlineMessageDTO getMessageDTO() {
            return messageDTO;
        }
    }
}
