/*
 * Stand-in for the material theme's typography under the names the platform helpers read.
 */
package material

import androidx.compose.ui.text.TextStyle

data class TypeScale(val titleStyle: TextStyle, val bodyStyle: TextStyle, val captionStyle: TextStyle)
