/*
 * A text compared without regard to case; a is the text as given.
 */
package ui

class c_2(val a: String) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.a.equals(a, ignoreCase = true)

    override fun hashCode(): Int = a.lowercase().hashCode()
}
