/*
 * A null-tolerant emptiness check and an int clamp. Because min is checked first, clamp(5, 10, 0)
 * returns 10 when min is above max.
 */
package ui.view;

import androidx.annotation.Nullable;

public class ViewUtils2 {

    public static boolean isEmpty(@Nullable CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

}
