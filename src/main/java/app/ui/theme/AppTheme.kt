package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's theme for its Compose screens: Material, dark when the system is dark. Every caller takes the defaults. */
@Composable
fun AppTheme(
    colors: Colors? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    typography: Typography? = null,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors ?: if (darkTheme) darkColors() else lightColors(),
        typography = typography ?: Typography(),
        content = content
    )
}
