/*
 * Stand-in for the UI runtime's popup layout: the coordinates of the layout it is anchored to and
 * the size of its content, once measured.
 */
package popup

import layout.LayoutCoordinates

class PopupLayout {
    var parentLayoutCoordinates: LayoutCoordinates? = null
    var popupContentSize: Long? = null

    fun getPopupContentSize_bOM6tXw(): Long? = popupContentSize

    companion object {
        @JvmStatic
        fun getParentCoordinates(popup: PopupLayout): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
