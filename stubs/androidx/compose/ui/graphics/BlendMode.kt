/*
 * Stand-in for Compose UI's BlendMode: how drawn pixels combine with those already there.
 */
package androidx.compose.ui.graphics

enum class BlendMode { SrcOver, Clear }
