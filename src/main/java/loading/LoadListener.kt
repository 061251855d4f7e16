/* Told when a load starts. */
package loading

fun interface LoadListener {
    fun onLoadStarted()
}
