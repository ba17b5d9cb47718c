package app.ui.title

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlato.note.R

/** A section title above a rounded card: small sub-text, indented to the card's content. */
@Composable
fun ItemTitle(title: String) {
    Text(title, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp), color = colorResource(R.color.sub_text), fontSize = 12.sp)
}
