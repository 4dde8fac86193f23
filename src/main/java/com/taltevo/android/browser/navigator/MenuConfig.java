/*
 * Plain serializable record of one menu entry: its title, an image code or URL, and an alternate
 * image.
 */
package com.taltevo.android.browser.navigator;

import java.io.Serializable;

public class MenuConfig implements Serializable {
    private static final long serialVersionUID = -5193470125282856154L;
    public String title;
    public String image;
    public String alphaImage;
}
