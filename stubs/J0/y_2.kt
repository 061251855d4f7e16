/* Stand-in for the UI runtime's LayoutCoordinates under its renamed name: d is the packed size. */
package J0

class y_2(val size: Long) {
    fun d(): Long = size
}
