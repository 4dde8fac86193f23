/*
 * Fieldless class; OrderRecordFragment subscribes to it and auto-refreshes its bill list.
 */
package com.taltevo.android.vendor.module.rental.event;

public class RecordUpdateEvent {
}
