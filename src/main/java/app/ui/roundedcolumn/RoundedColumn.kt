/*
 * Wraps content in one Column. The caller's modifier comes first, then full width, then 12 dp
 * rounding, then the fill, so padding the caller adds sits outside the card.
 */
package app.ui.roundedcolumn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width column on a rounded card of [color] (the theme's surface by default). */
@Composable
@JvmName("RoundedColumn")
fun RoundedColumn(
    modifier: Modifier? = Modifier,
    color: Color = MaterialTheme.colors.surface,
    content: @Composable ColumnScope.() -> Unit
) {
    // The clip precedes background so the fill is cut to the rounded shape. A null modifier throws
    // here.
    Column(modifier!!.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color)) {
        content()
    }
}
