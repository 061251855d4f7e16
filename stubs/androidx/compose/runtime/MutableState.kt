/*
 * Stand-in for the Compose runtime's MutableState: a value that composable code reads and writes.
 */
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}
