package com.taltevo.android.vendor.modual.remind.event;

/**
 * Has no fields, so only the type of the event carries meaning.
 */
public class SetRemindTrusteeMeEvent {
}
