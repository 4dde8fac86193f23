package com.taltevo.android.vendor.module.bridetia.main.key.event;

/**
 * Has no fields; only its type carries meaning.
 */
public class UpdateEvent {
}
