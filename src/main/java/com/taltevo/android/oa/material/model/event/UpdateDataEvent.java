package com.taltevo.android.oa.material.model.event;

/**
 * Carries no data. Every registered MaterialFragment reloads, but only the material step sends a
 * request.
 */
public class UpdateDataEvent {
}
