package app.flowbinding

import android.os.Looper
import androidx.annotation.RestrictTo

/**
 * Throws [IllegalStateException] if the caller is not running on the main thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun checkMainThread() {
    // A thread with no looper also fails, since null never equals the main looper.
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was ${Thread.currentThread().name}"
    }
}
