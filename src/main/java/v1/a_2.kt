package v1

import android.content.res.AssetManager
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

/** androidx.compose.ui.text.font.AndroidAssetFont of the price font, fonts/number.ttf (the font BuyUI shows its price in). */
@OptIn(ExperimentalTextApi::class)
class a_2(assets: AssetManager, weight: w_2, style: Int) : l_2(Font("fonts/number.ttf", assets, weight.a, FontStyle(style)))
