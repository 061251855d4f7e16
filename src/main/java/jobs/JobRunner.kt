/* Runs the jobs handed to it, each a Runnable, on the calling thread. */
package jobs

class JobRunner {
    fun execute(job: Any?) {
        (job as Runnable).run()
    }
}
