/*
 * Stand-in for the UI runtime's readable state in getter form.
 */
package runtime

interface ValueState {
    fun getValue(): Any?
}
