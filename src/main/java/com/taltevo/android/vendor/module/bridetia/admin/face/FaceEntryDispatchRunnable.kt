package com.taltevo.android.vendor.module.bridetia.admin.face

/**
 * Runs after the user info sheet has closed and opens the face shot screen for the user's phone.
 * The activity is taken when the sheet is dismissed, as the sheet is detached by the time this runs.
 */
class FaceEntryDispatchRunnable(fragment: FaceEntryUserInfoBottomFragment) : Runnable {

    /**
     * requireActivity throws if the fragment is detached, so this must be built before the sheet
     * goes.
     */
    private val activity = fragment.requireActivity()
    /**
     * A user with no phone is passed on as an empty string.
     */
    private val phone = fragment.user.phone ?: ""

    override fun run() {
        FaceEntryShotActivity.actionActivity(activity, phone)
    }
}
