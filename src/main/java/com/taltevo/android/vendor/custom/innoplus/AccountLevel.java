package com.taltevo.android.vendor.custom.innoplus;

/**
 * The member tiers of the InnoPlus account card. The code is the drawable level of the card, badge and
 * upgrade strip; the description is the tier text the server sends as vipLevelText.
 * The codes and texts are guessed (0 up, lowest tier first): no source names them.
 */
public enum AccountLevel {
    /**
     * Each code selects a drawable level, so changing one changes what the card, badge and strip
     * show.
     */
    SILVER(0, "银卡会员"),
    GOLD(1, "金卡会员"),
    PLATINUM(2, "白金会员");

    private final int code;
    private final String description;

    AccountLevel(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The tier whose text is the given level text, or null for a missing or unknown one. */
    public static AccountLevel fromLevel(String levelText) {
        if (levelText == null) {
            return null;
        }
        for (AccountLevel level : values()) {
            // The match is exact and case-sensitive. Any other text yields null, which callers
            // must handle.
            if (level.description.equals(levelText)) {
                return level;
            }
        }
        return null;
    }
}
