package app.observer

import androidx.lifecycle.Observer
import app.note.ui.DocumentFragment

/** Follows the list's check-mode state: a posted true or false turns check mode on or off. */
class StateObserver(private val fragment: DocumentFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is Boolean) {
            fragment.setMultiCheckMode(value)
        }
    }
}
