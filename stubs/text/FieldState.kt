/*
 * Stand-in for the UI runtime's text field state: the field's last layout coordinates.
 */
package text

import coordinates.LayoutCoords

class FieldState {
    @JvmField
    var coordinates: LayoutCoords? = null
}
