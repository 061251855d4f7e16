/*
 * Stand-in for Compose UI's drawBehind modifier: it keeps the draw block for whatever draws the
 * layout; the stand-in runtime draws nothing itself.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

data class DrawBehindModifier(val onDraw: DrawScope.() -> Unit) : Modifier.Element

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(DrawBehindModifier(onDraw))
