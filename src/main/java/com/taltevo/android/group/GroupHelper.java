package com.taltevo.android.group;

import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * Sets the image config (the kind of picture, e.g. 1 for a group avatar or cover) of a network image
 * view. Callers name the same setting in several forms.
 */
public class GroupHelper {

    /**
     * Every alias below forwards here with the same arguments, so a change here changes all five.
     */
    public static void applyImageConfig(int type, NetworkImageView imageView) {
        imageView.setConfig(new NetworkImageView.Config(type));
    }

    public static void applyImageMode(int type, NetworkImageView imageView) {
        applyImageConfig(type, imageView);
    }

    public static void configureImageView(int type, NetworkImageView imageView) {
        applyImageConfig(type, imageView);
    }

    public static void setImagePlaceholder(int type, NetworkImageView imageView) {
        applyImageConfig(type, imageView);
    }

    public static void setupAvatar(int type, NetworkImageView imageView) {
        applyImageConfig(type, imageView);
    }
}
