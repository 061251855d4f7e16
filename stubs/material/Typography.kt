/* Stand-in for Compose material's Typography under a renamed name: the label style. */
package material

import androidx.compose.ui.text.TextStyle

class Typography(val labelStyle: TextStyle)
