package androidx.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose helpers: t is invalidApplier, x is Updater.set on a layout node (ComposeUiNode), g is Spacer. */
@Suppress("UNCHECKED_CAST")
object t_2 {
    @JvmStatic
    fun t(): Unit = error("Invalid applier")

    @JvmStatic
    fun x(composer: Composer, value: j1.u_2, set: Function2<*, *, Unit>) = Updater<Any>(composer).set(value.a, set as Any.(Any) -> Unit)

    @JvmStatic
    fun x(composer: Composer, value: e2.b, set: Function2<*, *, Unit>) = Updater<Any>(composer).set(value.a, set as Any.(Any) -> Unit)

    @JvmStatic
    fun x(composer: Composer, value: e2.i_2, set: Function2<*, *, Unit>) = Updater<Any>(composer).set(value.a, set as Any.(Any) -> Unit)

    @JvmStatic
    fun x(composer: Composer, value: androidx.compose.ui.platform.g2_2, set: Function2<*, *, Unit>) = Updater<Any>(composer).set(value.a, set as Any.(Any) -> Unit)

    @JvmStatic
    @Composable
    fun g(modifier: q0.h_2) = Spacer(modifier.a)
}
