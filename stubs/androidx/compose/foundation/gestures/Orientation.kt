/*
 * Stand-in for Compose foundation's Orientation: the axis a layout scrolls along.
 */
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
