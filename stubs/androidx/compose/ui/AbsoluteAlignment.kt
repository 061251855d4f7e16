/*
 * Stand-in for Compose UI's AbsoluteAlignment: alignments that keep left and right whatever the
 * layout direction.
 */
package androidx.compose.ui

object AbsoluteAlignment {
    val TopLeft: Alignment = BiasAlignment(-1f, -1f)
    val TopRight: Alignment = BiasAlignment(1f, -1f)
}
