/* Runs algorithm tasks and collects their results: onComplete gets the results once no task is pending, unless the run has finished. */
package algorithms

import java.util.concurrent.atomic.AtomicBoolean
import results.AlgorithmResult

class AlgorithmRunner(tasks: Collection<AlgorithmTask>, val onComplete: (Any?) -> Any?) {
    val results: MutableList<AlgorithmResult> = ArrayList()
    val pendingTasks: MutableSet<AlgorithmTask> = HashSet(tasks)
    val finished = AtomicBoolean(false)
}
