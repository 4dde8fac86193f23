package com.taltevo.android.vendor.modual.address.model

/**
 * Which main tab the app opens on after an address switch.
 */
enum class InitMainIndexType(val type: Int) {
    /**
     * type holds the numeric value of each entry; DEFAULT is 0.
     */
    DEFAULT(0)
}
