package app.flowbinding.widget

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

/** A text watcher which offer the latest CharSequence into SendChannel */
class ChannelTextWatcher(
    private val channel: ProducerScope<CharSequence>,
) :
    TextWatcher {
    /**
     * Emits after the change is applied. Behind the conflated buffer, trySend keeps only the
     * newest text.
     */
    override fun onTextChanged(characterSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        channel.trySend(characterSequence)
    }

    /**
     * Only onTextChanged emits; the TextWatcher interface requires the other two.
     */
    override fun afterTextChanged(editable: Editable) {
        // do nothing
    }

    override fun beforeTextChanged(
        characterSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
        // do nothing
    }
}
