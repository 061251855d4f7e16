/*
 * Takes a string and gives back what it makes of it.
 */
package stringops

fun interface StringProcessor {
    fun process(text: String): Any?
}
