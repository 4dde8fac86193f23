/*
 * Gives a popup window a solid background by wrapping the given int, used directly as the color
 * value, in a ColorDrawable.
 */
package com.taltevo.android.contacts.type;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

public final class PopupWindowConfigurator {

	public static void configure(int colorId, PopupWindow popupWindow) {
		popupWindow.setBackgroundDrawable(new ColorDrawable(colorId));
	}

}
