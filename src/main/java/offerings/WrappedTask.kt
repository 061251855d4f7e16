/*
 * Runs a task handed to an executor; kind names who handed it.
 */
package offerings

class WrappedTask(val kind: Int, val task: Runnable) : Runnable {
    override fun run() {
        task.run()
    }
}
