/*
 * Stand-in for Compose UI's AndroidPath: a Path backed by an Android Path.
 */
package androidx.compose.ui.graphics

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path
