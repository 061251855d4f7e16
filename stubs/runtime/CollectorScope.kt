/* Stand-in for the UI runtime's empty slot marker under a renamed name. */
package runtime

object CollectorScope {
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
