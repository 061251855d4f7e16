/*
 * Stand-in for the UI runtime's holder of a margin state.
 */
package widgets

import runtime.ValueState

class MarginHolder(val margin: ValueState)
