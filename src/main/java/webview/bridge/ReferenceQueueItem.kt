/*
 * A weak reference to an instance the manager tracks, queued once the instance is collected.
 */
package webview.bridge

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ReferenceQueueItem(instance: Any, queue: ReferenceQueue<Any>) : WeakReference<Any>(instance, queue)
