/*
 * A decoder's counters at one moment: the buffers it dropped and the ones it rendered.
 */
package adapter.callbacks

class CounterSnapshot(val droppedCount: Int, val renderedCount: Int)
