/*
 * Work that can be cancelled, interrupting it when asked.
 */
package app.links

interface Cancellable {
    fun cancel(mayInterrupt: Boolean)
}
