/* A key and its value. */
package tuples

data class Pair2<out A, out B>(val first: A, val second: B)
