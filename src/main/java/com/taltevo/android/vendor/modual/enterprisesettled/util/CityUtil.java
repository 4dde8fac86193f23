/*
 * Builds a CitySectionList whose colors are resolved from the given Context's resources.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.CitySectionList;

public class CityUtil {

	/**
	 * The "usuality" pair becomes the default item and text colors and the "order" pair becomes
	 * the selected ones, copied straight onto the list's public fields.
	 */
	private static CitySectionList buildSectionList(int listBackgroundColor, int usualityColor, int usualityTextColor, int orderColor, int orderTextColor){
		CitySectionList sectionList = new CitySectionList();
		sectionList.listBackgroundColor = listBackgroundColor;
		sectionList.defaultItemColor = usualityColor;
		sectionList.defaultTextColor = usualityTextColor;
		sectionList.selectedItemColor = orderColor;
		sectionList.selectedTextColor = orderTextColor;
		return sectionList;
	}

	public static CitySectionList createSectionListRank(Context context) {
		// The default item color is the int 0, which as an ARGB value is fully transparent like
		// the selected item color, so neither state has an item background and both use the
		// sdk_color_008 text color.
		return buildSectionList(ContextCompat.getColor(context, R.color.sdk_color_001), 0,
				ContextCompat.getColor(context, R.color.sdk_color_008), ContextCompat.getColor(context, android.R.color.transparent),
				ContextCompat.getColor(context, R.color.sdk_color_008));
	}

}
