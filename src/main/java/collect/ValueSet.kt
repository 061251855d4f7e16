/*
 * An immutable set of values, kept in the order given.
 */
package collect

data class ValueSet(val elements: Set<Any?>) {
    companion object {
        @JvmStatic
        fun of(vararg elements: Any?): ValueSet = ValueSet(linkedSetOf(*elements))
    }
}
