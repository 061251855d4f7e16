/*
 * The scope of an animated content size: the size state recorded for each content state.
 */
package app.actions

class SizeAnimationScope {
    val targetSizes = HashMap<Any?, Any?>()
}
