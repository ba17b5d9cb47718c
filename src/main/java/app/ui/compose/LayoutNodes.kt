package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * The node steps of an inlined Layout, for Java callers: Updater and SkippableUpdater are value classes, which Java
 * can't make. The node is a ComposeUiNode, which Kotlin code outside Compose can't name, so it stands as Any here.
 */
object LayoutNodes {
    /** Updater.set: sets one property (measure policy, density ...) of the layout node being composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> set(composer: Composer, value: V, setter: Function2<*, V, Unit>) =
        Updater<Any>(composer).set(value, setter as Any.(V) -> Unit)

    /** Runs the modifier's materializer (LayoutKt.materializerOf) on the layout node being composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <U> materialize(materializer: Function3<U, Composer, Int, Unit>, composer: Composer) =
        materializer(SkippableUpdater<Any>(composer) as U, composer, 0)
}
