package com.taltevo.android.modual.form.event;

/**
 * Carries no data; only the fact that it was posted matters.
 */
public class FormInputUpdateEvent {
}
