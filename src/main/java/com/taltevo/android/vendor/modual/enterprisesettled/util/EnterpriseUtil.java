/*
 * Builds a BuildingSectionList whose colors are resolved from the given Context's resources.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.BuildingSectionList;

public class EnterpriseUtil {
	/**
	 * Maps the "usuality" pair to the default item and text colors and the "order" pair to the
	 * selected ones, assigning them directly to the list's public fields.
	 */
	private static BuildingSectionList buildSectionList(int listBackgroundColor, int usualityColor, int usualityTextColor, int orderColor, int orderTextColor){
		BuildingSectionList sectionList = new BuildingSectionList();
		sectionList.listBackgroundColor = listBackgroundColor;
		sectionList.defaultItemColor = usualityColor;
		sectionList.defaultTextColor = usualityTextColor;
		sectionList.selectedItemColor = orderColor;
		sectionList.selectedTextColor = orderTextColor;
		return sectionList;
	}

	public static BuildingSectionList createSectionListRank(Context context) {
		// The default item color 0 is transparent in ARGB, matching the transparent selected item
		// color, so items have no background in either state and both states share sdk_color_008
		// text.
		return buildSectionList(ContextCompat.getColor(context, R.color.sdk_color_001), 0,
				ContextCompat.getColor(context, R.color.sdk_color_008), ContextCompat.getColor(context, android.R.color.transparent),
				ContextCompat.getColor(context, R.color.sdk_color_008));
	}

}
