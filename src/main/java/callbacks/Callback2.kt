/* Told a yes or no answer. */
package callbacks

fun interface Callback2 {
    fun invoke(value: Boolean)
}
