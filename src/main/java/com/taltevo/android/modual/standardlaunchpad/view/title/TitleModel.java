package com.taltevo.android.modual.standardlaunchpad.view.title;

/**
 * The title settings of a launchpad card: text, style (TitleStyle code), size code (1 small, 2 medium,
 * 3 large), icon and whether a "view more" entry shows.
 */
public class TitleModel {
    public String title;
    public String subTitle;
    public String iconUrl;
    /**
     * titleSize is 0 when the config leaves it out, outside the 1 to 3 codes; titleStyle then
     * stays null.
     */
    public Byte titleStyle;
    public int titleSize;
    public boolean moreFlag;
}
