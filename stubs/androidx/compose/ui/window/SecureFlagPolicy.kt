/*
 * Stand-in for Compose UI's SecureFlagPolicy: whether a popup's window is marked secure.
 */
package androidx.compose.ui.window

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }
