package com.taltevo.android.utils;

import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

/**
 * DrawerLayout settings the widget does not expose.
 */
public class DrawerLayoutUtils {

    /**
     * The margin (px) a drawer leaves free at the side opposite to it; DrawerLayout keeps it in a
     * private field, so it is set by reflection.
     */
    public static void setMinDrawerMargin(DrawerLayout drawerLayout, int minDrawerMargin) {
        try {
            // The name must match DrawerLayout's private field; if it is absent, the catch below
            // leaves the margin unchanged.
            Field field = DrawerLayout.class.getDeclaredField("mMinDrawerMargin");
            field.setAccessible(true);
            field.setInt(drawerLayout, minDrawerMargin);
            // Setting the field does not trigger a new measure, so layout is requested for the new
            // margin to take effect.
            drawerLayout.requestLayout();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
