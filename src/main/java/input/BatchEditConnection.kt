/* An input connection that groups edits into one change. */
package input

interface BatchEditConnection {
    fun beginBatchEdit(): Boolean
    fun endBatchEdit(): Boolean
}
