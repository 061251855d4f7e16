/*
 * Makes a value when asked.
 */
package inject

interface ValueFactory {
    fun get(): Any?
}
