/*
 * A step on an MRAID renderer run on the main thread; kind 2 shows it.
 */
package app.privacy

class MraidTask(val handle: MraidHandle, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            (handle as MraidRenderer).show()
        }
    }
}
