/*
 * Hears a transition start, end, be cancelled, pause and resume.
 */
package transition

interface TransitionCallback {
    fun onStart(item: TransitionItem)

    fun onEnd(item: TransitionItem)

    fun onCancel(item: TransitionItem)

    fun onPause()

    fun onResume()
}
