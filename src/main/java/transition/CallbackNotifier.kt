/*
 * Tells a transition callback of one event of a transition.
 */
package transition

interface CallbackNotifier {
    fun dispatch(callback: TransitionCallback, item: TransitionItem, reversed: Boolean)
}
