/*
 * Stand-in for Compose UI's Shape: the outline a background or clip takes.
 */
package androidx.compose.ui.graphics

interface Shape
