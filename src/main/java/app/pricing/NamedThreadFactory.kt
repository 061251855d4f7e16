/*
 * Creates threads with one name, for a background executor.
 */
package app.pricing

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val name: String, private val kind: Int) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task, name)
}
