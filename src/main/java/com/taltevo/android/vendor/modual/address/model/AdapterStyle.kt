package com.taltevo.android.vendor.modual.address.model

/**
 * How the address switch list shows its items: plain rows or image cards.
 */
sealed class AdapterStyle

/**
 * Objects without data, so a style is checked with is or == and not by content.
 */
object LIST : AdapterStyle()

object IMAGE : AdapterStyle()

/**
 * Maps the server's address mode (0 list, 1 image) to the adapter style; anything else is a list.
 */
fun transferListMode(listMode: Int?): AdapterStyle = if (listMode == 1) IMAGE else LIST
