/*
 * An ad's deferred action, performed on the thread that runs it.
 */
package app.internal

fun interface InternalAd {
    fun perform()
}
