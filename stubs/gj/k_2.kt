/* Stand-in for the Kotlin runtime's sequence functions under their renamed name: d0 takes the first n elements. */
package gj

object k_2 {
    @JvmStatic
    fun <T> d0(sequence: Sequence<T>, n: Int): Sequence<T> = sequence.take(n)
}
