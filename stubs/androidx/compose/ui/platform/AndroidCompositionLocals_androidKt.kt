/* Stand-in for Compose UI's Android composition locals under their file's name: a is LocalConfiguration. */
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = LocalConfiguration
}
