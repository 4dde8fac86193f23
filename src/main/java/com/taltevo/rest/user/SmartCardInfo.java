package com.taltevo.rest.user;

import com.taltevo.rest.smartcard.dto.SmartCardSettingsDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only. Every list getter hands back the stored list, not a copy.
 */
public class SmartCardInfo {

    private List<SmartCardHandlerItem> baseItems;
    /**
     * Boxed flags, so an unset option is null rather than 0.
     */
    private Byte showCardOpenOption;
    private Byte showCardSortOption;
    private String smartCardDescLink;
    /**
     * smartCardHandlers and standaloneHandlers share an element type but are separate lists.
     * Nothing here keeps them disjoint.
     */
    private List<SmartCardHandler> smartCardHandlers;
    private Long smartCardId;
    private String smartCardKey;
    private SmartCardSettingsDTO smartCardSettingsDTO;
    private List<SmartCardHandler> standaloneHandlers;

    public List<SmartCardHandlerItem> getBaseItems() {
        return baseItems;
    }

    public Byte getShowCardOpenOption() {
        return showCardOpenOption;
    }

    public Byte getShowCardSortOption() {
        return showCardSortOption;
    }

    public String getSmartCardDescLink() {
        return smartCardDescLink;
    }

    public List<SmartCardHandler> getSmartCardHandlers() {
        return smartCardHandlers;
    }

    public Long getSmartCardId() {
        return smartCardId;
    }

    public String getSmartCardKey() {
        return smartCardKey;
    }

    public SmartCardSettingsDTO getSmartCardSettingsDTO() {
        return smartCardSettingsDTO;
    }

    public List<SmartCardHandler> getStandaloneHandlers() {
        return standaloneHandlers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
