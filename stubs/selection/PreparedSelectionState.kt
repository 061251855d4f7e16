/*
 * Stand-in for the UI runtime's selection state kept between key commands: the x position a
 * vertical move keeps to.
 */
package selection

class PreparedSelectionState {
    var cachedX: Float? = null
}
