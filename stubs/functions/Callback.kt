/*
 * Stand-in for the runtime's one-argument callback type.
 */
package functions

interface Callback {
    fun invoke(value: Any?): Any?
}
