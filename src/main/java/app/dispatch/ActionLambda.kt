/*
 * A two-argument callback that hands both arguments to the function it captured first, such as a
 * user switch's customer info and its from-cache flag; second and third are captured with it, and
 * kind says which caller built it.
 */
package app.dispatch

@Suppress("UNCHECKED_CAST")
class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (first as (Any?, Any?) -> Any?)(p1, p2)
}
