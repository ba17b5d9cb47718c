/*
 * Draws one statistic inside a Row: the value in bold 24sp text stacked above the label in 12sp
 * text, centred horizontally with 4dp between them. As a RowScope extension it can only be called
 * from inside a Row.
 */
package items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlato.note.R

/** One statistic in a row: its value large above its label, each item taking an equal share of the row. */
@Composable
fun RowScope.StatItem(label: String, value: String) {
    // Every item gets weight 1, so a row of three items splits its width into thirds, whatever the
    // length of each text.
    Column(
        Modifier.weight(1f).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two colours come from resources, so the value and the label can be styled
        // separately.
        Text(value, color = colorResource(R.color.text), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(label, color = colorResource(R.color.sub_text), fontSize = 12.sp)
    }
}
