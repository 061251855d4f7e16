/*
 * The main-thread handler that VAST playback posts its progress ticks to.
 */
package vast.util

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    val handler = Handler(Looper.getMainLooper())
}
