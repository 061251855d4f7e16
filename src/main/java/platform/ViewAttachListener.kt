/* Hears a view being attached to or detached from its window. */
package platform

import android.view.View

interface ViewAttachListener : View.OnAttachStateChangeListener
