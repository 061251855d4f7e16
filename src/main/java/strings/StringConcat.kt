/*
 * Joins string parts.
 */
package strings

object StringConcat {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("")
}
