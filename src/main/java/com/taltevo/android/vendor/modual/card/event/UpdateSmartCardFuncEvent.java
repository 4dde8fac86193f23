package com.taltevo.android.vendor.modual.card.event;

/**
 * Carries no data. Only its type tells subscribers what happened.
 */
public class UpdateSmartCardFuncEvent {
}
