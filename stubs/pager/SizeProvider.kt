/*
 * Stand-in for the UI runtime's lambda that reads a size state: it gives the current size.
 */
package pager

fun interface SizeProvider {
    fun invoke(): Any
}
