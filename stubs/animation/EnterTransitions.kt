/*
 * Stand-in for the UI runtime's enter transition builders: fade in, scale in and slide in, with the
 * timing given; the last argument is the defaults mask or the start offset.
 */
package animation

object EnterTransitions {
    @JvmStatic
    fun fadeIn(spec: Any?, defaults: Int): EnterTransition = EnterTransition(listOf(EnterTransition.Step("fade", spec, 0f)))

    @JvmStatic
    fun scaleIn(spec: Any?, defaults: Int): EnterTransition = EnterTransition(listOf(EnterTransition.Step("scale", spec, 0f)))

    @JvmStatic
    fun slideIn(spec: Any?, initialOffset: Any?): EnterTransition =
        EnterTransition(listOf(EnterTransition.Step("slide", spec, initialOffset)))
}
