/*
 * Takes one value.
 */
package media

interface ValueConsumer<T> {
    fun accept(o: T)
}
