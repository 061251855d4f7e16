/*
 * Work posted to a progressive source's thread; kind 0 marks its tracks as ended.
 */
package loading

class SourceTask(val source: ProgressiveSource, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> source.tracksEnded = true
        }
    }
}
