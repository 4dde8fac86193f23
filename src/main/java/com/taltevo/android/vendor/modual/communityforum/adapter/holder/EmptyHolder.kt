/*
 * Wraps an item view in a ViewHolder with no fields or binding.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
