package app.flowbinding.widget

import android.widget.TextView
import androidx.annotation.CheckResult
import app.flowbinding.InitialValueFlow
import app.flowbinding.checkMainThread
import app.flowbinding.asInitialValueFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/** Create a flow of character sequences for text changes of [this] with
 * initial value of representing [TextView.getText].
 */
@CheckResult
fun TextView.textChanges(): InitialValueFlow<CharSequence> =
    callbackFlow<CharSequence> {
        // The check runs when collection starts, so the flow must be collected on the main thread.
        checkMainThread()
        val textWatcher = ChannelTextWatcher(this)
        addTextChangedListener(textWatcher)
        // Removes only this watcher, leaving any others on the view attached.
        awaitClose { removeTextChangedListener(textWatcher) }
    }
        .conflate()
        .asInitialValueFlow { text }
