package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Names one post (dynamic, article or vote) by id for the forum requests.
 */
class PostCommand(var id: Long?, var appId: Long? = null)
