/*
 * Resolves theme attributes into colors, color lists, drawables, pixel sizes and floats. Every
 * method writes into one static TypedValue created on first use, so each call overwrites the
 * previous result. Attributes that point to another attribute are followed recursively until a
 * concrete value appears.
 */
package ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class ThemeResolver {

    public static TypedValue typedValue;

    public static int resolveColor(Resources.Theme theme, @AttrRes int attr) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        // An unresolved attribute yields 0. Otherwise the raw data word is returned without
        // checking that it is a color type.
        if (!theme.resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveColor(theme, typedValue.data);
        }
        return typedValue.data;
    }

    @Nullable
    public static ColorStateList resolveColorStateList(Context context, Resources.Theme theme, @AttrRes int attr) {
        if (attr == 0) {
            return null;
        }
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attr, typedValue, true)) {
            return null;
        }
        // An inline color becomes a single-state list. Anything else with a resource id, such as a
        // selector file, is loaded through ContextCompat, and no id gives null.
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(typedValue.data);
        }
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveColorStateList(context, theme, typedValue.data);
        }

        int colorRes = typedValue.resourceId;
        if (colorRes == 0) {
            return null;
        }
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static int resolveDimensionPixelSize(Context context, @AttrRes int attr) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        // An unresolved attribute gives 0. The data is read as a complex dimension, which the
        // platform scales by display density and rounds, and any nonzero size becomes at least one
        // pixel.
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        // reads ViewMetrics so that its class is initialised
        float scale = ViewMetrics.scale;
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }

    @Nullable
    public static Drawable resolveDrawable(Context context, Resources.Theme theme, @AttrRes int attr) {
        if (attr == 0) {
            return null;
        }
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attr, typedValue, true)) {
            return null;
        }
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ColorDrawable(typedValue.data);
        }
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveDrawable(context, theme, typedValue.data);
        }
        // An exception while loading is caught and leaves drawable null, so a missing or broken
        // resource returns null instead of throwing.
        Drawable drawable = null;
        int drawableRes = typedValue.resourceId;
        if (drawableRes != 0) {
            // reads Defaults so that its class is initialised
            int zero = Defaults.ZERO;
            try {
                drawable = AppCompatResources.getDrawable(context, drawableRes);
            } catch (Exception err) {
                String resourceName = context.getResources().getResourceName(drawableRes);
                String errMsg = err.getMessage();
            }
        }
        return drawable;
    }

    public static float getFloatAttr(final Context context, @AttrRes int attr) {
        final Resources.Theme currTheme = context.getTheme();
        return resolveFloatAttr(currTheme, attr);
    }

    public static float resolveFloatAttr(Resources.Theme theme, @AttrRes int attr) {
        if(typedValue == null) {
            typedValue = new TypedValue();
        }
        // An unresolved attribute gives 0.0. getFloat reads the data bits as an IEEE float, so
        // only float attributes give a meaningful number.
        if(!theme.resolveAttribute(attr, typedValue, true)) {
            return 0.0F;
        }
        return typedValue.getFloat();
    }

}
