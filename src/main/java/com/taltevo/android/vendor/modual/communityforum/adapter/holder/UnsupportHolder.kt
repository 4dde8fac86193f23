package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a post type this version cannot show; its layout says so.
 */
class UnsupportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
