/*
 * A condition over five ints.
 */
package conditions

interface IntCondition {
    fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean
}
