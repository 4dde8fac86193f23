/*
 * Empty class with no fields; an instance carries no data.
 */
package com.taltevo.android.vendor.module.rental.event;

public class RefreshVIPOrderEvent {
}
