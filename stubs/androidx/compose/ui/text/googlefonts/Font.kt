/* Stand-in for Compose UI's Google font: a downloadable font named by its provider. */
@file:JvmName("GoogleFontKt")

package androidx.compose.ui.text.googlefonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider, weight: FontWeight, style: FontStyle): Font =
    Font(googleFont.name + "@" + fontProvider.providerAuthority, weight, style)
