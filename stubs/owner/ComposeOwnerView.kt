/*
 * Stand-in for the UI runtime's owner view: the graphics context its nodes draw layers with.
 */
package owner

import androidx.compose.ui.node.Owner

class ComposeOwnerView(val graphicsContext: Any) : Owner
