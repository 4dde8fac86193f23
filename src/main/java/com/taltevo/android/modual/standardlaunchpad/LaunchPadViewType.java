package com.taltevo.android.modual.standardlaunchpad;

/**
 * The card view class of each widget code of a launchpad item group (ItemGroupDTO.widget). The codes
 * of rest.launchpad.Widget are used as they are; the others are named here: the callers do not show
 * them. A widget with no card of its own gets the UnSupport placeholder.
 */
public enum LaunchPadViewType {
    CARDEXTENSION("CARDEXTENSION", "view.cardextension.CardExtensionView"),
    CARD("CARD", "view.CardView"),
    NEWS("NEWS", "view.NewsFeed"),
    NEWS_FLASH("NEWS_FLASH", "view.NewsFlashView"),
    BANNERS("BANNERS", "view.banner.Banner"),
    BULLETINS("BULLETINS", "view.Bulletin"),
    APPLY_GALLERY("APPLY_GALLERY", "view.ApplyGalleryView"),
    SMART_CARD("SMART_CARD", "view.VankeSmartCardView"),
    SERVICE_CONTAINER("SERVICE_CONTAINER", "view.servicecontainer.ui.ServiceContainerView"),
    FOOTER("FOOTER", "view.LaunchPadFooterView");

    /**
     * The class names above are relative to this package; fromCode joins the two.
     */
    private static final String PACKAGE = "com.taltevo.android.modual.standardlaunchpad.";
    private static final String UNSUPPORT = "view.UnSupport";

    private final String code;
    private final String viewClassName;

    LaunchPadViewType(String code, String viewClassName) {
        this.code = code;
        this.viewClassName = viewClassName;
    }

    public String getCode() {
        return code;
    }

    /** The card view class of a widget code; the placeholder for a code with no card (or one not in the build). */
    public static Class fromCode(String code) {
        String name = UNSUPPORT;
        // A null or unknown code keeps the placeholder. Codes are compared case-sensitively.
        if (code != null) {
            for (LaunchPadViewType value : values()) {
                if (value.code.equals(code)) {
                    name = value.viewClassName;
                    break;
                }
            }
        }
        // The lookup is by reflection, so a renamed or moved view class falls back to the
        // placeholder at run time rather than failing the build.
        try {
            return Class.forName(PACKAGE + name);
        } catch (ClassNotFoundException e) {
            try {
                return Class.forName(PACKAGE + UNSUPPORT);
            } catch (ClassNotFoundException ex) {
                // Null only when even the placeholder class is missing, so callers must handle it.
                return null;
            }
        }
    }
}
