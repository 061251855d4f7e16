/*
 * Keeps the native objects that the host program knows, each under its own identifier. Until it
 * is stopped, its release job runs every releaseInterval on its handler, drops the instances whose
 * weak references were collected and tells the other side through its listener's api.
 */
package webview.bridge

import android.os.Handler
import android.os.Looper
import app.runnable.DispatchRunnable
import java.lang.ref.ReferenceQueue
import java.util.IdentityHashMap

class InstanceManager {
    private val identifiers = IdentityHashMap<Any, Long>()
    var stopped = false
    val referenceQueue = ReferenceQueue<Any>()
    val weakReferenceIds: Any = HashMap<ReferenceQueueItem, Long>()
    val strongInstances = HashMap<Long, Any>()
    val weakInstances = HashMap<Long, ReferenceQueueItem>()
    lateinit var listener: FinalizationListener
    val handler = Handler(Looper.getMainLooper())
    val releaseRunnable = DispatchRunnable(this, 10)
    val releaseInterval = 3000L

    class FinalizationListener(val api: Any)

    fun addHostCreatedInstance(instance: Any): Long = synchronized(identifiers) {
        identifiers.getOrPut(instance) { identifiers.size.toLong() }
    }

    fun containsInstance(instance: Any): Boolean = synchronized(identifiers) { identifiers.containsKey(instance) }

    fun contains(instance: Any): Boolean = containsInstance(instance)
}
