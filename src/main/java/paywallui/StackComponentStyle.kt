/*
 * The style of a stack of paywall components: the axis it scrolls along, if any.
 */
package paywallui

import androidx.compose.foundation.gestures.Orientation

data class StackComponentStyle(val scrollOrientation: Orientation?)
