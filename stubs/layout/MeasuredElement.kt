/*
 * Stand-in for a measured element of the UI runtime's layout: the value it currently holds.
 */
package layout

class MeasuredElement(@Volatile var value: Any?) {
    fun currentValue(): Any? = value
}
