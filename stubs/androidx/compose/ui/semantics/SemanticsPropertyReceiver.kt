/*
 * Stand-in for Compose UI's SemanticsPropertyReceiver: the receiver of a semantics block.
 */
package androidx.compose.ui.semantics

interface SemanticsPropertyReceiver {
    operator fun get(name: String): Any?

    operator fun set(name: String, value: Any?)
}
