/*
 * A task with the key that its cache entry is stored under.
 */
package tasks

class KeyedTask(val key: Any?, val task: Runnable) : Runnable {
    override fun run() {
        task.run()
    }
}
