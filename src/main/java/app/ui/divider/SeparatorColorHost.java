/*
 * Lets a caller recolour each of a view's four separators and its border; RoundDividerLayout
 * implements it.
 */
package app.ui.divider;

import androidx.annotation.ColorInt;

public interface SeparatorColorHost {
    void updateTopSeparatorColor(int color);

    void updateBottomSeparatorColor(int color);

    void updateLeftSeparatorColor(int color);

    void updateRightSeparatorColor(int color);

    void setBorderColor(@ColorInt int color);
}
