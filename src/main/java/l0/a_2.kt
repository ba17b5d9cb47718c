package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import e0.l2_2

/** The materialized-modifier lambda of materializerOf (over SkippableUpdater<ComposeUiNode>); x is its invoke. */
class a_2(@JvmField val a: Function3<SkippableUpdater<Any>, Composer, Int, Unit>) {
    fun x(updater: Any?, composer: Any?, changed: Any?) = a(SkippableUpdater((updater as l2_2<*>).a), composer as Composer, changed as Int)
}
