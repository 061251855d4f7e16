/*
 * Keeps, per view, the listeners to tell when a pooling container releases the view.
 */
package app.pooling

import android.view.View
import app.compose.PoolingListener
import java.util.WeakHashMap

object PoolingContainers {
    class ListenerHolder {
        val listeners = ArrayList<PoolingListener>()
    }

    private val holders = WeakHashMap<View, ListenerHolder>()

    fun listenerHolder(view: View): ListenerHolder = synchronized(holders) { holders.getOrPut(view) { ListenerHolder() } }
}
