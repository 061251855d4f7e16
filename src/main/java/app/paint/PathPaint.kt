/*
 * The paint that clipped paths are filled with.
 */
package app.paint

import androidx.compose.ui.graphics.Paint

class PathPaint : Paint()
