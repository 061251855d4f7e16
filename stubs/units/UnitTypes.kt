/*
 * The UI runtime's text unit types, compared by their packed value.
 */
package units

object UnitTypes {
    fun equal(first: Long, second: Long): Boolean = first == second
}
