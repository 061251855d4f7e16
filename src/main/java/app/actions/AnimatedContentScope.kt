/*
 * The scope of an animated content change: the state it leaves, the state it enters, and the size
 * state recorded for each content key.
 */
package app.actions

class AnimatedContentScope(private val initial: Any?, private val target: Any?) {
    val sizeMap = HashMap<Any?, Any?>()

    fun initialState(): Any? = initial

    fun targetState(): Any? = target
}
