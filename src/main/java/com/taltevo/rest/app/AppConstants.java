package com.taltevo.rest.app;

/**
 * Declares no constants.
 */
public interface AppConstants {
}
