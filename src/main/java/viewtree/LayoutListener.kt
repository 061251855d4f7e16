/*
 * A listener that a tracker hooks into a view's tree before each draw.
 */
package viewtree

import android.view.ViewTreeObserver

interface LayoutListener : ViewTreeObserver.OnPreDrawListener
