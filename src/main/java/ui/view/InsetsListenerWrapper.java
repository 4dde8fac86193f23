/*
 * Adapts an AndroidX insets listener to the platform View callback. Below API 30 it also forwards
 * the raw insets to an animation callback kept in the view's tag, and it remembers the last insets
 * so that repeats can be cut short. From API 30 it only converts the listener's result and returns
 * it.
 */
package ui.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.R;

public class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {

    public final boolean consumeInsets;

    public WindowInsetsCompat lastCompat;
    public WindowInsets lastInsets;
    public final View hostView;
    public final OnApplyWindowInsetsListener listener;

    public InsetsListenerWrapper(View view, boolean consumeInsets, OnApplyWindowInsetsListener listener) {
        this.hostView = view;
        this.consumeInsets = consumeInsets;
        this.listener = listener;
        this.lastCompat = null;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int sdkVersion = Build.VERSION.SDK_INT;

        boolean applied = false;
        if(sdkVersion < Build.VERSION_CODES.R) {
            View hostView = this.hostView;
            View.OnApplyWindowInsetsListener animationCallback = (View.OnApplyWindowInsetsListener) hostView.getTag(R.id.tag_window_insets_animation_callback);
            if(animationCallback != null) {
                animationCallback.onApplyWindowInsets(hostView, insets);
            }
            // A repeat of the previous insets returns the cached result without calling the
            // listener, but only when consumeInsets is set. The first call never matches, because
            // lastCompat starts null.
            if (compat.equals(this.lastCompat)) {
                if (this.consumeInsets) {
                    return lastInsets;
                }
            } else {
                applied = true;
            }

            this.lastCompat = compat;
        }

        WindowInsetsCompat result = this.listener.onApplyWindowInsets(view, compat);
        if (sdkVersion >= 30) {
            return result.toWindowInsets();
        }

        // A change seen below API 30 asks the view for another insets pass after the listener has
        // run.
        if(applied) {
            ViewCompat.requestApplyInsets(view);
        }
        this.lastInsets = result.toWindowInsets();
        return this.lastInsets;
    }
}
