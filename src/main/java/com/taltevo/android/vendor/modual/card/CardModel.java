package com.taltevo.android.vendor.modual.card;

import com.taltevo.rest.user.SmartCardHandler;

import java.util.List;

/**
 * One card of the smart card pager: type 0 is the e-card built from the user's SmartCardInfo, type 1 a
 * card of one standalone handler.
 */
public class CardModel {
    public static final int TYPE_E_CARD = 0;
    public static final int TYPE_STANDALONE = 1;

    /**
     * A card starts as an e-card. Only setStandaloneHandler changes the type, and nothing changes
     * it back.
     */
    private int cardType = TYPE_E_CARD;
    private Long smartCardId;
    private String smartCardKey;
    private List<SmartCardHandler> smartCardHandlers;
    private SmartCardHandler standaloneHandler;

    /**
     * There is no setter. A card list read back by Gson restores the type from this field.
     */
    public int getCardType() {
        return cardType;
    }

    public Long getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(Long smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getSmartCardKey() {
        return smartCardKey;
    }

    public void setSmartCardKey(String smartCardKey) {
        this.smartCardKey = smartCardKey;
    }

    public List<SmartCardHandler> getSmartCardHandlers() {
        return smartCardHandlers;
    }

    public void setSmartCardHandlers(List<SmartCardHandler> smartCardHandlers) {
        this.smartCardHandlers = smartCardHandlers;
    }

    public SmartCardHandler getStandaloneHandler() {
        return standaloneHandler;
    }

    /**
     * The type follows the handler, so setter order does not matter.
     */
    public void setStandaloneHandler(SmartCardHandler standaloneHandler) {
        this.standaloneHandler = standaloneHandler;
        this.cardType = TYPE_STANDALONE;
    }
}
