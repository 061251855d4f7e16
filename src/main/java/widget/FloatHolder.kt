/* Holds a float state that deltas are added to. */
package widget

class FloatHolder(val state: FloatState)
