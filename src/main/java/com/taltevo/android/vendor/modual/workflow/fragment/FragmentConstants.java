/*
 * Empty final class; it declares no constants or other members.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

public final class FragmentConstants {
}
