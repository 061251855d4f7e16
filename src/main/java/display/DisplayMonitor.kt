/*
 * Provides the display that a listener should use.
 */
package display

import video.DefaultDisplayListener

interface DisplayMonitor {
    fun provideDisplay(i: DefaultDisplayListener)
}
