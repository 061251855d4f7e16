/* Takes the result of a call. */
package resultcallbacks

fun interface ResultCallback {
    fun invoke(result: Any?)
}
