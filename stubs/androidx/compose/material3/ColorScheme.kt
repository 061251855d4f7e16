/*
 * Stand-in for Material 3's ColorScheme, with the two snackbar colours under the names the code
 * reads: y the inverse surface, z the text on it.
 */
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class ColorScheme(val y: Color = Color(0xFF313033), val z: Color = Color(0xFFF4EFF4))
