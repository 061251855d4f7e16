/* Stand-in for Compose foundation's Orientation under its renamed name. */
package E

typealias b0_2 = androidx.compose.foundation.gestures.Orientation
