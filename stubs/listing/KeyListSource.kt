/*
 * Stand-in for the UI runtime's source of a lazy list's item keys, from a start index.
 */
package listing

interface KeyListSource {
    fun listFor(startIndex: Int?): List<*>
}
