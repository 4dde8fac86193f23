package com.taltevo.rest.category;

/**
 * Declares no constants.
 */
public interface CategoryConstants {
}
