package com.taltevo.android.user.account.event

/** The outcome of a logon that needed the admin verification step. */
class AdminLogonVerifiedEvent(val isSuccess: Boolean, val errorDesc: String? = null, val errorCode: Int? = null)
