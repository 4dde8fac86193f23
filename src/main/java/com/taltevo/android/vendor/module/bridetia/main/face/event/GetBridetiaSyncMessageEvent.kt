/*
 * Plain event object whose only content is a router string.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.event

class GetBridetiaSyncMessageEvent(val router:String)
