/*
 * How one system bar is drawn: its scrim colours in light and dark mode, and how dark mode is
 * detected from the resources.
 */
package edge

import android.content.res.Resources

class BarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Any?)
