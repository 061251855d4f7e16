/* Told whether a field has focus. */
package app.purchase

fun interface Sink {
    fun onChange(value: Boolean)
}
