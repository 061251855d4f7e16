/*
 * Stand-in for Compose UI's ViewConfiguration: the touch timings of the host.
 */
package androidx.compose.ui.platform

class ViewConfiguration(val longPressTimeoutMillis: Long)
