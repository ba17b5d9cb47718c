package app.ui.compose

import androidx.compose.ui.unit.Constraints as ComposeConstraints

/** androidx.compose.ui.unit.Constraints on packed longs, for Java callers: Constraints is a value class, whose members Java can't reach. */
class PackedConstraints {
    companion object {
        @JvmStatic fun minWidth(constraints: Long) = ComposeConstraints(constraints).minWidth
        @JvmStatic fun maxWidth(constraints: Long) = ComposeConstraints(constraints).maxWidth
        @JvmStatic fun minHeight(constraints: Long) = ComposeConstraints(constraints).minHeight
        @JvmStatic fun maxHeight(constraints: Long) = ComposeConstraints(constraints).maxHeight

        @JvmName("create")
        fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): ComposeConstraints =
            androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)
    }
}
