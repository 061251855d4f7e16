/*
 * Stand-in for the Compose runtime's MutableState: a value that composable code reads and writes.
 */
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
