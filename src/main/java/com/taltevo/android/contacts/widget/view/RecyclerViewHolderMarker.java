/*
 * Empty final class; in SectionSelectView it types a RecyclerViewHolder constructor argument,
 * which is passed null.
 */
package com.taltevo.android.contacts.widget.view;

public final class RecyclerViewHolderMarker {
}
