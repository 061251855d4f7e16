/*
 * Stand-in for Compose UI's Path: a shape to draw or clip with.
 */
package androidx.compose.ui.graphics

interface Path
