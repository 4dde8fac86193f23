/*
 * Mutable holder pairing a shake flag with a MAC address; the defaults are false and an empty
 * string.
 */
package com.taltevo.android.vendor.module.bridetia.main.shake.model

class ShakeConfig {
    constructor()
    constructor(isShake: Boolean, macAddress: String?) {
        this.isShake = isShake
        this.macAddress = macAddress
    }

    var isShake: Boolean = false
    var macAddress: String? = ""
}
