/*
 * Told of the default display, to read its refresh rate.
 */
package video

import android.view.Display

interface DefaultDisplayListener {
    fun onDisplay(display: Display?)
}
