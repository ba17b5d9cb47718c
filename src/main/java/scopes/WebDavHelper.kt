package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The lifecycle scope of an owner; launchWhenReady runs a block once the owner is started. */
object WebDavHelper {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): Scope = Scope(owner)

    class Scope(private val owner: LifecycleOwner) {
        fun launchWhenReady(block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launchWhenStarted(block)
    }
}
