/*
 * Stand-in for the Compose runtime's state under its renamed name: a value that composable code
 * reads and writes; a sets it.
 */
package a0

open class W0_2<T>(override var value: T) : androidx.compose.runtime.MutableState<T> {
    fun a(value: T) {
        this.value = value
    }
}
