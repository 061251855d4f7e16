/*
 * Stand-in for the UI runtime's scroll axis under the name the value helpers use.
 */
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
