/*
 * A view's record for unhandled key events before API 28: the views that listen, the view that
 * captured each key code, and the last event seen.
 */
package views

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

class UnhandledKeyEventManager {
    var trackedViews: ArrayList<WeakReference<View>>? = null
    var capturedKeys: SparseArray<WeakReference<View>>? = null
    var lastEvent: WeakReference<KeyEvent>? = null
}
