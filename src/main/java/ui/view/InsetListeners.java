/*
 * Holds one shared insets listener that hands back the insets it receives unchanged, so nothing is
 * consumed or altered, for places where a listener is required.
 */
package ui.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetListeners {

    public static final OnApplyWindowInsetsListener NO_OP_LISTENER = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            return insets;
        }
    };
}
