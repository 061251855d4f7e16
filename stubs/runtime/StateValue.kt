/*
 * Stand-in for the UI runtime's readable state.
 */
package runtime

interface StateValue {
    val value: Any?
}
