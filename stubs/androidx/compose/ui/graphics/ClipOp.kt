/*
 * Stand-in for Compose UI's ClipOp: keep the inside of a clip shape, or only what lies outside it.
 */
package androidx.compose.ui.graphics

enum class ClipOp { Difference, Intersect }
