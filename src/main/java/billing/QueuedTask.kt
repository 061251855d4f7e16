/*
 * A task on the dispatcher's serial queue, with the user it runs for. Kind 4 is a receipt post.
 */
package billing

import dispatch.Dispatcher

class QueuedTask(val task: () -> Unit, val dispatcher: Dispatcher, val appUserId: String, val kind: Int) : Runnable {
    override fun run() {
        task()
    }
}
