package com.taltevo.android.vendor.modual.address.model

/**
 * Loading state of the address switch list.
 */
sealed class UiProgressState

/**
 * Objects without data, so a state is checked with is or == and not by content.
 */
object RUNNING : UiProgressState()

object SUCCESS : UiProgressState()

object EMPTY : UiProgressState()

object ERROR : UiProgressState()
