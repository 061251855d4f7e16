/*
 * Run once a cached user id has been cleared.
 */
package purchases

fun interface ClearCallback {
    fun invoke()
}
