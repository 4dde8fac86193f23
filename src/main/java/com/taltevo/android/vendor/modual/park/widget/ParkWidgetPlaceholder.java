/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.taltevo.android.vendor.modual.park.widget;

public final class ParkWidgetPlaceholder {
}
