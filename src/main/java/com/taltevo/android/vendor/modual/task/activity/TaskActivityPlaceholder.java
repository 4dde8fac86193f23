/*
 * Declares an empty final class with no fields or methods.
 */
package com.taltevo.android.vendor.modual.task.activity;

public final class TaskActivityPlaceholder {}
