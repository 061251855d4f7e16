/*
 * Told whether a link was opened.
 */
package app.links

fun interface ResultExecutor {
    fun execute(result: LinkOpenResult)
}
