package com.taltevo.android.modual.address4service;

/**
 * Section header of the service address list: a title and the hint shown in edit mode.
 */
public class ServiceHeaderInfo implements IServiceAddressItem {
    private String title;
    private String hint;

    /**
     * Both values are stored as given, null included, and neither can change afterwards.
     */
    public ServiceHeaderInfo(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }
}
